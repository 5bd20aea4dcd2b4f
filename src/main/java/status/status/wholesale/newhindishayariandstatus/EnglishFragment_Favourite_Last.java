/*
 * Shows one favourite status full screen, with buttons to share it, send it to one messaging app,
 * copy it, or step to the previous or next favourite. onCreate reads the starting index from the
 * data2 extra, sets up the toolbar and ads, and wires the button listeners. Last, it loads the
 * list from FavouriteStatus.getFavouriteStatuses() and shows the entry at that index in a font
 * from the assets. The share and copy buttons act on whatever text statusText shows at the time of
 * the tap, and the arrows keep position inside the list's bounds.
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
import app.database.FavouriteStatus;

public class EnglishFragment_Favourite_Last extends Activity {
    public Toolbar toolbar;
    public TextView statusText;
    public ImageView shareButton;
    public ImageView whatsappButton;
    public ImageView copyButton;
    public ImageView leftButton;
    public ImageView rightButton;
    /**
     * Replaced in onCreate by FavouriteStatus.getFavouriteStatuses(); the arrow listeners read
     * this field when tapped, so they see the replaced list.
     */
    public ArrayList<FavouriteStatus> favouriteStatuses = new ArrayList<FavouriteStatus>();
    /**
     * Index of the shown favourite; it starts at the data2 extra and stays between 0 and size-1
     * through the arrow buttons.
     */
    public int position;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.last_view_favourite);

        // A missing extra means 0; the value must be below the list size, or the get at the end of
        // onCreate throws IndexOutOfBoundsException, and with no favourites even 0 throws.
        position = getIntent().getIntExtra("data2", 0);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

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
            // Banner added in code to the RelativeLayout with id adView; any exception in ad setup
            // is caught below.
            RelativeLayout layout = (RelativeLayout)findViewById(R.id.adView);
            layout.addView(mAdView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(AdConstants.INTERSTITIAL_AD_UNIT_ID);
            interstitialAd.loadAd(adRequest);

			/* AdMob Interstitial Ad */

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Shows the interstitial as soon as it has loaded.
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

        shareButton = (ImageView) findViewById(R.id.btnshare);
        // The click listeners read statusText only when tapped, which is after it is assigned
        // further down in onCreate, so the later assignment is enough.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = statusText.getText().toString();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(sharingIntent, "Share Via"));
            }
        });


        whatsappButton = (ImageView) findViewById(R.id.btnwhatsup);
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManager pm = getPackageManager();
                try {

                    Intent waIntent = new Intent(Intent.ACTION_SEND);
                    waIntent.setType("text/plain");
                    String text = statusText.getText().toString();
                    // getPackageInfo throws NameNotFoundException when the target package is not
                    // installed, which skips to the toast instead of starting the intent.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    // setPackage limits the send to that one app, so the chooser lists only its
                    // targets.
                    waIntent.setPackage("com.whatsapp");
                    waIntent.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(waIntent, "Share with"));
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        copyButton = (ImageView) findViewById(R.id.btncopy);
        copyButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view)
            {
                String text = statusText.getText().toString();
                clipData = ClipData.newPlainText("text", text);
                // Replaces the clipboard's primary clip with the shown text, under the label
                // "text".
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });


        rightButton = (ImageView) findViewById(R.id.btnright);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upper bound is size-1: with 3 favourites at position 1 a tap moves to 2 and
                // shows that status; at position 2 it only logs.
                if (position < favouriteStatuses.size() - 1) {
                    position++;
                    statusText.setText(favouriteStatuses.get(position).getStatus());
                } else {
                    Log.d("TAG","Reached Last Record");
                }
            }
        });
        leftButton = (ImageView) findViewById(R.id.btnleft);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at index 0, so position never goes negative.
                if (position > 0) {
                    position--;
                    statusText.setText(favouriteStatuses.get(position).getStatus());
                } else {
                    Log.d("TAG","Reach First Record");
                }
            }
        });

        statusText = (TextView) findViewById(R.id.txt3);
        // Loads font.ttf from the app assets each time the screen is created; if the asset is
        // missing, createFromAsset throws.
        Typeface font = Typeface.createFromAsset(getAssets(), "font.ttf");
        statusText.setTypeface(font);
        // Read from the static store that EnglishFragment_Favourite fills through
        // setFavouriteStatuses, so positions follow that query's row order.
        favouriteStatuses = FavouriteStatus.getFavouriteStatuses();
        statusText.setText(favouriteStatuses.get(position).getStatus());
        // Lets a long status scroll inside the TextView.
        statusText.setMovementMethod(new ScrollingMovementMethod());
    }


}
