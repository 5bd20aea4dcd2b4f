/*
 * A horizontal LinearLayout that setViewPager fills with one equal-width TextView for each page of
 * the pager's adapter. Tapping a tab moves the pager to that page, and each page change
 * invalidates the strip so that onDraw repaints the bar under the current tab. The bar's colour
 * comes from the TabColorizer. Nothing is drawn until both the pager and the colorizer are set,
 * and they can be set in either order.
 */
package status.status.wholesale.newhindishayariandstatus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tab strip above the main screen's pager: one title a page, a tap on a title shows its page,
 * and a bar in the colorizer's colour marks the selected tab.
 */
public class SlidingTabLayout extends LinearLayout {
    /**
     * Gives the indicator colour for a page position; it is asked on every draw, so the colour can
     * differ from page to page.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private ViewPager viewPager;
    private TabColorizer tabColorizer;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3 dp converted to pixels and truncated; for example, density 2.0 gives 6 px.
        indicatorHeight = (int) (3 * getResources().getDisplayMetrics().density);
        // A ViewGroup skips onDraw by default; clearing willNotDraw lets the indicator bar be
        // painted.
        setWillNotDraw(false);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        this.tabColorizer = tabColorizer;
        invalidate();
    }

    public void setViewPager(final ViewPager viewPager) {
        this.viewPager = viewPager;
        // Clearing the old tabs first means a second call rebuilds the tabs instead of appending
        // to them.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // The padding is four indicator heights, which is 12 dp (24 px at density 2.0).
        int padding = 4 * indicatorHeight;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so that each click listener keeps its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTextColor(Color.BLACK);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // A width of 0 with weight 1 gives every tab an equal share of the strip's width.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager != null && tabColorizer != null) {
            int position = viewPager.getCurrentItem();
            // The tabs were added in page order, so the current page index is also the index of
            // its tab.
            View tab = getChildAt(position);
            indicatorPaint.setColor(tabColorizer.getIndicatorColor(position));
            // The bar runs from the tab's left edge to its right edge across the bottom
            // indicatorHeight pixels of the strip.
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
