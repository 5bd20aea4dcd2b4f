/*
 * Draws an animated circular loader entirely inside onDraw; each frame advances the animation
 * state and then calls invalidate() to request the next frame. First a translucent halo disk grows
 * by 1px per frame until it reaches half the view width. Then a transparent hole is cleared in its
 * centre and grows until only a 4dp ring is left, and cycleCount starts counting frames. Once
 * cycleCount is above 0, a rotating arc in the full colour is drawn over the halo; after 50
 * counted frames the hole grows to the edge and finished stops the halo. The colour is taken from
 * android:background, while the view's real background is made transparent.
 */
package status.status.wholesale.newhindishayariandstatus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

/**
 * Must be inflated from XML with attributes, because setAttributes reads attrs without a null
 * check.
 */
public class ProgressBarCircular extends RelativeLayout {

	/**
	 * Drawing colour; replaced during construction by setAttributes through the setBackgroundColor
	 * override.
	 */
	public int color = Color.parseColor("#1E88E5");

	/**
	 * Radius in px of the growing halo disk, increased by 1 each frame until it reaches half the
	 * width.
	 */
	public float expandRadius = 0;
	/**
	 * Radius in px of the transparent hole cleared in the halo; its limit depends on cycleCount.
	 */
	public float shrinkRadius = 0;
	/**
	 * Counts frames drawn once the hole has reached the ring width; above 0 it starts the spinner,
	 * and at 50 it lets the hole grow to the edge.
	 */
	public int cycleCount = 0;
	public boolean finished = false;

	/**
	 * Arc state in degrees: sweepAngle is the arc length, startAngle its leading edge, and
	 * baseAngle where the current grow-and-shrink cycle began.
	 */
	public int sweepAngle = 1;
	public int startAngle = 0;
	public float rotation = 0;
	public int baseAngle = 0;

	public ProgressBarCircular(Context context, AttributeSet attrs) {
		super(context, attrs);
		setAttributes(attrs);
	}

	/**
	 * Converts dp to px for this display and truncates the result; e.g. 4dp at density 2.0 gives
	 * 8.
	 */
	public int dpToPx(float dp, Resources resources) {
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				resources.getDisplayMetrics());
		return (int) px;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (!finished) {
			drawExpanding(canvas);
		}
		if (cycleCount > 0) {
			drawSpinner(canvas);
		}

