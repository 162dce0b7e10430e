/*
 * Pinch-zoom handler for ZoomableImageView. Each scale event multiplies the view's currentZoom by
 * the gesture factor, clamps it to minZoom..maxZoom, recomputes scrollRangeX and scrollRangeY, and
 * post-scales the view's shared imageMatrix. While the zoomed content is larger than the view on
 * both axes, it scales around the finger focus. Otherwise it scales around the view centre. When
 * shrinking, it shifts the translation back inside -scrollRange..0. onScaleBegin sets the view's
 * touchMode to 2 before any scale events arrive.
 */
package velravo.wallpapers.bt21wallpapers;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
    final ZoomableImageView view;

    ZoomScaleListener(ZoomableImageView zoomableimageview)
    {
        view = zoomableimageview;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scalegesturedetector)
    {
        float scaleFactor = scalegesturedetector.getScaleFactor();
        // The old zoom is kept so the factor can be recomputed if the new zoom has to be clamped.
        float previousZoom = view.currentZoom;
        view.currentZoom = view.currentZoom * scaleFactor;
        // Keep the zoom level between its limits
        if(view.currentZoom > view.maxZoom)
        {
            view.currentZoom = view.maxZoom;
            // When clamped, the factor becomes exactly what reaches the limit, so the matrix never
            // scales past it; for example zoom 2.8, factor 1.25 and max 3 give zoom 3 and factor
            // 3/2.8 ≈ 1.071.
            scaleFactor = view.maxZoom / previousZoom;
        } else
        if(view.currentZoom < view.minZoom)
        {
            view.currentZoom = view.minZoom;
            scaleFactor = view.minZoom / previousZoom;
        }
        // The range is how far the zoomed view overhangs the view, less the offset margins on both
        // sides at this zoom; for example width 1000, zoom 2 and offsetX 0 give 1000.
        view.scrollRangeX = view.viewWidth * view.currentZoom - view.viewWidth - 2.0F * view.offsetX * view.currentZoom;
        view.scrollRangeY = view.viewHeight * view.currentZoom - view.viewHeight - 2.0F * view.offsetY * view.currentZoom;
        // Scale around the gesture focus only while the content exceeds the view in both directions
        if(!(view.contentWidth * view.currentZoom <= view.viewWidth) && !(view.contentHeight * view.currentZoom <= view.viewHeight))
        {
            // The matrix is scaled first and its translation read afterwards, because the clamping
            // below works on the translation after scaling.
            view.imageMatrix.postScale(scaleFactor, scaleFactor, scalegesturedetector.getFocusX(), scalegesturedetector.getFocusY());
            view.imageMatrix.getValues(view.matrixValues);
            float translateX = view.matrixValues[Matrix.MTRANS_X];
            float translateY = view.matrixValues[Matrix.MTRANS_Y];
            // Only shrinking can pull an edge inward, so only then is the translation clamped to
            // -scrollRange..0 on each axis; growing leaves it as is.
            if(scaleFactor < 1.0F)
            {
                if(translateX < -view.scrollRangeX)
                    view.imageMatrix.postTranslate(-(translateX + view.scrollRangeX), 0.0F);
                else
                if(translateX > 0.0F)
                    view.imageMatrix.postTranslate(-translateX, 0.0F);
                if(translateY < -view.scrollRangeY)
                    view.imageMatrix.postTranslate(0.0F, -(view.scrollRangeY + translateY));
                else
                if(translateY > 0.0F)
                    view.imageMatrix.postTranslate(0.0F, -translateY);
            }
        } else
        {
            // Content that fits the view on at least one axis scales around the view centre, which
            // keeps it centred.
            view.imageMatrix.postScale(scaleFactor, scaleFactor, view.viewWidth / 2.0F, view.viewHeight / 2.0F);
            if(scaleFactor < 1.0F)
            {
                view.imageMatrix.getValues(view.matrixValues);
                float translateX = view.matrixValues[Matrix.MTRANS_X];
                float translateY = view.matrixValues[Matrix.MTRANS_Y];
                if(scaleFactor < 1.0F)
                    if(Math.round(view.contentWidth * view.currentZoom) < view.viewWidth)
                    {
                        if(translateY < -view.scrollRangeY)
                            view.imageMatrix.postTranslate(0.0F, -(view.scrollRangeY + translateY));
                        else
                        if(translateY > 0.0F)
                            view.imageMatrix.postTranslate(0.0F, -translateY);
                    } else
                    if(translateX < -view.scrollRangeX)
                        view.imageMatrix.postTranslate(-(translateX + view.scrollRangeX), 0.0F);
                    else
                    if(translateX > 0.0F)
                        view.imageMatrix.postTranslate(-translateX, 0.0F);
            }
        }
        // Returning true marks the event as used, so the detector measures its next factor from
        // this step.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scalegesturedetector)
    {
        // touchMode becomes 2 as the pinch begins, and returning true lets the detector go on
        // sending onScale.
        view.touchMode = 2;
        return true;
    }
}
