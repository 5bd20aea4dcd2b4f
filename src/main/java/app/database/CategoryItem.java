/*
 * Holds one category's id and name, plus a static list that setCategoryItems stores and getAll
 * returns. One screen stores the loaded list and later screens read it, so a read before any store
 * gives the initial empty list.
 */
package app.database;

import java.util.ArrayList;

/**
 * One row of the category table. The list that the category tab loads is kept here, and the
 * category screens read the chosen entry back by its position.
 */
public class CategoryItem {
    private static ArrayList<CategoryItem> categoryItems = new ArrayList<CategoryItem>();

    private int id;
    private String name;

    public static ArrayList<CategoryItem> getAll() {
        return categoryItems;
    }

    public static void setCategoryItems(ArrayList<CategoryItem> items) {
        // Swaps the reference only, so a list fetched earlier through getAll keeps its old
        // entries.
        categoryItems = items;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
