/*
 * Lists the statuses of one category, with a banner ad and an interstitial ad. onCreate styles the
 * toolbar and sets up both ads inside a catch-all block, so an exception in ad setup does not stop
 * the screen. It then prepares the RecyclerView and calls loadStatuses. loadStatuses makes sure
 * the database exists and maps the data1 extra to a category id through CategoryItem.getAll(). It
 * reads the matching status_heendi rows into StatusItem objects, stores them through
 * StatusItem.setStatusItems and attaches a StatusAdapter.
 */
package status.status.wholesale.newhindishayariandstatus;

import android.app.Activity;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

import app.database.AdConstants;
import app.database.CategoryItem;
import app.database.DatabaseHelper;
import app.database.StatusAdapter;
import app.database.StatusItem;

/**
 * Shows the statuses of one category. The category is chosen by the "data1" intent extra, used as
 * an index into CategoryItem.getAll().
 */
public class EnglishFragment_2 extends Activity {
    public Toolbar toolbar;
    public InterstitialAd interstitialAd;


    public SQLiteDatabase database;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter adapter;
    /**
     * List index read from the data1 extra in loadStatuses; it stays 0 until then.
     */
    public int position = 0;
    /**
     * Replaced by CategoryItem.getAll() in loadStatuses before it is read.
     */
    public ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.recycle_view_second);
        toolbar = (Toolbar) findViewById(R.id.toolbarsecond);
        // Styles the toolbar only when the layout has a view with this id; the title and colours
        // are set in code, not in the layout.
        if (toolbar != null) {
            toolbar.setLogo(R.drawable.icon70);
            toolbar.setTitle(" New Hindi Shayari And Status");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setBackgroundColor(getResources().getColor(R.color.DarkGreen));
        }

        try{
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(AdConstants.BANNER_AD_UNIT_ID);
            // The banner is built in code and added to the RelativeLayout with id adView; if that
            // view is missing, the exception is caught below and the interstitial is not created
            // either.
            RelativeLayout layout = (RelativeLayout)findViewById(R.id.adView);
            layout.addView(mAdView);
            // The same request object is used for both the banner and the interstitial.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(AdConstants.INTERSTITIAL_AD_UNIT_ID);
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Shows the interstitial as soon as it has loaded, so it covers the screen
                    // shortly after it opens rather than after a user action.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }
            });


        }
        catch (Exception ex){

        }
        recyclerView=(RecyclerView) findViewById(R.id.my_recycler_view2);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);



        // Called last because it needs recyclerView and its layout manager in place.
        loadStatuses();
    }

    public final void loadStatuses() {
        DatabaseHelper dbHelper = new DatabaseHelper(this);

        try {
            // An IOException is only logged; the helper is closed in finally and opened again by
            // openDatabase below.
            dbHelper.createDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            dbHelper.close();

        }

        // "data1" is a list position, not a category id; a missing extra means position 0. It must
        // be below the size of CategoryItem.getAll(), or get throws IndexOutOfBoundsException.
        // Example: position 2 picks the third category, and if its id is 7 the query filters on
        // category_id=7.
        position = getIntent().getIntExtra("data1", 0);
        categories = CategoryItem.getAll();
        int selectedCategoryId = categories.get(position).getId();

        try {
            database = dbHelper.openDatabase();
            ArrayList<StatusItem> statusItems = new ArrayList<StatusItem>();
            Cursor cursor = database.rawQuery("select * from status_heendi where category_id=" + selectedCategoryId, null);

            // The count guard keeps the do-while from reading a row of an empty result; a category
            // with no statuses yields an empty adapter.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // Columns are looked up by name, so renaming category_id, no or statushindi in
                    // the table makes getColumnIndex return -1 and the read fail.
                    int categoryId = cursor.getInt(cursor.getColumnIndex("category_id"));
                    int statusNo = cursor.getInt(cursor.getColumnIndex("no"));
                    String status = cursor.getString(cursor.getColumnIndex("statushindi"));
                    StatusItem statusItem = new StatusItem();
                    statusItem.setCategoryId(categoryId);
                    statusItem.setNo(statusNo);
                    statusItem.setStatus(status);
                    statusItems.add(statusItem);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // The cursor and database are closed before the adapter is built, so the adapter works
            // only from the StatusItem values already read.
            database.close();


            adapter = new StatusAdapter(this, statusItems);
            // The same list is also kept in StatusItem's static store, in query row order.
            StatusItem.setStatusItems(statusItems);
            recyclerView.setAdapter(adapter);
        } catch (SQLException mSQLException) {
            throw mSQLException;
        }
    }


}
