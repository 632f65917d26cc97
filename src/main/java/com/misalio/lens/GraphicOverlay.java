/*
 * setmBitmap stores a bitmap, shows it in the view and posts a redraw. Each onDraw pass wraps that
 * same bitmap in a new Canvas, and when drawEnabled is false and graphics are registered, it sets
 * the flag and lets each Graphic draw once. Callers re-arm drawing with setDraw(false). Graphics
 * paint straight into the bitmap's pixels, so their marks stay in it across later passes.
 */
package com.misalio.lens;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.HashSet;

/**
 * An image view that shows a bitmap and, once per enabled pass, lets the registered
 * {@link Graphic} items draw onto a canvas backed by that bitmap.
 */
public final class GraphicOverlay extends AppCompatImageView {

    public Bitmap getmBitmap() {
        return bitmap;
    }

    public Bitmap bitmap;
    /**
     * Iteration order over a HashSet is unspecified, and graphics that are equal to each other are
     * kept only once.
     */
    public final HashSet<Graphic> graphics = new HashSet<>();
    public int previewWidth = 0;
    public int previewHeight = 0;
    public boolean drawEnabled  = false;
    public Canvas canvas;

    public void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        if (bitmap == null)
            return;
        // This canvas writes into the bitmap itself, not into the view's own canvas.
        canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (previewWidth != 0 && previewHeight != 0) {
            getWidth();
            getHeight();
        }

        // Graphics are drawn only once until setDraw(false) is called again
        if (!drawEnabled && graphics.size() > 0) {
            // The flag is set before the loop, so a graphic that throws is not retried on the next
            // pass.
            drawEnabled = true;
            for (Graphic graphic : graphics) {
                try {
                    graphic.draw(canvas);
                } catch (Throwable paramCanvas1) {
                    paramCanvas1.printStackTrace();
                }
            }
        }
    }

    public GraphicOverlay(Context context, AttributeSet paramAttributeSet) {
        super(context, paramAttributeSet);
    }

    /**
     * Stores the preview size and posts a redraw; postInvalidate may be called off the UI thread.
     */
    public final void setCameraInfo(int paramInt1, int paramInt2, int width) {
        this.previewWidth = paramInt1;
        this.previewHeight = paramInt2;
        postInvalidate();
    }

    public void setDraw(boolean paramBoolean) {
        this.drawEnabled = paramBoolean;
    }

    /**
     * The redraw posted here runs onDraw, which draws the graphics into this bitmap only if
     * drawEnabled is false.
     */
    public void setmBitmap(Bitmap newBitmap) {
        this.bitmap = newBitmap;
        this.setImageBitmap(bitmap);
        postInvalidate();
    }
    /**
     * Subclasses get a canvas backed by the overlay's bitmap in draw and can reach the overlay
     * through this field.
     */
    public abstract static class Graphic {
        public final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas paramCanvas) throws Throwable;
    }
}
