// Stand-in for com.github.chrisbanes.photoview.PhotoView (not served): an ImageView that fits its image
// and that the user zooms with two fingers between a minimum and a maximum scale.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    /** Fits the image in the view. */
    private final Matrix base = new Matrix();
    /** The zoom on top of the fit. */
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float minimumScale = 1f;
    private float maximumScale = 3f;
    private OnScaleChangedListener onScaleChangeListener;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = Math.max(minimumScale, Math.min(maximumScale, scale * detector.getScaleFactor())) / scale;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                if (onScaleChangeListener != null) {
                    onScaleChangeListener.onScaleChange(factor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
        fit();
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    public void setMinimumScale(float minimumScale) {
        // Sets the value without checking it against the other zoom levels, unlike PhotoView,
        // which throws when they are out of order.
        this.minimumScale = minimumScale;
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    public float getScale() {
        float[] values = new float[9];
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Zooms to scale about the view's centre; the change is immediate, animate or not. */
    public void setScale(float scale, boolean animate) {
        zoom.setScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        apply();
    }

    public void setOnScaleChangeListener(OnScaleChangedListener onScaleChangeListener) {
        this.onScaleChangeListener = onScaleChangeListener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only pinch zoom is handled here; PhotoView also pans, flings and zooms on double tap.
        return scaleDetector.onTouchEvent(event);
    }

    private void fit() {
        Drawable drawable = getDrawable();
        // ImageView's constructor sets an XML image before this class's fields exist
        if (base == null) {
            return;
        }
        base.reset();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 && getWidth() > 0) {
            base.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void apply() {
        Matrix shown = new Matrix(base);
        shown.postConcat(zoom);
        setImageMatrix(shown);
    }
}
