/*
 * Builds a vertical list of categories read from the bundled SQLite database. onCreateView
 * inflates the layout, attaches a linear layout manager and then calls loadCategories.
 * loadCategories makes sure the database exists, reads every row of the category table into
 * CategoryItem objects, and keeps them in CategoryItem's static list in query row order. It then
 * hands them to a CategoryAdapter, along with the Class stored under NEXT in the fragment
 * arguments, so the arguments must be set before the view is created.
 */
package app.database;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.ArrayList;

import status.status.wholesale.newhindishayariandstatus.R;

public class CategoryFragment extends Fragment {
    /** Argument naming the screen that a tap on a category opens. */
    public static final String NEXT = "next";
    public SQLiteDatabase database;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter adapter;
    public CategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.recycle_view_first, container, false);

        recyclerView=(RecyclerView) view.findViewById(R.id.my_recycler_view);
        // Fixed size lets RecyclerView skip re-measuring itself when its items change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Runs after the layout manager is set, because loadCategories attaches the adapter to
        // recyclerView.
        loadCategories();

        return view;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    public final void loadCategories() {
        DatabaseHelper dbHelper = new DatabaseHelper(getActivity());

        // An IOException from createDatabase is only logged; the helper is closed either way and
        // opened again below through openDatabase.
        try {
            dbHelper.createDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            dbHelper.close();
        }

        try {
            database = dbHelper.openDatabase();

            ArrayList<CategoryItem> categoryItems = new ArrayList<CategoryItem>();
            Cursor cursor = database.rawQuery("select * from category", null);

            // The count check keeps the do-while from reading a row of an empty result; with no
            // rows the list stays empty and the adapter shows nothing.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    int id = cursor.getInt(cursor.getColumnIndex("id"));
                    String categoryName = cursor.getString(cursor.getColumnIndex("cats"));
                    CategoryItem category = new CategoryItem();
                    category.setId(id);
                    category.setName(categoryName);
                    categoryItems.add(category);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();

            // getArguments() must not be null here, or this throws NullPointerException; if the
            // NEXT key is absent, null is passed to the adapter, and a value that is not a Class
            // throws ClassCastException.
            adapter = new CategoryAdapter(getActivity(), categoryItems, (Class<?>) getArguments().getSerializable(NEXT));
            CategoryItem.setCategoryItems(categoryItems);
            recyclerView.setAdapter(adapter);
        } catch (SQLException mSQLException) {
            throw mSQLException;
        }
    }
}
