/*
 * Manages one SQLite file. createDatabase copies the asset to the database path when no file is
 * there yet, and openDatabase opens that file read-write and keeps the handle. The favourite
 * methods read or update the favourite column of the row matched by category_id and no. The kept
 * handle is shared by close and by open(), which reuses it while it is open and reopens the file
 * otherwise, so the favourite calls work with or without an earlier openDatabase. On a fresh
 * install createDatabase must run before any open, because opening reads the file at the database
 * path.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's data: the database bundled in assets, copied once to the app's database path and read
 * and written there, so favourites last across screens and restarts.
 */
public class DatabaseHelper {
    /** Name of the bundled database, in assets and at the app's database path. */
    public static final String DATABASE_NAME = "shayari.db";

    private final Context context;
    private SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        this.context = context;
    }

    /** Copies the bundled database to the database path, unless a copy is there already. */
    public void createDatabase() throws IOException {
        File file = context.getDatabasePath(DATABASE_NAME);
        // An existing file is kept as is, so rows changed by setFavourite survive later calls and
        // restarts.
        if (file.exists()) {
            return;
        }
        // The databases directory may not exist yet; it has to be made before FileOutputStream can
        // create the file in it.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DATABASE_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the stream; each pass copies up to 8192 bytes until
            // then.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    public SQLiteDatabase openDatabase() {
        // Each call opens a fresh handle and stores it in database, which close and open() then
        // use.
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DATABASE_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        return database;
    }

    public void close() {
        // database is null until the first open, so close on a helper that was never opened does
        // nothing.
        if (database != null) {
            database.close();
        }
    }

    public void addFavourite(String table, int categoryId, int no) {
        // update changes only rows that already exist, so no row is added when category_id and no
        // match nothing.
        setFavourite(table, categoryId, no, 1);
    }

    public void removeFavourite(String table, int categoryId, int no) {
        setFavourite(table, categoryId, no, 0);
    }

    /** The favourite column of the row (1 = favourite), 0 when there is no such row. */
    public int isFavourite(String table, int categoryId, int no) {
        Cursor cursor = open().rawQuery("select favourite from " + table + " where category_id=? and no=?",
                new String[]{String.valueOf(categoryId), String.valueOf(no)});
        try {
            // moveToFirst is false when no row matches, which gives 0; otherwise the value from
            // the first matching row is returned.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // finally closes the cursor both on return and when getInt throws.
            cursor.close();
        }
    }

    private void setFavourite(String table, int categoryId, int no, int favourite) {
        ContentValues values = new ContentValues();
        values.put("favourite", favourite);
        // category_id and no are bound as strings to the two placeholders. For example,
        // ("status_heendi", 2, 3, 1) sets favourite=1 on the row where category_id=2 and no=3.
        open().update(table, values, "category_id=? and no=?",
                new String[]{String.valueOf(categoryId), String.valueOf(no)});
    }

    /** The favourite calls come on a helper that was never opened: they open it themselves. */
    private SQLiteDatabase open() {
        // After close, isOpen is false, so the next favourite call opens a new handle.
        return database != null && database.isOpen() ? database : openDatabase();
    }
}
