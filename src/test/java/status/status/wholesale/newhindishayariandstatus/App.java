/*
 * Test helpers that drive the app under Robolectric. start builds and sets up the main activity.
 * tapCategory and tapRow click views and return the Intent the activity then started, and open
 * builds the activity that Intent names and checks its ad container. favourites reads the flags
 * straight from the database file. Each step idles the main looper so that posted work, such as a
 * page change or layout, finishes before the next step reads the views.
 */
package status.status.wholesale.newhindishayariandstatus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.database.CategoryFragment;
import app.database.DatabaseHelper;

/** Drives the app from its start, as a person taps through it. */
final class App {
    private App() {
    }

    static SampleActivity start() {
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps the tab title, then the category at position; returns the screen it starts. */
    static Intent tapCategory(SampleActivity main, int tab, int position) {
        main.slidingTabs.getChildAt(tab).performClick();
        ShadowLooper.idleMainLooper();
        CategoryFragment page = (CategoryFragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + main.viewPager.getCurrentItem());
        return tapRow(main, page.recyclerView, position);
    }

    static Intent tapRow(Activity activity, RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
        // position must be a row on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the Intent it returns, so each tap's Intent can be read
        // only once.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The rows of table flagged favourite, as "category_id/no". */
    static List<String> favourites(String table) {
        // Opens a separate handle on the same file and closes it before returning, so the handles
        // the screens hold are left untouched.
        SQLiteDatabase database = new DatabaseHelper(RuntimeEnvironment.getApplication()).openDatabase();
        Cursor cursor = database.rawQuery("select category_id, no from " + table + " where favourite=1", null);
        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(cursor.getInt(0) + "/" + cursor.getInt(1));
        }
        cursor.close();
        database.close();
        return rows;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Every screen opened this way must have an AdView as the first child of its adView
        // container.
        assertTrue(((ViewGroup) activity.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
        return activity;
    }
}
