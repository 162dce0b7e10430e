/*
 * Touch handler for ZoomableImageView that first feeds each event to the view's scale detector. It
 * then pans the shared imageMatrix and turns a near-stationary tap into a click. Its state lives
 * in the view's fields: touchMode (0 idle, 1 one-finger drag, 2 after a second finger lands), the
 * last and start points, the zoom and the scroll ranges. After each event the matrix is reapplied
 * and the view redrawn.
 */
package velravo.wallpapers.bt21wallpapers;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ZoomTouchListener implements View.OnTouchListener {

    final ZoomableImageView zoomView;

    ZoomTouchListener(ZoomableImageView zoomableImageView) {

        this.zoomView = zoomableImageView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        zoomView.scaleDetector.onTouchEvent(event);

        // The current translation lets the clamps below measure how far the image already sits
        // from the top-left edge.
        zoomView.imageMatrix.getValues(zoomView.matrixValues);
        float x = zoomView.matrixValues[Matrix.MTRANS_X];
        float y = zoomView.matrixValues[Matrix.MTRANS_Y];
        PointF currentPoint = new PointF(event.getX(), event.getY());

        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                zoomView.lastTouchPoint.set(event.getX(), event.getY());
                zoomView.startTouchPoint.set(zoomView.lastTouchPoint);
                zoomView.touchMode = 1;
                break;

            // Mode 1 pans only when zoomed beyond minZoom, mode 2 always pans, and mode 0 never
            // moves the image.
            case MotionEvent.ACTION_MOVE:

                // Pan only while zooming, or while dragging a zoomed-in image
                if (zoomView.touchMode != 2 && (zoomView.touchMode != 1 || !(zoomView.currentZoom > zoomView.minZoom))) {
                    break;
                }

                float deltaX = currentPoint.x - zoomView.lastTouchPoint.x, deltaY = currentPoint.y - zoomView.lastTouchPoint.y,
                        scaleWidth = Math.round(zoomView.contentWidth * zoomView.currentZoom), scaleHeight = Math.round(zoomView.contentHeight * zoomView.currentZoom);

                // When the scaled content is narrower than the view, horizontal motion is dropped
                // and vertical motion is clamped between 0 and minus scrollRangeY. For example, y
                // = -10 and deltaY = 30 give deltaY = 10, which lands at 0.
                if (scaleWidth < zoomView.viewWidth) {
                    deltaX = 0;
                    if (y + deltaY > 0) {
                        deltaY = -y;
                    } else if (y + deltaY < -zoomView.scrollRangeY) {
                        deltaY = -(y + zoomView.scrollRangeY);
                    }
                } else if (scaleHeight < zoomView.viewHeight) {
                    deltaY = 0;
                    if (x + deltaX > 0) {
                        deltaX = -x;
                    } else if (x + deltaX < -zoomView.scrollRangeX) {
                        deltaX = -(x + zoomView.scrollRangeX);
                    }
                } else {
                    // When the content is at least as large as the view in both directions, both
                    // axes are clamped.
                    if (x + deltaX > 0) {
                        deltaX = -x;
                    } else if (x + deltaX < -zoomView.scrollRangeX) {
                        deltaX = -(x + zoomView.scrollRangeX);
                    }

                    //adjust vertical
                    if (y + deltaY > 0) {
                        deltaY = -y;
                    } else if (y + deltaY < -zoomView.scrollRangeY) {
                        deltaY = -(y + zoomView.scrollRangeY);
                    }
                }

                zoomView.imageMatrix.postTranslate(deltaX, deltaY);
                // Storing the point makes the next move's delta incremental rather than measured
                // from the gesture start.
                zoomView.lastTouchPoint.set(currentPoint.x, currentPoint.y);
                break;

            case MotionEvent.ACTION_UP:
                zoomView.touchMode = 0;
                int distanceX = (int) Math.abs(currentPoint.x - zoomView.startTouchPoint.x), distanceY = (int) Math.abs(currentPoint.y - zoomView.startTouchPoint.y);
                // A lift within 3 pixels of the start on both axes counts as a click: moves of 2
                // and 1 px click, 3 px does not.
                if (distanceX < 3 && distanceY < 3) {
                    zoomView.performClick();
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger of a multi-touch gesture stops panning until a finger lands
                // again.
                zoomView.touchMode = 0;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                zoomView.lastTouchPoint.set(event.getX(), event.getY());
                zoomView.startTouchPoint.set(zoomView.lastTouchPoint);
                zoomView.touchMode = 2;
                break;

        }

        zoomView.setImageMatrix(zoomView.imageMatrix);
        zoomView.invalidate();
        // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
