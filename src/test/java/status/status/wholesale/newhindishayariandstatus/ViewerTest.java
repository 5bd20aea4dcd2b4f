/*
 * Drives the status and shayari viewer screens end to end under Robolectric. Each test starts the
 * main activity through App, opens a category list, then opens a row's viewer, and checks paging,
 * sharing, copying and favouriting against the text on screen. Paging stops at both ends, so a
 * click past the first or last row leaves the text unchanged. Favourites are read back through
 * App.favourites, keyed by a per-screen name, as strings shaped like "1/2".
 */
package status.status.wholesale.newhindishayariandstatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    /**
     * Returns the drawable resource the button's current image was created from, so the favourite
     * state can be compared with R.drawable.fav and R.drawable.unfav.
     */
    private static int icon(ImageView button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    /**
     * Fails unless the started intent is a chooser, then returns the text carried by the intent it
     * wraps, which is what the user would share.
     */
    private static String shared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void statusViewerPagesSharesCopiesAndFavouritesTheShownRow() {
        SampleActivity main = App.start();
        EnglishFragment_2 list = App.open(EnglishFragment_2.class, App.tapCategory(main, 0, 0));
        EnglishFragment_Last viewer = App.open(EnglishFragment_Last.class, App.tapRow(list, list.recyclerView, 2));
        String last = "Pyaar woh ehsaas hai jo lafzon mein nahi aata.";
        assertEquals(last, viewer.quoteText.getText().toString());

        // Row 2 shows the text named last, and the next click leaves it unchanged.
        viewer.nextButton.performClick();
        assertEquals(last, viewer.quoteText.getText().toString());
        viewer.prevButton.performClick();
        String second = "Dil ki baat zubaan par aa hi jaati hai.";
        assertEquals(second, viewer.quoteText.getText().toString());

        // Sharing starts a chooser that wraps the currently shown text, here the second row after
        // paging back.
        viewer.shareButton.performClick();
        assertEquals(second, shared(shadowOf(viewer).getNextStartedActivity()));
        // No WhatsApp package is installed in this test, so this button only shows a toast and
        // starts nothing.
        viewer.whatsAppButton.performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        viewer.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) viewer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(second, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        assertEquals(R.drawable.unfav, icon(viewer.favButton));
        // The icon follows the shown row and not the last click: it is unfav on the next row and
        // fav again after paging back.
        viewer.favButton.performClick();
        assertEquals(R.drawable.fav, icon(viewer.favButton));
        assertEquals(Collections.singletonList("1/2"), App.favourites("status_heendi"));
        viewer.nextButton.performClick();
        assertEquals(R.drawable.unfav, icon(viewer.favButton));
        viewer.prevButton.performClick();
        assertEquals(R.drawable.fav, icon(viewer.favButton));
        // A second click on the same row removes its entry, which leaves the stored list empty.
        viewer.favButton.performClick();
        assertEquals(R.drawable.unfav, icon(viewer.favButton));
        assertEquals(Collections.emptyList(), App.favourites("status_heendi"));
    }

    @Test
    public void shayariViewerFavouritesTheShownRowAndSharesToWhatsApp() {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        SampleActivity main = App.start();
        // Registering a package named com.whatsapp lets the WhatsApp button start a share instead
        // of showing the toast seen in the first test.
        shadowOf(main.getPackageManager()).installPackage(whatsApp);
        HindiFragment_2 list = App.open(HindiFragment_2.class, App.tapCategory(main, 1, 1));
        HindiFragment_Last viewer = App.open(HindiFragment_Last.class, App.tapRow(list, list.recyclerView, 0));
        String first = "Dosti mein na koi shart hoti hai,\nbas dil se dil ki baat hoti hai.";
        assertEquals(first, viewer.shayariText.getText().toString());
        viewer.leftButton.performClick();
        assertEquals(first, viewer.shayariText.getText().toString());

        // The first and third rows are favourited and the middle row is skipped, which gives two
        // entries in visiting order.
        viewer.favButton.performClick();
        viewer.rightButton.performClick();
        viewer.rightButton.performClick();
        assertEquals(R.drawable.unfav, icon(viewer.favButton));
        viewer.favButton.performClick();
        assertEquals(Arrays.asList("2/1", "2/3"), App.favourites("besthindishayri"));

        // The WhatsApp share still goes through a chooser, and its wrapped intent is pinned to
        // com.whatsapp and carries the third row's text.
        viewer.whatsappButton.performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals("com.whatsapp", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
        assertEquals("Yaari ka yeh rishta kabhi na toote,\nchahe saara zamana rooth jaaye.", shared(chooser));
    }
}
