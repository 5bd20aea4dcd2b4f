/*
 * Holds one shayari's category id, number and text. A static list is stored by cacheAll and read
 * by getAll, so the viewer sees the list that a category screen cached last, or an empty list if
 * none was cached.
 */
package app.database;

import java.util.ArrayList;

/**
 * One row of besthindishayri, keyed by its category id and its number (no) in that category. The
 * list that a category screen loads is kept here for the viewer.
 */
public class ShayriItem {
    private static ArrayList<ShayriItem> shayris = new ArrayList<ShayriItem>();

    private int categoryId;
    private int no;
    private String shayri;

    public static ArrayList<ShayriItem> getAll() {
        return shayris;
    }

    public static void cacheAll(ArrayList<ShayriItem> items) {
        // Replaces the reference only, so a list obtained earlier from getAll still holds the
        // previous category's rows.
        shayris = items;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getText() {
        return shayri;
    }

    public void setShayri(String shayri) {
        this.shayri = shayri;
    }
}
