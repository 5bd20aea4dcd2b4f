/*
 * Checks the main activity's shell. It covers the toolbar title, the tab titles and the pager
 * switch, the colour drawn under each tab, the drawer's effect on the toolbar title and logo, and
 * that the drawer's third entry starts the main screen again.
 */
package status.status.wholesale.newhindishayariandstatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    @Test
    public void tabsShowTheirPagesUnderABlackIndicator() {
        SampleActivity main = App.start();
        assertEquals("New Hindi Shayari And Status", main.toolbar.getTitle().toString());
        assertEquals("Status", ((TextView) main.slidingTabs.getChildAt(0)).getText().toString());
        assertEquals("Shayari", ((TextView) main.slidingTabs.getChildAt(1)).getText().toString());

        main.slidingTabs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, main.viewPager.getCurrentItem());

        // Native graphics mode makes draw produce real pixels that can be read back.
        Bitmap strip = Bitmap.createBitmap(main.slidingTabs.getWidth(), main.slidingTabs.getHeight(), Bitmap.Config.ARGB_8888);
        main.slidingTabs.draw(new Canvas(strip));
        int bottom = strip.getHeight() - 1;
        // The bottom row at three quarters of the width lies in the selected second tab, under the
        // black bar; at one quarter, in the first tab, there is no bar and the pixel reads
        // DarkGreen.
        assertEquals(Color.BLACK, strip.getPixel(strip.getWidth() * 3 / 4, bottom));
        assertEquals(ContextCompat.getColor(main, R.color.DarkGreen), strip.getPixel(strip.getWidth() / 4, bottom));
    }

    @Test
    public void drawerSwitchesTheToolbarToFavourites() {
        SampleActivity main = App.start();
        assertEquals(3, main.navigationList.getAdapter().getCount());
        assertEquals("Favourite STATUS", main.navigationList.getAdapter().getItem(0));

        // false skips the drawer animation, so the state changes at once and idling the looper is
        // enough.
        main.drawerLayout.openDrawer(Gravity.START, false);
        ShadowLooper.idleMainLooper();
        assertEquals("FAVOURITE", main.toolbar.getTitle().toString());
        // getCreatedFromResId tells which drawable resource the logo was built from.
        assertEquals(R.drawable.fav70, shadowOf(main.toolbar.getLogo()).getCreatedFromResId());

        main.drawerLayout.closeDrawer(Gravity.START, false);
        ShadowLooper.idleMainLooper();
        assertEquals("New Hindi Shayari And Status", main.toolbar.getTitle().toString());
        assertEquals(R.drawable.icon70, shadowOf(main.toolbar.getLogo()).getCreatedFromResId());
    }

    @Test
    public void blankDrawerEntryStartsAFreshMainScreen() {
        SampleActivity main = App.start();
        // Entry 2, the last of the three, starts SampleActivity again.
        shadowOf(main.navigationList).performItemClick(2);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SampleActivity.class.getName(), started.getComponent().getClassName());
    }
}
