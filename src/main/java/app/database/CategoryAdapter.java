/*
 * Lists categories by supplying each CategoryItem's name to RowAdapter, which inflates the rows
 * and handles the taps; this class adds only the text and the extra key.
 */
package app.database;

import android.content.Context;

import java.util.ArrayList;

/**
 * Lists categories by name; a tap opens the given screen with the category's position as "data1".
 */
public class CategoryAdapter extends RowAdapter<CategoryItem> {
    public CategoryAdapter(Context context, ArrayList<CategoryItem> items, Class<?> next) {
        super(context, items, next, "data1");
    }

    @Override
    protected String getText(CategoryItem item) {
        return item.getName();
    }
}
