/*
 * ImageView drawn through a matrix that every measure pass resets to fit and center the whole
 * bitmap, with currentZoom back at 1. ZoomScaleListener, through the scale detector, and
 * ZoomTouchListener both read and write its package-private fields as shared gesture state.
 * setImageBitmap must run before measuring so the bitmap size used for the fit is known.
 */
package velravo.wallpapers.bt21wallpapers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {

    ScaleGestureDetector scaleDetector;

    Matrix imageMatrix = new Matrix();
    int touchMode = 0;
    PointF lastTouchPoint = new PointF();
    PointF startTouchPoint = new PointF();
    float minZoom = 1f, maxZoom = 4f, currentZoom = 1f;
    float viewWidth, viewHeight, bitmapWidth, bitmapHeight, contentWidth, contentHeight, scrollRangeX, scrollRangeY,
            offsetX, offsetY;
    float[] matrixValues;

    Context context;

    public ZoomableImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Clickable so the performClick that ZoomTouchListener fires on a tap reaches any click
        // listener.
        super.setClickable(true);

        this.context = context;

        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));

        imageMatrix.setTranslate(1f, 1f);

        matrixValues = new float[9];

        setImageMatrix(imageMatrix);
        setScaleType(ScaleType.MATRIX);

        setOnTouchListener(new ZoomTouchListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The smaller ratio keeps the whole bitmap visible; a 1000x500 bitmap in a 500x500 view
        // scales by 0.5.
        float fitScale = Math.min(viewWidth / bitmapWidth, viewHeight / bitmapHeight);
        imageMatrix.setScale(fitScale, fitScale);
        setImageMatrix(imageMatrix);
        currentZoom = 1.0f;

        offsetY = viewHeight - ( fitScale * bitmapHeight );
        offsetX = viewWidth - ( fitScale * bitmapWidth );

        // Half the leftover space goes on each side; in the example, offsetY = (500 - 250) / 2 =
        // 125 and offsetX = 0.
        offsetY = offsetY / 2.0f;
        offsetX = offsetX / 2.0f;

        imageMatrix.postTranslate(offsetX, offsetY);
        // The content size is the fitted image size on screen, 500 by 250 in the example.
        contentWidth = viewWidth - ( offsetX * 2.0f );
        contentHeight = viewHeight - ( offsetY * 2.0f );
        scrollRangeX = viewWidth * currentZoom - viewWidth - ( offsetX * 2.0f * currentZoom );
        scrollRangeY = viewHeight * currentZoom - viewHeight - ( offsetY * 2.0f * currentZoom );

        setImageMatrix(imageMatrix);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {

        super.setImageBitmap(bitmap);

        // Records the size that onMeasure uses to fit the image.
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
    }

    public void setMaxZoom(float zoom) {

        maxZoom = zoom;
    }


}
