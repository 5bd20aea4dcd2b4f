/*
 * Shows one shayari from ShayriItem.getAll() at the index passed in "data2", with left/right
 * paging, share, copy, WhatsApp and a favourite toggle. Favourite state is kept in a
 * DatabaseHelper and read through getFavouriteState, which looks up the current item's category id
 * and number under the "besthindishayri" key; a result of 1 counts as favourite. The heart icon is
 * set from the store when the screen opens and after each page move, and is flipped directly after
 * each add or remove, so it follows position. shayaris, position and favouriteStore must all be
 * assigned before getFavouriteState first runs at the favButton setup.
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
import app.database.ShayriItem;

/**
 * Viewer for one shayari from ShayriItem.getAll(), with paging, share, WhatsApp, copy and a favourite
 * toggle whose icon tracks the item at position.
 */
public class HindiFragment_Last extends Activity {
    public TextView shayariText;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView shareButton;
    public ImageView favButton;
    public ImageView copyButton;
    public ImageView whatsappButton;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    /**
     * Index into shayaris of the item on screen; getFavouriteState and the toggle both read it, so
     * it decides which entry gets added or removed.
     */
    public int position;
    public Toolbar toolbar;
    /**
     * Replaced with the full list from ShayriItem.getAll() at the start of onCreate.
     */
    public ArrayList<ShayriItem> shayaris=new ArrayList<>();
    public InterstitialAd interstitialAd;
    /**
     * Database helper that holds favourites; created in onCreate with the application context.
     */
    public DatabaseHelper favouriteStore;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.last_view);
        // The list is loaded before anything else because getFavouriteState, called while the
        // buttons are set up, indexes into it.
        shayaris= ShayriItem.getAll();
        // Defaults to 0, the first shayari, when the launching intent has no "data2" extra.
        position = getIntent().getIntExtra("data2", 0);
        favouriteStore=new DatabaseHelper(getApplicationContext());
        toolbar=(Toolbar)findViewById(R.id.toolbarlast);
        if(toolbar != null){
            toolbar.setLogo(R.drawable.icon70);
            toolbar.setTitle(" New Hindi Shayari And Status");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setBackgroundColor(getResources().getColor(R.color.DarkGreen));
        }
        // Any exception in ad setup is caught and ignored, so the buttons and text below are still
        // wired up.
        try {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdConstants.BANNER_AD_UNIT_ID);
            RelativeLayout layout = (RelativeLayout)findViewById(R.id.adView);
            layout.addView(adView);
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
                    // Shows the interstitial as soon as it loads; the isLoaded check keeps show()
                    // from running on an ad that is not ready.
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
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                String shareBody = shayariText.getText().toString();
                share.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(share, "Share Via"));
            }
        });
        favButton = (ImageView)findViewById(R.id.btnfav);
        // Sets the starting icon from the stored state of the item at the starting position.
        if (getFavouriteState() == 1){
            favButton.setImageResource(R.drawable.fav);
        }else{
            favButton.setImageResource(R.drawable.unfav);
        }
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read from the store at click time rather than kept in a field, so
                // the choice between add and remove matches the database.
                if (getFavouriteState() == 1 ){
                    // The "besthindishayri" key with the category id and number identifies the
                    // entry. Add, remove and isFavourite all use the same literal, so changing it
                    // in one place breaks the match.
                    favouriteStore.removeFavourite("besthindishayri", shayaris.get(position).getCategoryId(), shayaris.get(position).getNo());
                    favButton.setImageResource(R.drawable.unfav);
                }else{
                    favouriteStore.addFavourite("besthindishayri", shayaris.get(position).getCategoryId(), shayaris.get(position).getNo());
                    favButton.setImageResource(R.drawable.fav);
                }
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
                    // Throws NameNotFoundException when com.whatsapp is not installed, which jumps
                    // to the toast before any intent is started.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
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
                // "text" is only the clip label; the copied content is the on-screen text.
                clipData = ClipData.newPlainText("text", data);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });
        rightButton = (ImageView) findViewById(R.id.btnright);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is increased before the icon is refreshed so getFavouriteState reads
                // the new item; e.g. moving from 3 to 4 shows item 4's state, not item 3's.
                if (position < ( shayaris.size() -1 )) {
                    position++;
                    if (getFavouriteState() == 1 ){
                        favButton.setImageResource(R.drawable.fav);
                    }else{
                        favButton.setImageResource(R.drawable.unfav);
                    }
                    shayariText.setText(shayaris.get(position).getText());
                } else {
                    // At the last index the click only logs and leaves the icon and text
                    // unchanged.
                    Log.d("TAG", "Reached Last Record");
                }
            }
        });
        leftButton = (ImageView) findViewById(R.id.btnleft);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the right arrow: step back first, then refresh the icon for the
                // new item, then its text.
                if (position > 0) {
                    position--;
                    if (getFavouriteState() == 1 ){
                        favButton.setImageResource(R.drawable.fav);
                    }else{
                        favButton.setImageResource(R.drawable.unfav);
                    }
                    shayariText.setText(shayaris.get(position).getText());
                } else {
                    Log.d("TAG", "Reach First Record");
                }
            }
        });
        // The click listeners read shayariText only when clicked, after onCreate has assigned it
        // here.
        shayariText = (TextView) findViewById(R.id.txt3);
        Typeface font = Typeface.createFromAsset(getAssets(), "font.ttf");
        shayariText.setTypeface(font);

        // Needs shayaris to have at least position + 1 items; otherwise get throws
        // IndexOutOfBoundsException.
        shayariText.setText(shayaris.get(position).getText());
        shayariText.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Returns isFavourite's result for the item at the current position, using shayaris and
     * position as they are at call time. Callers treat 1 as favourite and every other value as
     * not.
     */
    public final int getFavouriteState(){
        return favouriteStore.isFavourite("besthindishayri", shayaris.get(position).getCategoryId(), shayaris.get(position).getNo());
    }
}
