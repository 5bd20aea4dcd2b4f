/*
 * Holds one status's category id, number and text. A static list is stored by setStatusItems and
 * read by getAll, so the viewer sees the list that a category screen stored last, or an empty list
 * if none was stored.
 */
package app.database;

import java.util.ArrayList;

/**
 * One row of status_heendi, keyed by its category id and its number (no) in that category. The
 * list that a category screen loads is kept here for the viewer.
 */
public class StatusItem {
    private static ArrayList<StatusItem> statusItems = new ArrayList<StatusItem>();

    private int categoryId;
    private int no;
    private String status;

    public static ArrayList<StatusItem> getAll() {
        return statusItems;
    }

    public static void setStatusItems(ArrayList<StatusItem> items) {
        // Replaces the reference only, so a list obtained earlier from getAll still holds the
        // previous category's rows.
        statusItems = items;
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
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
