/*
 * Renders two custom widgets into bitmaps and checks their layout, pixel colours and alpha. The
 * draw helper measures each view at an exact square size, lays it out, and paints it onto an ARGB
 * bitmap. The progress test relies on every draw advancing the animation by one frame, so loops of
 * draws step it through its phases.
 */
package status.status.wholesale.newhindishayariandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {
    /**
     * A plain started activity that only supplies a Context for the widgets.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static Bitmap draw(View view, int size) {
        view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void floatingActionButtonCentresItsIconAndCropsItWhileInProgress() {
        FloatingActionButton fab = new FloatingActionButton(activity, Robolectric.buildAttributeSet().build());
        // With unspecified specs the button picks its own size, 56 pixels square.
        fab.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(56, fab.getMeasuredWidth());
        ColorDrawable red = new ColorDrawable(Color.RED);
        fab.setDrawableIcon(red);
        assertSame(red, fab.icon.getBackground());

        Bitmap plain = draw(fab, 56);
        // A left edge of 16 inside 56 means a 24-wide centred icon, since (56 − 24) / 2 = 16.
        assertEquals(16, fab.icon.getLeft());
        assertEquals(Color.RED, plain.getPixel(28, 28));
        // (28,8) lies above the icon, which spans 16 to 40, so it shows the button's own blue.
        assertEquals(Color.parseColor("#1E88E5"), plain.getPixel(28, 8));

        // Setting progress to 0 changes the rendering: the icon colour now reaches (28,8) and the
        // corner pixel (0,0) becomes fully transparent.
        fab.progress = 0;
        Bitmap cropped = draw(fab, 56);
        assertEquals(Color.RED, cropped.getPixel(28, 8));
        assertEquals(0, Color.alpha(cropped.getPixel(0, 0)));
    }

    @Test
    public void progressBarCircularGoesFromHaloToRingToSpinnerInItsColour() {
        ProgressBarCircular progress = new ProgressBarCircular(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.background, "#FF0000").build());
        // The background attribute becomes the drawing colour, while the view's own background is
        // set to colour 0.
        assertEquals(0, ((ColorDrawable) progress.getBackground()).getColor());
        assertEquals(Color.RED, progress.color);

        // After nine frames, the tenth frame's centre pixel is half-alpha red (alpha 128) and no
        // cycle has completed yet.
        for (int i = 0; i < 9; i++) {
            draw(progress, 64);
        }
        int halo = draw(progress, 64).getPixel(32, 32);
        assertEquals(128, Color.alpha(halo));
        assertEquals(255, Color.red(halo));
        assertEquals(0, progress.cycleCount);
        // The 60-frame cap stops the loop from running forever if cycleCount never changes.
        for (int i = 0; i < 60 && progress.cycleCount == 0; i++) {
            draw(progress, 64);
        }
        assertTrue(progress.cycleCount > 0);
        assertFalse(progress.finished);
        // Up to 200 further frames are drawn until finished is set, after which the spinner's arc
        // is wider than 1.
        for (int i = 0; i < 200 && !progress.finished; i++) {
            draw(progress, 64);
        }
        assertTrue(progress.finished);
        assertTrue(progress.sweepAngle > 1);
    }
}
