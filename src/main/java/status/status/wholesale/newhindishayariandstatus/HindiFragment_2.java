/*
 * Lists the shayari of one category in a RecyclerView. The "data1" extra gives a position in
 * CategoryItem.getAll(), which is turned into a category id. loadShayriList then prepares the
 * database with createDatabase, opens it, and reads the matching besthindishayri rows into
 * ShayriItem objects. It caches them with ShayriItem.cacheAll and passes them to ShayriAdapter.
 * The toolbar and ads are set up first, and any exception from the ad setup is ignored.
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
import app.database.ShayriAdapter;
import app.database.ShayriItem;

public class HindiFragment_2 extends Activity {

	public SQLiteDatabase database;
	
	public RecyclerView recyclerView;
	public RecyclerView.LayoutManager layoutManager;
	public RecyclerView.Adapter adapter;
	public Toolbar toolbar;
    public InterstitialAd interstitialAd;

    public int categoryIndex = 0;
    public ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
	
	@Override          
 	public void onCreate(Bundle savedInstanceState) {             
		super.onCreate(savedInstanceState);

        setContentView(R.layout.recycle_view_second);

        toolbar = (Toolbar)findViewById(R.id.toolbarsecond);
        if(toolbar != null){
            toolbar.setLogo(R.drawable.icon70);
            toolbar.setTitle(" New Hindi Shayari And Status");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setBackgroundColor(getResources().getColor(R.color.DarkGreen));
        }
        try{
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdConstants.BANNER_AD_UNIT_ID);
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView);
            layout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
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

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view2);
        // Tells the RecyclerView that item changes do not change its own size.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Runs last because it sets the adapter on recyclerView, which must already exist and have
        // its layout manager.
        loadShayriList();
 	}         
      
	 public final void loadShayriList() {

		 DatabaseHelper dbHelper = new DatabaseHelper(this);
		 
		 try {
			 // An IOException here is only printed, and the code still goes on to open the
			 // database.
			 dbHelper.createDatabase();
	        } catch (IOException e) {
	        	e.printStackTrace();
	        } finally {
	           // The helper is closed after createDatabase; openDatabase below opens the database
	           // again on the same helper.
	           dbHelper.close();
		}
	        
	        categoryIndex = getIntent().getIntExtra("data1", 0);
	        categories = CategoryItem.getAll();
	        // categoryIndex is a list position, not an id: index 2 selects the third category and
	        // uses that category's own id. An index past the end throws.
	        int selectedCategoryId = categories.get(categoryIndex).getId();
	        
	        try {
	       	 	database = dbHelper.openDatabase();
	    		ArrayList<ShayriItem> shayris = new ArrayList<ShayriItem>();
	    		
	    		// selectedCategoryId is an int, so only a numeric literal is concatenated into the
	    		// query.
	    		Cursor cursor = database.rawQuery("select * from besthindishayri where category_id=" + selectedCategoryId , null); 
	    		// The guard is needed because the do-while reads the first row before checking for
	    		// more, which would fail on an empty cursor.
	    		if(cursor.getCount() > 0) {
		    		cursor.moveToFirst();
		    		
		    		do {
		    			int categoryId = cursor.getInt(cursor.getColumnIndex("category_id"));
		    			int no = cursor.getInt(cursor.getColumnIndex("no"));
		    			String shayriText = cursor.getString(cursor.getColumnIndex("shayri"));
		    			
		    			ShayriItem currentShayri = new ShayriItem();
		    			currentShayri.setCategoryId(categoryId);
		    			currentShayri.setNo(no);
		    			currentShayri.setShayri(shayriText);
		    			
		    			shayris.add(currentShayri);	    			
		    		} while(cursor.moveToNext());	    		
	    		}	    		
	    		cursor.close();
	    		// The rows have already been copied into ShayriItem objects, so the cursor and
	    		// database can close before the adapter is built.
	    		database.close();
	    		
	    		adapter = new ShayriAdapter(this, shayris);
	    		// Stores the same list that the adapter was given.
	    		ShayriItem.cacheAll(shayris);
	    		recyclerView.setAdapter(adapter);
	    		
	    	} catch (SQLException sqle) {
	    		// The exception is rethrown unchanged, and in that case the cursor and database
	    		// are not closed here.
	    		throw sqle;
	        }
	    }
}
