/*
 * Lets the user pinch-zoom and drag an image behind a centred square clip box, then cut out a
 * region of what is drawn. One matrix, scaleMatrix, holds the whole drawable-to-view transform.
 * fitToClipBox sets it at layout after a new image, onScale and onTouchEvent post-concatenate
 * scales and moves, and keepClipBoxCovered pulls the image back after each change before
 * setImageMatrix applies it. horizontalPadding is read at fit time and on every gesture, so it
 * should be set before the image is laid out.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

/**
 * 裁剪用的图片：双指缩放、单指拖动，图片始终盖满中间的裁剪框。
 * 裁剪框左右留出horizontalPadding，按正方形计算上下边距
 */
public class ClipZoomImageView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener
{
    /**
     * Zoom ceiling as a multiple of initScale, so the image can grow to at most four times its
     * cover size.
     */
    private static final float MAX_SCALE_TIMES = 4f;

    /**
     * Every change is made here first and then handed to setImageMatrix, so this matrix and the
     * displayed image stay in step.
     */
    private final Matrix scaleMatrix = new Matrix();
    /**
     * Scratch array reused by getScale so that no array is allocated on each gesture event.
     */
    private final float[] matrixValues = new float[9];
    private ScaleGestureDetector scaleGestureDetector;
    private int touchSlop;
    /**
     * Smallest scale: the one that makes the image just cover the clip box.
     */
    private float initScale = 1f;
    /**
     * Set by setImageDrawable and cleared only when fitToClipBox completes, so a fit that finds no
     * size yet is tried again on the next layout.
     */
    private boolean needFit = true;
    private int horizontalPadding;
    /**
     * lastX and lastY hold the pointer centroid that drag distances are measured from.
     */
    private float lastX;
    private float lastY;
    /**
     * Pointer count of the previous event, used to detect a finger being added or lifted.
     */
    private int lastPointerCount;
    /**
     * Becomes true once movement from the origin reaches the touch slop, and goes back to false
     * whenever the pointer count changes.
     */
    private boolean dragging;

