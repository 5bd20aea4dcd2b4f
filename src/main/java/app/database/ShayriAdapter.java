/*
 * Supplies each ShayriItem's text to RowAdapter and fixes HindiFragment_Last as the screen a tap
 * opens, with the tapped position sent under data2.
 */
package app.database;

import android.content.Context;

import java.util.ArrayList;

import status.status.wholesale.newhindishayariandstatus.HindiFragment_Last;

/**
 * Lists the shayari of a category; a tap opens the shayari viewer at its position ("data2").
 */
public class ShayriAdapter extends RowAdapter<ShayriItem> {
    public ShayriAdapter(Context context, ArrayList<ShayriItem> items) {
        super(context, items, HindiFragment_Last.class, "data2");
    }

    @Override
    protected String getText(ShayriItem item) {
        return item.getText();
    }
}
