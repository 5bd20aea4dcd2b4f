/*
 * Draws a round button on top of FabBase. The constructor sets the fab background, runs setup() to
 * fill FabBase's shadow and size fields, and then adds a centred ImageView for the icon.
 * setDrawableIcon applies a drawable to that ImageView. When progress is not -1, onDraw draws a
 * circular crop of getIconBitmap() inset from the edges, and it ends by calling invalidate(), so
 * the view keeps scheduling redraws.
 */
package status.status.wholesale.newhindishayariandstatus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.database.FabBase;

@SuppressWarnings("deprecation")
public class FloatingActionButton extends FabBase {
    public Drawable drawableIcon;
    public ImageView icon;
    public int iconSizeDp = 24;
    public int buttonSizeDp = 28;


    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        setBackgroundResource(R.drawable.fab);
        // Set before setup() because setup() derives width and height from buttonSizeDp.
        buttonSizeDp = 28;
        setup();

        icon = new ImageView(context);
        if(drawableIcon != null) {
            try {
                icon.setBackground(drawableIcon);
            } catch(NoSuchMethodError error) {
                icon.setBackgroundDrawable(drawableIcon);
            }
        }
        // The icon is an iconSizeDp square converted to pixels and centred in the parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dpToPx(iconSizeDp, getResources()), dpToPx(iconSizeDp, getResources()));
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        icon.setLayoutParams(params);
        addView(icon);
    }

    @Override
    public int dpToPx(float dp, Resources resources) {
        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return (int) px;
    }

    @Override
    public void setup() {
		// The shadow values are in pixels, while width and height below are plain numbers derived
		// from buttonSizeDp.
		shadowRadius = dpToPx(2.0f, getResources());
		shadowDy = dpToPx(5.0f, getResources());
		// With buttonSizeDp of 28, width and height both become 56.
		width = buttonSizeDp * 2;
		height = buttonSizeDp * 2;
		backgroundRes = R.drawable.fab;
		super.setup();
    }

	@Override
	public TextView getTextView() {
		// This button shows only an icon, so it supplies no text view to FabBase.
		return null;
	}

	public Drawable getDrawableIcon() {
        return drawableIcon;
    }

    public void setDrawableIcon(Drawable drawableIcon) {
        this.drawableIcon = drawableIcon;
        // As in the constructor, a NoSuchMethodError falls back to setBackgroundDrawable.
        try {
            icon.setBackground(drawableIcon);
        } catch(NoSuchMethodError error) {
            icon.setBackgroundDrawable(drawableIcon);
        }
    }

    public ImageView getIcon() {
        return icon;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A progress value of -1 means nothing extra is drawn over the base button.
        if (progress != -1) {
            Rect source = new Rect(0, 0, getWidth(), getHeight());
            // The source rectangle is the view size. The destination is inset 1dp on the left and
            // right and 2dp on the top and bottom.
            Rect destination = new Rect(
                    dpToPx(1.0f, getResources()),
                    dpToPx(2.0f,getResources()),
                    getWidth() - dpToPx(1.0f, getResources()),
                    getHeight() - dpToPx(2.0f, getResources()));

            Bitmap bitmap = getIconBitmap();
            bitmap = makeCircularBitmap(bitmap);

            canvas.drawBitmap(bitmap, source, destination, null);
        }
        // Each draw requests the next one, so onDraw runs again and again while the view is
        // attached.
        invalidate();
    }

    /**
     * Fills a circle of radius width/2 centred in a transparent bitmap, then draws the input with
     * SRC_IN so only pixels inside the circle remain. For a 100x60 input the circle has radius 50
     * and is cut off at the top and bottom edges.
     */
    public Bitmap makeCircularBitmap(Bitmap input) {
        int width = input.getWidth();
        int height = input.getHeight();
        Bitmap circularBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circularBitmap);
        //prepare for drawing
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, width, height);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Only the alpha of this colour matters, because SRC_IN keeps source pixels where the
        // destination circle is opaque.
        paint.setColor(0xff424242);
        canvas.drawCircle(width / 2, height / 2, width / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(input, rect, rect, paint);
        return circularBitmap;
    }
}
