/*
 * Shows one status text at a time from the list returned by StatusItem.getAll(), starting at the
 * position passed in the "data2" intent extra. The screen has buttons to share, send to WhatsApp,
 * copy, mark as favourite and step forward or back. Every click handler works on the shared
 * currentIndex and quoteText fields. The next and previous handlers move currentIndex and then
 * refresh both the favourite icon and the text together. Favourite state is kept in DatabaseHelper
 * under the "status_heendi" key and read through isCurrentFavourite(), and banner and interstitial
 * ads are set up in a block whose exceptions are ignored.
 */
package status.status.wholesale.newhindishayariandstatus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import app.database.AdConstants;
import app.database.DatabaseHelper;
import app.database.StatusItem;

public class EnglishFragment_Last extends Activity {
    /**
     * Replaced in onCreate by StatusItem.getAll(); the empty list only holds until then.
     */
    public ArrayList<StatusItem> items = new ArrayList<StatusItem>();

    public Toolbar toolbar;
    public ImageView whatsAppButton;
    public ImageView shareButton;
    public ImageView copyButton;
    public ImageView nextButton;
    public ImageView prevButton;
    public ImageView favButton;
    public TextView quoteText;

    public DatabaseHelper favouriteStore;
    /**
     * Position in items of the text on screen. The next and previous handlers keep it within
     * 0..items.size()-1, but the starting value from the intent is not checked, so an out-of-range
     * extra makes items.get throw in onCreate.
     */
    public int currentIndex;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.last_view);

        items = StatusItem.getAll();
        // Falls back to 0, the first item, when the "data2" extra is absent.
        currentIndex = getIntent().getIntExtra("data2", 0);

        favouriteStore = new DatabaseHelper(getApplicationContext());

        toolbar = (Toolbar)findViewById(R.id.toolbarlast);
        if(toolbar != null){
            toolbar.setLogo(R.drawable.icon70);
            toolbar.setTitle(" New Hindi Shayari And Status");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setBackgroundColor(getResources().getColor(R.color.DarkGreen));
        }
        // Any exception while building the ads is caught and dropped, so the rest of onCreate
        // still runs and the screen works without ads.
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
                    // The interstitial is shown as soon as it finishes loading, so it appears over
                    // this screen without any user action.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {}
            });
        } catch (Exception e){}

        shareButton = (ImageView)findViewById(R.id.btnshare);
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Reads the text currently displayed rather than items, so the shared text is the
                // one the user sees after paging.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, quoteText.getText().toString());
                startActivity(Intent.createChooser(sharingIntent, "Share Via"));
            }
        });

        favButton = (ImageView) findViewById(R.id.btnfav);
        // Only a return value of 1 counts as favourite; any other value shows the unfav icon.
        if(isCurrentFavourite() == 1) {
            favButton.setImageResource(R.drawable.fav);
        } else {
            favButton.setImageResource(R.drawable.unfav);
        }

        favButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The store is queried on each click instead of keeping a flag, so the toggle and
                // icon follow whatever is stored for the current item.
                if(isCurrentFavourite() == 1) {
                    favouriteStore.removeFavourite("status_heendi", items.get(currentIndex).getCategoryId(), items.get(currentIndex).getNo());
                    favButton.setImageResource(R.drawable.unfav);
                } else {
                    favouriteStore.addFavourite("status_heendi", items.get(currentIndex).getCategoryId(), items.get(currentIndex).getNo());
                    favButton.setImageResource(R.drawable.fav);
                }
            }
        });

        whatsAppButton = (ImageView)findViewById(R.id.btnwhatsup);
        whatsAppButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PackageManager pm = getPackageManager();
                try {
                    Intent waIntent = new Intent(Intent.ACTION_SEND);
                    waIntent.setType("text/plain");
                    String text = quoteText.getText().toString();
                    // getPackageInfo throws NameNotFoundException when WhatsApp is not installed,
                    // which skips the send and shows the toast instead.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    waIntent.setPackage("com.whatsapp");
                    waIntent.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(waIntent, "Share with"));
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        copyButton = (ImageView)findViewById(R.id.btncopy);
        copyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @SuppressLint("NewApi")
            public void onClick(View v) {
                String text = quoteText.getText().toString();
                clipData = ClipData.newPlainText("text", text);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });

        nextButton = (ImageView)findViewById(R.id.btnright);
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With 5 items the last index is 4: from index 3 a click moves to 4, and from 4 it
                // only logs.
                if(currentIndex < (items.size() - 1)) {
                    currentIndex++;
                    // The icon is refreshed for the new index before the text is replaced, so icon
                    // and text change in the same click.
                    if(isCurrentFavourite() == 1) {
                        favButton.setImageResource(R.drawable.fav);
                    } else {
                        favButton.setImageResource(R.drawable.unfav);
                    }
                    quoteText.setText(items.get(currentIndex).getText());
                } else {
                    Log.d("TAG", "Reached Last Record");
                }
            }
        });

        prevButton = (ImageView)findViewById(R.id.btnleft);
        prevButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Mirror of the next handler: from index 0 a click only logs, from any higher
                // index it moves back one.
                if(currentIndex > 0) {
                    currentIndex--;
                    if(isCurrentFavourite() == 1) {
                        favButton.setImageResource(R.drawable.fav);
                    } else {
                        favButton.setImageResource(R.drawable.unfav);
                    }
                    quoteText.setText(items.get(currentIndex).getText());
                } else {
                    Log.d("TAG", "Reach First Record");
                }
            }
        });

        // quoteText is assigned after the click listeners that read it are registered; this works
        // because those listeners only run once onCreate has returned.
        quoteText = (TextView)findViewById(R.id.txt3);
        Typeface font = Typeface.createFromAsset(getAssets(),"font.ttf");
        quoteText.setTypeface(font);
        quoteText.setText(items.get(currentIndex).getText());
        // ScrollingMovementMethod lets text longer than the view scroll inside the TextView.
        quoteText.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Looks up the item at currentIndex by its category id and number under the "status_heendi"
     * key; callers treat 1 as favourite.
     */
    public final int isCurrentFavourite() {
        return favouriteStore.isFavourite("status_heendi", items.get(currentIndex).getCategoryId(), items.get(currentIndex).getNo());
    }
}
