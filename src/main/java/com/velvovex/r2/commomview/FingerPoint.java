/*
 * Finger-drawing surface: touches build a Path, and each finished stroke is painted into an
 * offscreen ARGB bitmap. onDraw copies that bitmap to the screen and draws the stroke still in
 * progress on top of it. The bitmap is created lazily in onDraw, sized from the values
 * onSizeChanged recorded, and clean() recycles it so the next draw starts blank. imageDrawed
 * records whether any move happened since the last clean. The listener hears true on each move and
 * false on clean.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.velvovex.r2.util.SafeCloseUtils;

public class FingerPoint extends View {

    private Paint paint;
    private Paint bitmapPaint;
    private Path path;
    private float lastX, lastY;
    private Bitmap bitmap;
    private Canvas canvas;
    /**
     * Minimum travel in pixels on either axis before a point is added. From (10,10), a move to
     * (12,13) is skipped because 2 and 3 are both under 4, while a move to (10,14) is added.
     */
    private static final float touchTolerance = 4;
    private int viewWidth;
    private int viewHeight;
    private boolean imageDrawed = false;
    private OnDrawListener onDrawListener;

    public FingerPoint(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        path = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        bitmapPaint.setColor(Color.GREEN);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(12);
        Log.d("DrawingView", "DrawingView=========================");
    }

    private void ensureBitmap() {
        if (bitmap == null) {
            // Built only when missing, so a later size change does not resize an existing bitmap;
            // only clean() lets it be rebuilt.
            bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
    }

    private void touchMove(float x, float y) {
        // Set on every move, even one too small to add a point.
        imageDrawed = true;
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= touchTolerance || dy >= touchTolerance) {
            // Adds a quadratic segment with the previous point as control and the new point as
            // end.
            path.quadTo(lastX, lastY, x, y);
            lastX = x;
            lastY = y;
        }
    }

    private void touchStart(float x, float y) {
        // A new touch discards any stroke that was not committed.
        path.reset();
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    private void touchUp() {
        // Commits the stroke into the offscreen bitmap, then resets the path so onDraw does not
        // paint it a second time as the live stroke.
        path.lineTo(lastX, lastY);
        canvas.drawPath(path, paint);
        path.reset();
    }

    /**
     * 清除绘画内容
     */
    public void clean() {
        path.reset();
        if (canvas != null) {
            // Detaches the canvas from the bitmap before the bitmap is recycled.
            canvas.setBitmap(null);
            canvas = null;
        }
        if (bitmap != null) {
            SafeCloseUtils.recycleBitmap(bitmap);
            bitmap = null;
        }
        imageDrawed = false;
        if (onDrawListener != null) {
            onDrawListener.onDrawStateChanged(false);
        }
        // The redraw makes onDraw create a fresh, empty bitmap.
        invalidate();
    }

    /**
     * 获取位图
     */
    public Bitmap getBitmap() {
        // Null after clean() until the next onDraw rebuilds it.
        return bitmap;
    }

    /**
     * 是否绘画了图片
     */
    public boolean isImageDrawed() {
        return imageDrawed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ensureBitmap();
        // Committed strokes go first, and the live path is drawn over them.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, paint);
        Log.d("onDraw", "onDraw================================");
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStart(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);
                invalidate();
                if (onDrawListener != null) {
                    // Reported on every move event, not only the first one of a stroke.
                    onDrawListener.onDrawStateChanged(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                touchUp();
                invalidate();
                break;
        }
        // Consuming every event keeps move and up events arriving after the down.
        return true;
    }

    /**
     * 设置监听器，在有绘制状态发生变化时自动调用
     */
    public void setOnDrawListener(OnDrawListener onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    public FingerPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public FingerPoint(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    /**
     * 当绘制状态发生变化时，执行相应操作
     */
    public interface OnDrawListener {
        public void onDrawStateChanged(boolean drawed);
    }

}
