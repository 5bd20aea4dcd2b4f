/*
 * Shows one saved favourite at a time from FavouriteItem.getFavourites(), starting at the index
 * passed in the "data2" extra, and lets the user step left and right through that list. The share,
 * WhatsApp and copy buttons all read the text currently in shayariText, not the list, so they act
 * on whatever item is on screen. The position field is the one cursor that onCreate sets and the
 * two arrow listeners move. A banner ad is added to the adView container and an interstitial is
 * shown as soon as it finishes loading.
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
import app.database.FavouriteItem;

/**
 * Full-screen viewer for one saved favourite at a time, with share, WhatsApp, copy and left/right
 * paging through FavouriteItem.getFavourites().
 */
public class HindiFragment_Favourite_Last extends Activity {
    public TextView shayariText;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView shareButton;
    public ImageView copyButton;
    public ImageView whatsappButton;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    /**
     * Index into shayaris of the item on screen; the arrow listeners change it only while the new
     * value stays within 0..size()-1.
     */
    public int position;
    public Toolbar toolbar;
    /**
     * Starts as an empty list so the field is not null before onCreate replaces it with the
     * favourites.
     */
    public ArrayList<FavouriteItem> shayaris=new ArrayList<>();
    public InterstitialAd interstitialAd;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.last_view_favourite);
        // Index chosen by the launching screen under "data2"; when the extra is absent it is 0, so
        // the first favourite is shown.
        position = getIntent().getIntExtra("data2", 0);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        // findViewById returns null when the layout has no view with this id, and the toolbar
        // styling is then skipped.
        if(toolbar != null){
            toolbar.setLogo(R.drawable.icon70);
            toolbar.setTitle(" New Hindi Shayari And Status");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setBackgroundColor(getResources().getColor(R.color.DarkGreen));
        }
        // Any exception during ad setup, such as a missing or non-RelativeLayout adView container,
        // is caught and ignored, so the buttons and text below are still wired up.
        try {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdConstants.BANNER_AD_UNIT_ID);
            RelativeLayout layout = (RelativeLayout)findViewById(R.id.adView);
            layout.addView(adView);
            // One AdRequest is built here and passed to both the banner and the interstitial.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(AdConstants.INTERSTITIAL_AD_UNIT_ID);
            interstitialAd.loadAd(adRequest);

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {

                }

                @Override
                public void onAdLoaded() {
                    // Runs once the interstitial has loaded, so it pops up over this screen soon
                    // after it opens; isLoaded guards show() against an ad that is not ready.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }

                }
            });

        }catch(Exception e){}
        shareButton = (ImageView)findViewById(R.id.btnshare);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain ACTION_SEND wrapped in a chooser lets the user pick any installed app
                // that accepts text.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                String shareBody = shayariText.getText().toString();
                share.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(share, "Share Via"));
            }
        });
        whatsappButton = (ImageView)findViewById(R.id.btnwhatsup);
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManager packageManager = getPackageManager();
                try{
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareBody = shayariText.getText().toString();
                    // getPackageInfo throws NameNotFoundException when com.whatsapp is not
                    // installed, which skips the rest of the block and shows the toast instead.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    // setPackage narrows the chooser to targets inside that one package.
                    intent.setPackage("com.whatsapp");
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(intent, "Share with"));
                }catch (PackageManager.NameNotFoundException e){
                    Toast.makeText(getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        copyButton = (ImageView)findViewById(R.id.btncopy);
        copyButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
			@Override
            public void onClick(View v) {
                String data = shayariText.getText().toString();
                // "text" is only the clip's label; the copied content is the on-screen text.
                clipData = ClipData.newPlainText("text", data);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });
        rightButton = (ImageView) findViewById(R.id.btnright);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves forward only when a later item exists; e.g. with 5 favourites, pressing
                // right at position 4 leaves it at 4 and just logs.
                if (position < ( shayaris.size() -1 )) {
                    position++;
                    shayariText.setText(shayaris.get(position).getText());
                } else {
                    Log.d("TAG", "Reached Last Record");
                }
            }
        });
        leftButton = (ImageView) findViewById(R.id.btnleft);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves back only from position 1 or higher; at 0 the click just logs.
                if (position > 0) {
                    position--;
                    shayariText.setText(shayaris.get(position).getText());
                } else {
                    Log.d("TAG", "Reach First Record");
                }
            }
        });
        // The listeners above read shayariText only when clicked, which happens after onCreate has
        // assigned it here.
        shayariText = (TextView) findViewById(R.id.txt3);
        // createFromAsset loads font.ttf from the app's assets folder; the same font is set on the
        // text in the other viewer as well.
        Typeface font = Typeface.createFromAsset(getAssets(), "font.ttf");
        shayariText.setTypeface(font);

        // The next line needs at least position + 1 favourites; with an empty list or an index
        // past the end, get throws IndexOutOfBoundsException.
        shayaris=FavouriteItem.getFavourites();
        shayariText.setText(shayaris.get(position).getText());
        // ScrollingMovementMethod lets a long entry scroll inside the TextView instead of being
        // cut off.
        shayariText.setMovementMethod(new ScrollingMovementMethod());
    }
}
