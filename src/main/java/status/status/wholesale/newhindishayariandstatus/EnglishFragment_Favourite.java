/*
 * Lists every status marked as a favourite, across all categories, with a banner ad and an
 * interstitial ad. onCreate styles the toolbar and sets up the ads inside a catch-all block, so an
 * exception there does not stop the screen. It then prepares the RecyclerView and calls
 * loadFavourites. loadFavourites makes sure the database exists and reads the status_heendi rows
 * whose favourite column is 1 into FavouriteStatus objects. It stores them through
 * FavouriteStatus.setFavouriteStatuses and attaches a FavouriteAdapter.
 */
package status.status.wholesale.newhindishayariandstatus;

import android.annotation.SuppressLint;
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
import app.database.FavouriteAdapter;
import app.database.FavouriteStatus;

public class EnglishFragment_Favourite extends Activity {

    public Toolbar toolbar;

    /* AdMob Interstitial Ad */
    public InterstitialAd interstitialAd;


    public SQLiteDatabase database;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter adapter;
    private ArrayList<CategoryItem> categories = new ArrayList<>();




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.recycle_view_favourite);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Styles the toolbar only when the layout has a view with this id.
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
            // The banner is added in code to the RelativeLayout with id adView; a missing view
            // throws, the exception is caught below, and neither ad is shown.
            RelativeLayout layout = (RelativeLayout)findViewById(R.id.adView);
            layout.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(AdConstants.INTERSTITIAL_AD_UNIT_ID);
            interstitialAd.loadAd(adRequest);

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Shows the interstitial as soon as it loads, so it appears shortly after the
                    // screen opens.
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

        recyclerView=(RecyclerView)findViewById(R.id.my_recycler_view_fav);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        // Called last because the adapter is attached to the RecyclerView set up above.
        loadFavourites();
    }

    @SuppressLint("ShowToast")
    public final void loadFavourites() {
        DatabaseHelper dbHelper = new DatabaseHelper(this);

        try {
            // An IOException is only logged; the helper is closed in finally and opened again
            // below.
            dbHelper.createDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            dbHelper.close();
        }

        int position = getIntent().getIntExtra("data1", 0);
        categories = CategoryItem.getAll();
        try {
            database = dbHelper.openDatabase();
            ArrayList<FavouriteStatus> favouriteStatuses = new ArrayList<FavouriteStatus>();
            // The favourite=1 filter picks flagged rows from every category; the query runs in
            // onCreate, so flag changes show up the next time this screen is created.
            Cursor cursor = database.rawQuery("select * from status_heendi where favourite=1", null);

            // The count guard keeps the do-while from reading a row of an empty result; with no
            // favourites the adapter gets an empty list.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // Columns are read by name, using the same mapping as the status screen.
                    int categoryId = cursor.getInt(cursor.getColumnIndex("category_id"));
                    int statusNo = cursor.getInt(cursor.getColumnIndex("no"));
                    String status = cursor.getString(cursor.getColumnIndex("statushindi"));
                    FavouriteStatus favouriteStatus = new FavouriteStatus();
                    favouriteStatus.setCategoryId(categoryId);
                    favouriteStatus.setNo(statusNo);
                    favouriteStatus.setStatus(status);
                    favouriteStatuses.add(favouriteStatus);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // Closed before the adapter is built; the adapter only uses the values copied into
            // FavouriteStatus objects.
            database.close();


            adapter = new FavouriteAdapter(this, favouriteStatuses);
            // EnglishFragment_Favourite_Last reads FavouriteStatus.getFavouriteStatuses() and
            // indexes it with its data2 extra, so the order of rows here matters to that screen.
            FavouriteStatus.setFavouriteStatuses(favouriteStatuses);
            recyclerView.setAdapter(adapter);
        } catch (SQLException mSQLException) {
            throw mSQLException;
        }
    }
}