		// Requesting a redraw on every frame keeps the animation running; it continues after
		// finished because the spinner still draws.
		invalidate();
	}

	public void setAttributes(AttributeSet attrs) {
		setMinimumHeight(dpToPx(32, getResources()));
		setMinimumWidth(dpToPx(32, getResources()));

		String namespace = "http://schemas.android.com/apk/res/android";
		// A resource reference in android:background is used first; otherwise a literal colour
		// string is parsed, and otherwise the default blue is used.
		int id = attrs.getAttributeResourceValue(namespace, "background", -1);
		if (id != -1)
			setBackgroundColor(getResources().getColor(id));
		else {
			String hex = attrs
					.getAttributeValue(namespace, "background");
			if (hex != null)
				setBackgroundColor(Color.parseColor(hex));
			else
				setBackgroundColor(Color.parseColor("#1E88E5"));
		}

		// This second call sets the minimum height to 3dp and replaces the 32dp set above; the
		// minimum width stays at 32dp.
		setMinimumHeight(dpToPx(3, getResources()));
	}

	/**
	 * Keeps the view's own background transparent and stores the colour for the halo and arc
	 * instead.
	 */
	public void setBackgroundColor(int color) {
		super.setBackgroundColor(getResources().getColor(
				android.R.color.transparent));
		this.color = color;
	}

	/**
	 * Same RGB as color with alpha 128; e.g. 0x1E88E5 gives argb(128, 0x1E, 0x88, 0xE5).
	 */
	public int getHaloColor() {
		return Color.argb(128, (color >> 16) & 0xFF, (color >> 8) & 0xFF,
				(color >> 0) & 0xFF);
	}

	public final void drawExpanding(Canvas canvas) {
		// getWidth() / 2 is integer division; e.g. width 101 gives 50, so the halo grows from 0 to
		// 50 one px per frame.
		if (expandRadius < getWidth() / 2) {

			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setColor(getHaloColor());

			if (expandRadius >= (getWidth() / 2))
				expandRadius = getWidth() / 2.0f;
			else
				expandRadius += 1;

			canvas.drawCircle(getWidth() / 2, getHeight() / 2, expandRadius,
					paint);
		} else {

			// The halo is drawn into an offscreen bitmap so the CLEAR circle cuts a hole only in
			// the halo and not in what lies beneath the view.
			Bitmap srcBitmap = Bitmap.createBitmap(canvas.getWidth(),
					canvas.getHeight(), Config.ARGB_8888);
			Canvas src = new Canvas(srcBitmap);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setColor(getHaloColor());
			src.drawCircle(getWidth() / 2, getHeight() / 2, getHeight() / 2,
					paint);

			// DST
			Paint destPaint = new Paint();
			destPaint.setAntiAlias(true);
			destPaint.setColor(getResources().getColor(
					android.R.color.transparent));
			destPaint.setXfermode(new PorterDuffXfermode(Mode.CLEAR));

			// Before 50 counted frames the hole stops 4dp short of the edge and leaves a ring;
			// after that it grows to the full radius.
			if (cycleCount >= 50) {
				if (shrinkRadius >= (getWidth() / 2))
					shrinkRadius = getWidth() / 2.0f;
				else
					shrinkRadius += 1;
			} else {
				if (shrinkRadius >= ((getWidth() / 2) - dpToPx(4, getResources())))
					shrinkRadius = (getWidth() / 2.0f) - dpToPx(4, getResources());
				else
					shrinkRadius += 1;
			}

			src.drawCircle(getWidth() / 2, getHeight() / 2, shrinkRadius,
					destPaint);
			canvas.drawBitmap(srcBitmap, 0, 0, new Paint());

			// With width 96 and 4dp = 8px, the threshold is 48 - 8 = 40, so counting starts once
			// the hole radius reaches 40.
			if (shrinkRadius >= ((getWidth() / 2) - dpToPx(4, getResources()))) {
				cycleCount++;
			}
			if (shrinkRadius >= (getWidth() / 2)) {
				finished = true;
			}

		}
	}

	/**
	 * Worked cycle: sweepAngle grows 6 per frame from 1 to 295, then startAngle moves 6 per frame
	 * while sweepAngle shrinks 6. When startAngle reaches baseAngle + 294, sweepAngle is back to 1
	 * and baseAngle moves up to startAngle. rotation adds 4 degrees each frame, so the whole arc
	 * also turns around the centre.
	 */
	public final void drawSpinner(Canvas canvas) {
		if (startAngle == baseAngle)
			sweepAngle += 6;
		if (sweepAngle >= (360 - 70) || startAngle > baseAngle) {
			startAngle += 6;
			sweepAngle -= 6;
		}
		if (startAngle > 290 + baseAngle) {
			baseAngle = startAngle;
			startAngle = baseAngle;
			sweepAngle = 1;
		}

		rotation += 4;

		// Rotates this frame's canvas about the view centre, so the arc is drawn turned by the
		// total rotation so far.
		canvas.rotate(rotation, getWidth() / 2, getHeight() / 2);

		// ////////////////// sectorshadow //////////////////
		Bitmap srcBitmap = Bitmap.createBitmap(canvas.getWidth(),
				canvas.getHeight(), Config.ARGB_8888);
		Canvas src = new Canvas(srcBitmap);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(color);
		RectF rectf = new RectF(0, 0, getWidth(), getHeight());
		src.drawArc(rectf, startAngle, sweepAngle, true, paint);

		// DST
		Paint destPaint = new Paint();
		destPaint.setAntiAlias(true);
		destPaint.setColor(getResources().getColor(android.R.color.transparent));
		destPaint.setXfermode(new PorterDuffXfermode(Mode.CLEAR));

		// Clears everything inside the width/2 - 4dp circle, so only a 4dp thick band of the arc
		// remains.
		src.drawCircle(getWidth() / 2, getHeight() / 2, (getWidth() / 2)
				- dpToPx(4, getResources()), destPaint);
		canvas.drawBitmap(srcBitmap, 0, 0, new Paint());
	}

}
