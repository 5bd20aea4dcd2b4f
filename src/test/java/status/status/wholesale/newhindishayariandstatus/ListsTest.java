/*
 * Checks the two-step navigation on both tabs. Tapping a category starts the list screen with the
 * category's position as data1, that screen lists the category's rows, and tapping a row starts
 * the viewer with the row's position as data2.
 */
package status.status.wholesale.newhindishayariandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private static String row(RecyclerView list, int position) {
        // The cast relies on the row view itself being the TextView.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void statusTabListsACategorysStatusesAndOpensOne() {
        SampleActivity main = App.start();
        // Tab 0 is Status, so category 1 leads to EnglishFragment_2.
        Intent intent = App.tapCategory(main, 0, 1);
        assertEquals(EnglishFragment_2.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("data1", -1));

        EnglishFragment_2 statuses = App.open(EnglishFragment_2.class, intent);
        // This category has three statuses in the bundled database.
        assertEquals(3, statuses.recyclerView.getAdapter().getItemCount());
        assertEquals("Sacha dost wahi jo mushkil mein saath de.", row(statuses.recyclerView, 0));

        intent = App.tapRow(statuses, statuses.recyclerView, 2);
        assertEquals(EnglishFragment_Last.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("data2", -1));
    }

    @Test
    public void shayariTabListsACategorysShayariAndOpensOne() {
        SampleActivity main = App.start();
        // Tab 1 is Shayari, so category 2 leads to HindiFragment_2.
        Intent intent = App.tapCategory(main, 1, 2);
        assertEquals(HindiFragment_2.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("data1", -1));

        HindiFragment_2 shayari = App.open(HindiFragment_2.class, intent);
        // The shayari list screen must have created its interstitial by the time it is set up.
        assertNotNull(shayari.interstitialAd);
        assertEquals(3, shayari.recyclerView.getAdapter().getItemCount());
        assertEquals("Zindagi ke rang hazaar hain,\nhar rang mein chhupa ek pyaar hai.", row(shayari.recyclerView, 0));

        intent = App.tapRow(shayari, shayari.recyclerView, 1);
        assertEquals(HindiFragment_Last.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("data2", -1));
    }
}
