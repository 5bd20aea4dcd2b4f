/*
 * Supplies each StatusItem's text to RowAdapter and fixes EnglishFragment_Last as the screen a tap
 * opens, with the tapped position sent under data2.
 */
package app.database;

import android.content.Context;

import java.util.ArrayList;

import status.status.wholesale.newhindishayariandstatus.EnglishFragment_Last;

/**
 * Lists the statuses of a category; a tap opens the status viewer at its position ("data2").
 */
public class StatusAdapter extends RowAdapter<StatusItem> {
    public StatusAdapter(Context context, ArrayList<StatusItem> items) {
        super(context, items, EnglishFragment_Last.class, "data2");
    }

    @Override
    protected String getText(StatusItem item) {
        return item.getText();
    }
}
