/*
 * Holds one favourite status's category id, number and text. A static list is replaced by
 * setFavouriteStatuses and returned by getFavouriteStatuses, so the viewer reads what the list
 * screen stored last.
 */
package app.database;

import java.util.ArrayList;

/**
 * One favourite row of status_heendi. The list that the favourites screen loads is kept here for
 * its viewer.
 */
public class FavouriteStatus {
    /**
     * Starts as an empty list, so a read before any store gives no rows.
     */
    private static ArrayList<FavouriteStatus> favouriteStatuses = new ArrayList<FavouriteStatus>();

    private int categoryId;
    private int no;
    private String status;

    public static ArrayList<FavouriteStatus> getFavouriteStatuses() {
        return favouriteStatuses;
    }

    public static void setFavouriteStatuses(ArrayList<FavouriteStatus> items) {
        favouriteStatuses = items;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
