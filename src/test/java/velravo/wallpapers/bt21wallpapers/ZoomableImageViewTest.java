/*
 * These Robolectric tests drive ZoomableImageView with synthetic touch events and check its
 * package-visible imageMatrix, currentZoom, maxZoom and scroll ranges. Before each test, setUp
 * measures and lays out a fresh view, which sets the starting fit. touch() builds one multi-finger
 * MotionEvent and dispatches it. pinchOpen() chains down, second-finger down, widening moves and
 * both ups into one pinch gesture that the zoom and pan tests start from.
 */
package velravo.wallpapers.bt21wallpapers;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomableImageViewTest {

    private ZoomableImageView view;
    private int clicks;

    /**
     * A 100x200 bitmap in a 400x400 view: it fits at scale 2, 100 px in from each side.
     */
    @Before
    public void setUp() {
        view = new ZoomableImageView(RuntimeEnvironment.getApplication(), null);
        view.setImageBitmap(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 400, 400);
        // Counts clicks, so a test can tell whether a touch sequence ended as a click.
        view.setOnClickListener(v -> clicks++);
    }

    /**
     * Reads one of the nine matrix entries, picked by a Matrix index constant such as MSCALE_X.
     */
    private float matrix(int index) {
        float[] values = new float[9];
        view.imageMatrix.getValues(values);
        return values[index];
    }

    /**
     * Sends one touch event; xy holds each finger's x and y.
     */
    private void touch(int action, float... xy) {
        // Two floats per finger, and finger i gets pointer id i.
        int fingers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        // Going through dispatchTouchEvent lets both the view's touch handling and its click
        // listener see the event.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void pinchOpen() {
        touch(MotionEvent.ACTION_DOWN, 150, 200);
        // The pointer index 1 is packed into the action bits, and the fingers start 100 px apart.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 200, 250, 200);
        // The spread goes 120, 240, 480, 960, 1920 around x = 200, stopping before 3840. The final
        // spread is 19.2 times the starting 100.
        for (int spread = 120; spread <= 3000; spread *= 2) {
            touch(MotionEvent.ACTION_MOVE, 200 - spread / 2f, 200, 200 + spread / 2f, 200);
        }
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 200, 400, 200);
        touch(MotionEvent.ACTION_UP, 0, 200);
    }

    @Test
    public void measureFitsTheBitmapInTheMiddle() {
        // The fit scale is min(400/100, 400/200) = 2, which makes the bitmap 200 px wide, so x
        // starts at (400 − 200) / 2 = 100.
        assertEquals(2f, matrix(Matrix.MSCALE_X), 0.001f);
        assertEquals(100f, matrix(Matrix.MTRANS_X), 0.001f);
        assertEquals(0f, matrix(Matrix.MTRANS_Y), 0.001f);
        assertEquals(1f, view.currentZoom, 0f);
    }

    @Test
    public void pinchZoomsInUpToMaxZoomAndNoFurther() {
        pinchOpen();
        assertEquals(view.maxZoom, view.currentZoom, 0f);
        // The matrix scale is the fit scale of 2 times the zoom.
        assertEquals(2f * view.maxZoom, matrix(Matrix.MSCALE_X), 0.001f);
    }

    @Test
    public void dragPansAZoomedImageOnlyWithinItsBounds() {
        pinchOpen();
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        // Dragging right and down by 2000 would pull the image's left and top edges inside the
        // view, so the translation is held at 0.
        touch(MotionEvent.ACTION_MOVE, 2200, 2200);
        assertEquals(0f, matrix(Matrix.MTRANS_X), 0.001f);
        assertEquals(0f, matrix(Matrix.MTRANS_Y), 0.001f);
        // Dragging 7000 the other way stops at the far end of the scroll range.
        touch(MotionEvent.ACTION_MOVE, -5000, -5000);
        assertEquals(-view.scrollRangeX, matrix(Matrix.MTRANS_X), 0.001f);
        assertEquals(-view.scrollRangeY, matrix(Matrix.MTRANS_Y), 0.001f);
        touch(MotionEvent.ACTION_UP, -5000, -5000);
    }

    @Test
    public void aShortTapClicksAndADragDoesNot() {
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // A drift of 1 px and 2 px still counts as a tap.
        touch(MotionEvent.ACTION_UP, 101, 102);
        assertEquals(1, clicks);
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // A 60 px move makes this a drag, so lifting the finger adds no click.
        touch(MotionEvent.ACTION_MOVE, 160, 100);
        touch(MotionEvent.ACTION_UP, 160, 100);
        assertEquals(1, clicks);
    }
}