    public ClipZoomImageView(Context context)
    {
        this(context, null);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // MATRIX scale type makes the view draw through setImageMatrix, which all the fitting and
        // gesture code depends on.
        setScaleType(ScaleType.MATRIX);
        scaleGestureDetector = new ScaleGestureDetector(context, this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHorizontalPadding(int horizontalPadding)
    {
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public void setImageDrawable(Drawable drawable)
    {
        super.setImageDrawable(drawable);
        // A new image is fitted to the clip box again on the next layout.
        needFit = true;
        requestLayout();
    }

    private int clipWidth()
    {
        // A 1080px-wide view with padding 40 gives a box 1000px wide.
        return getWidth() - 2 * horizontalPadding;
    }

    private int verticalPadding()
    {
        // This centres a square box vertically: a 1600px-tall view with a 1000px box gets (1600 -
        // 1000) / 2 = 300 above and below. The value is clamped at 0 when the view is shorter than
        // the box is wide.
        return Math.max(0, (getHeight() - clipWidth()) / 2);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        // Fitting waits for layout because it needs the view's final width and height.
        super.onLayout(changed, left, top, right, bottom);
        if (needFit)
        {
            fitToClipBox();
        }
    }

    /**
     * Scales the image so it just covers the clip box and centres it in the view.
     */
    private void fitToClipBox()
    {
        Drawable d = getDrawable();
        int width = getWidth();
        int height = getHeight();
        // With no drawable, a drawable without intrinsic size, or a view not yet sized, this
        // returns early and needFit stays set.
        if (d == null || width == 0 || height == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0)
        {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        float clipHeight = height - 2 * verticalPadding();
        // A 2000x1000 image in a 1000x1000 box gives max(0.5, 1.0) = 1.0, so the short side fills
        // the box and the long side overflows it.
        initScale = Math.max(clipWidth() / (float) dw, clipHeight / dh);
        scaleMatrix.reset();
        // The image is first translated so its centre sits at the view centre, then scaled about
        // that centre so it stays centred.
        scaleMatrix.postTranslate((width - dw) / 2f, (height - dh) / 2f);
        scaleMatrix.postScale(initScale, initScale, width / 2f, height / 2f);
        setImageMatrix(scaleMatrix);
        needFit = false;
    }

    private float getScale()
    {
        scaleMatrix.getValues(matrixValues);
        // Every scale applied to the matrix is uniform, so the x scale stands for both axes.
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Where the image is drawn in this view's coordinates.
     */
    public RectF getImageRectF()
    {
        // With no drawable the rect stays empty.
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (d != null)
        {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            scaleMatrix.mapRect(rect);
        }
        return rect;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector)
    {
        if (getDrawable() == null)
        {
            return true;
        }
        float scale = getScale();
        float factor = detector.getScaleFactor();
        // The result stays between initScale and MAX_SCALE_TIMES times it.
        if (scale * factor < initScale)
        {
            // With initScale 0.5 and a current scale of 0.6, a factor of 0.5 would give 0.3, so
            // the factor becomes 0.5 / 0.6 and the scale lands exactly on 0.5.
            factor = initScale / scale;
        }
        if (scale * factor > initScale * MAX_SCALE_TIMES)
        {
            factor = initScale * MAX_SCALE_TIMES / scale;
        }
        // Scaling about the pinch focus keeps the point under the fingers still, but it can pull
        // an edge into the box, so coverage is corrected before the matrix is applied.
        scaleMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        keepClipBoxCovered();
        setImageMatrix(scaleMatrix);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector)
    {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector)
    {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The detector sees every event first, and the drag code below still runs during a pinch,
        // moving the image by any shift of the centroid.
        scaleGestureDetector.onTouchEvent(event);
        // Drags follow the centre of all fingers, so lifting one of two fingers does not jump.
        float x = 0;
        float y = 0;
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++)
        {
            x += event.getX(i);
            y += event.getY(i);
        }
        // Fingers at (100, 200) and (300, 400) give a centroid of (200, 300).
        x /= pointerCount;
        y /= pointerCount;
        // A change in finger count moves the origin to the new centroid, and the slop must then be
        // passed again.
        if (pointerCount != lastPointerCount)
        {
            dragging = false;
            lastX = x;
            lastY = y;
        }
        lastPointerCount = pointerCount;
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                if (!dragging)
                {
                    // The first move past the slop applies the whole distance from the origin, so
                    // the image catches up with the finger.
                    dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }
                if (dragging && getDrawable() != null)
                {
                    scaleMatrix.postTranslate(dx, dy);
                    keepClipBoxCovered();
                    setImageMatrix(scaleMatrix);
                    // The origin advances only while dragging, so small moves below the slop add
                    // up until they pass it.
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Zero makes the first event of the next gesture reset the origin, whatever its
                // pointer count.
                lastPointerCount = 0;
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Moves the image back so that no edge of it lies inside the clip box.
     */
    private void keepClipBoxCovered()
    {
        RectF rect = getImageRectF();
        int width = getWidth();
        int height = getHeight();
        int verticalPadding = verticalPadding();
        float dx = 0;
        float dy = 0;
        // One side per axis is corrected. Because the scale never drops below initScale, the image
        // is at least as large as the box, so moving one edge in cannot expose the other. For
        // example, with padding 40 a left edge at 70 is moved by -30.
        if (rect.left > horizontalPadding)
        {
            dx = horizontalPadding - rect.left;
        }
        else if (rect.right < width - horizontalPadding)
        {
            dx = width - horizontalPadding - rect.right;
        }
        if (rect.top > verticalPadding)
        {
            dy = verticalPadding - rect.top;
        }
        else if (rect.bottom < height - verticalPadding)
        {
            dy = height - verticalPadding - rect.bottom;
        }
        scaleMatrix.postTranslate(dx, dy);
    }

    /**
     * The part of the view inside rect, as drawn now.
     */
    public Bitmap clip(Rect rect)
    {
        // Renders the full view, background included, at its current size. rect is in view
        // coordinates and must lie inside them, because createBitmap throws
        // IllegalArgumentException for a region outside its source.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }
}
