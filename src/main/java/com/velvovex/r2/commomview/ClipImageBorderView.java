/*
 * Draws the crop overlay above a ClipZoomImageView: a dark mask with a transparent rounded window
 * and a border around that window. Each draw recomputes the window from the aspect and corner
 * ratios given to setRelaSize. It then writes the resulting horizontal padding back into the zoom
 * view, and getRect reports the window from those paddings. setZoomImageView must be called before
 * the first draw; ClipImageLayout does this in its constructor.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ClipImageBorderView extends View {
    /**
     * 边框的颜色
     */
    private int borderColor = Color.parseColor("#FFFFFF");
    /**
     * 边框的宽度，构造时由dp换算为px
     */
    private int borderWidth = 1;
    /**
     * Corner radius in px, recomputed on each draw as cornerRatio times the window width.
     */
    private int cornerRadius;

    /**
     * Input to each draw and overwritten by it, so getRect reflects the last draw; before any draw
     * verticalPadding is 0.
     */
    private int horizontalPadding;
    private int verticalPadding;

    private int clipWidth;
    private int clipHeight;

    /**
     * Window height divided by width; 1 gives a square window.
     */
    private float aspectRatio = 1f;
    private float cornerRatio = 0;

    private Paint paint;

    private ClipZoomImageView zoomImageView;

    public ClipImageBorderView(Context context) {
        this(context, null);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                borderWidth, getResources().getDisplayMetrics());

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public Rect getRect() {
        return new Rect(horizontalPadding, verticalPadding, getWidth() - horizontalPadding, getHeight() - verticalPadding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /*
         * 可裁切区域的边界，默认为1：1的比例，
         * 通过setRelaSize设置比例后再进行修改
		 */

        clipWidth = getWidth() - 2 * horizontalPadding;
        // Worked case for a 1080x1920 view, 40 px padding and ratio 1: clipWidth 1000, clipHeight
        // 1000, which fits, so the paddings become 40 and 460.
        clipHeight = (int) (clipWidth * aspectRatio);
        if (clipHeight > getHeight()) {
            clipHeight = getHeight();
        }
        // When the height was capped, the width shrinks to keep the ratio. For ratio 2 in a
        // 1080x1500 view, the height 2000 is capped to 1500, the width becomes 750 and the
        // horizontal padding 165.
        clipWidth = (int) (clipHeight / aspectRatio);

        horizontalPadding = (getWidth() - clipWidth) / 2;
        verticalPadding = (getHeight() - clipHeight) / 2;

        cornerRadius = (int) (cornerRatio * clipWidth);

        // Keeps the zoom view's padding in step with the window just computed.
        zoomImageView.setHorizontalPadding(horizontalPadding);
        paint.setColor(Color.parseColor("#BB000000"));
        paint.setStyle(Paint.Style.FILL);
        // 在单独的图层上画蒙层，再用DST_OUT挖掉裁切区域
        int sc = canvas.saveLayer(0,0,getWidth(),getHeight(),null,Canvas.MATRIX_SAVE_FLAG|Canvas.CLIP_SAVE_FLAG|Canvas.HAS_ALPHA_LAYER_SAVE_FLAG|
        Canvas.FULL_COLOR_LAYER_SAVE_FLAG|Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        // Dark mask over the whole view, drawn into the separate layer.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.parseColor("#FFFFFF"));
        // DST_OUT erases the mask where the window goes, but only inside this layer, so the image
        // below shows through the hole.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawRoundRect(new RectF(horizontalPadding, verticalPadding, getWidth() - horizontalPadding,
                getHeight() - verticalPadding), cornerRadius, cornerRadius, paint);
        paint.setXfermode(null);

        // Border drawn as a stroke over the same rounded rectangle the hole used.
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(new RectF(horizontalPadding, verticalPadding, getWidth() - horizontalPadding,
                getHeight() - verticalPadding), cornerRadius, cornerRadius, paint);
        // Merges the layer back onto the view's canvas.
        canvas.restoreToCount(sc);

    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    /**
     * Both values are taken relative to width: (16, 9, 1) gives an aspect ratio of 0.5625 and a
     * corner ratio of 0.0625.
     */
    public void setRelaSize(int relaWidth, int relaHeight, int relaCorner) {
        this.aspectRatio = relaHeight / (float) relaWidth;
        this.cornerRatio = relaCorner / (float) relaWidth;
        invalidate();
    }

    public void setZoomImageView(ClipZoomImageView imageView) {
        this.zoomImageView = imageView;
    }

}
