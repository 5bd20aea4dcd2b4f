/*
 * Walks the favourites flow end to end. A viewer screen marks rows with its favourite button, a
 * drawer entry opens the favourites list, a tap opens the favourites viewer, and a second press of
 * the favourite button removes a row from the list shown the next time. Status and shayari follow
 * the same path through different screens and drawer entries, and the final count check shows that
 * the list screen reloads each time it opens.
 */
package status.status.wholesale.newhindishayariandstatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * Clicks the drawer entry at that index and returns the Intent it started; entry 0 opens
     * status favourites and entry 1 opens shayari favourites.
     */
    private static Intent drawer(SampleActivity main, int entry) {
        shadowOf(main.navigationList).performItemClick(entry);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void favouriteStatusesAreListedAndViewed() {
        SampleActivity main = App.start();
        EnglishFragment_2 list = App.open(EnglishFragment_2.class, App.tapCategory(main, 0, 2));
        EnglishFragment_Last viewer = App.open(EnglishFragment_Last.class, App.tapRow(list, list.recyclerView, 0));
        // Marks row 0, steps forward twice and marks row 2, so the favourites list below holds two
        // statuses.
        viewer.favButton.performClick();
        viewer.nextButton.performClick();
        viewer.nextButton.performClick();
        viewer.favButton.performClick();

        EnglishFragment_Favourite favourites = App.open(EnglishFragment_Favourite.class, drawer(main, 0));
        assertEquals(2, favourites.recyclerView.getAdapter().getItemCount());
        Intent intent = App.tapRow(favourites, favourites.recyclerView, 0);
        assertEquals(EnglishFragment_Favourite_Last.class.getName(), intent.getComponent().getClassName());
        EnglishFragment_Favourite_Last favourite = App.open(EnglishFragment_Favourite_Last.class, intent);
        assertEquals("Zindagi ek safar hai, muskurate raho.", favourite.statusText.getText().toString());
        // With two favourites, two right steps from the first one end on the last one, so the
        // viewer stops at the end instead of wrapping around to the first.
        favourite.rightButton.performClick();
        favourite.rightButton.performClick();
        String last = "Har din ek naya mauka hai.";
        assertEquals(last, favourite.statusText.getText().toString());
        favourite.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) favourite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(last, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The first viewer is still on the row it marked last, so this press clears that row's
        // flag and the reopened list holds one entry.
        viewer.favButton.performClick();
        favourites = App.open(EnglishFragment_Favourite.class, drawer(main, 0));
        assertEquals(1, favourites.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void favouriteShayariAreListedAndViewed() {
        SampleActivity main = App.start();
        HindiFragment_2 list = App.open(HindiFragment_2.class, App.tapCategory(main, 1, 0));
        HindiFragment_Last viewer = App.open(HindiFragment_Last.class, App.tapRow(list, list.recyclerView, 1));
        // Marks row 1 of category 0, the only shayari favourite.
        viewer.favButton.performClick();

        HindiFragment_Favourite favourites = App.open(HindiFragment_Favourite.class, drawer(main, 1));
        Intent intent = App.tapRow(favourites, favourites.recyclerView, 0);
        assertEquals(HindiFragment_Favourite_Last.class.getName(), intent.getComponent().getClassName());
        HindiFragment_Favourite_Last favourite = App.open(HindiFragment_Favourite_Last.class, intent);
        String shown = "Chaand se pyaara chehra tera,\ndil mein basa hai basera tera.";
        assertEquals(shown, favourite.shayariText.getText().toString());
        // With only one favourite, a right step leaves the same text showing.
        favourite.rightButton.performClick();
        assertEquals(shown, favourite.shayariText.getText().toString());
        // The test environment has no WhatsApp installed, so sharing falls back to the toast.
        favourite.whatsappButton.performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());

        // Clears the only favourite, so the reopened list is empty.
        viewer.favButton.performClick();
        favourites = App.open(HindiFragment_Favourite.class, drawer(main, 1));
        assertEquals(0, favourites.recyclerView.getAdapter().getItemCount());
    }
}
