/*
 * Holds one favourite shayari's category id, number and text. A static list is shared between the
 * screen that loads the favourites (cacheAll) and the viewer that reads them (getFavourites).
 */
package app.database;

import java.util.ArrayList;

/**
 * One favourite row of besthindishayri. The list that the favourites screen loads is kept here for
 * its viewer.
 */
public class FavouriteItem {
    private static ArrayList<FavouriteItem> favourites = new ArrayList<FavouriteItem>();

    private int categoryId;
    private int no;
    private String shayri;

    public static ArrayList<FavouriteItem> getFavourites() {
        return favourites;
    }

    public static void cacheAll(ArrayList<FavouriteItem> items) {
        // Swaps the reference, so lists fetched earlier keep their old contents.
        favourites = items;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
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
