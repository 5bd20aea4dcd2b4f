/*
 * Lists every besthindishayri row whose favourite column is 1, across all categories, in a
 * RecyclerView. loadFavouriteShayris prepares the database with createDatabase and then opens it.
 * It copies each matching row into a FavouriteItem and caches the list with
 * FavouriteItem.cacheAll. The list is then shown through FavouriteAdapter. The toolbar and ads are
 * set up before the list, and any exception from the ad setup is caught and ignored.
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
import app.database.FavouriteItem;

public class HindiFragment_Favourite extends Activity {

    public SQLiteDatabase database;

    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter adapter;
    public Toolbar toolbar;
    public InterstitialAd interstitialAd;

    public ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.recycle_view_favourite);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        if(toolbar != null){
            toolbar.setLogo(R.drawable.icon70);
            toolbar.setTitle(" New Hindi Shayari And Status");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setBackgroundColor(getResources().getColor(R.color.DarkGreen));
        }
        // The interstitial created here shows itself from onAdLoaded as soon as it has loaded.
        try{
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(AdConstants.BANNER_AD_UNIT_ID);
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView);
            layout.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(AdConstants.INTERSTITIAL_AD_UNIT_ID);
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {}
            });
        } catch (Exception e){}

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view_fav);
        // Tells the RecyclerView that item changes do not change its own size.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Called after the layout manager is set, because it finishes by attaching the adapter.
        loadFavouriteShayris();
    }

    @SuppressLint("ShowToast")
    public final void loadFavouriteShayris() {

        DatabaseHelper dbHelper = new DatabaseHelper(this);

        try {
            // An IOException is only printed, and the method still tries to open the database
            // afterwards.
            dbHelper.createDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The helper is closed after createDatabase; openDatabase below opens the database
            // again on the same helper.
            dbHelper.close();
        }

        getIntent().getIntExtra("data1", 0);
        categories = CategoryItem.getAll();

        try {
            database = dbHelper.openDatabase();
            ArrayList<FavouriteItem> favouriteShayris = new ArrayList<FavouriteItem>();

            // The query has no category filter and no ORDER BY, so rows come back in whatever
            // order SQLite returns them.
            Cursor cursor = database.rawQuery("select * from besthindishayri where favourite=1", null);
            // With no favourites the loop is skipped, and an empty list is still passed to the
            // adapter, so the screen shows an empty list.
            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    // Column positions are looked up by name on every row, so the loop does not
                    // depend on the column order of the table.
                    int categoryId = cursor.getInt(cursor.getColumnIndex("category_id"));
                    int no = cursor.getInt(cursor.getColumnIndex("no"));
                    String shayriText = cursor.getString(cursor.getColumnIndex("shayri"));

                    FavouriteItem currentFavouriteShayri = new FavouriteItem();
                    currentFavouriteShayri.setCategoryId(categoryId);
                    currentFavouriteShayri.setNo(no);
                    currentFavouriteShayri.setShayri(shayriText);

                    favouriteShayris.add(currentFavouriteShayri);
                } while(cursor.moveToNext());
            }
            cursor.close();
            // The rows are already copied into FavouriteItem objects, so closing the cursor and
            // database here does not affect the list.
            database.close();

            adapter = new FavouriteAdapter(this, favouriteShayris);
            // Stores the same list object that the adapter was given.
            FavouriteItem.cacheAll(favouriteShayris);
            recyclerView.setAdapter(adapter);

        } catch (SQLException sqle) {
            // The exception is rethrown unchanged, and in that case the cursor and database are
            // not closed here.
            throw sqle;
        }
    }
}
