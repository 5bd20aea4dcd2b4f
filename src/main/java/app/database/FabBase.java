/*
 * A RelativeLayout base that a subclass configures through public fields. The subclass sets width
 * and height in dp and sets backgroundRes, then calls setup, which converts the sizes to pixels
 * for the minimum size and applies the background. The subclass also supplies the text view and
 * the icon drawable, and getIconBitmap renders that icon into a bitmap the size of the laid-out
 * view.
 */
package app.database;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base of the floating action button: a RelativeLayout that the subclass sizes and paints by
 * setting width, height (dp) and backgroundRes before it calls setup().
 */
public abstract class FabBase extends RelativeLayout {
    public int shadowRadius;
    public int shadowDy;
    public int width;
    public int height;
    public int backgroundRes;
    /** -1: no progress is shown. */
    public int progress = -1;

    public FabBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int dpToPx(float dp, Resources resources) {
        // applyDimension multiplies dp by the display density, and the cast truncates the
        // fraction; for example, 56 dp at density 2.0 gives 112 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public void setup() {
        setMinimumWidth(dpToPx(width, getResources()));
        setMinimumHeight(dpToPx(height, getResources()));
        setBackgroundResource(backgroundRes);
    }

    public abstract TextView getTextView();

    public abstract Drawable getDrawableIcon();

    /** The icon drawn at the view's size, on a transparent bitmap when there is none. */
    public Bitmap getIconBitmap() {
        // The bitmap takes the laid-out size, so this must run after layout: before layout,
        // getWidth and getHeight are 0 and createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Drawable icon = getDrawableIcon();
        if (icon != null) {
            // The icon is also the icon view's background: its own bounds are put back after.
            Rect bounds = icon.copyBounds();
            icon.setBounds(0, 0, getWidth(), getHeight());
            icon.draw(new Canvas(bitmap));
            icon.setBounds(bounds);
        }
        return bitmap;
    }
}
