/*
 * An image view that clips its drawing to a rounded rectangle covering its measured size. The
 * corner radius is the measured width times the ratio given to setRelaSize. An optional
 * translucent white round rectangle can be drawn under the image.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RoundCornersImageView extends AppCompatImageView
{
    /**
     * Taken from onMeasure and read by onDraw, so they always hold the last measured size.
     */
    private int viewWidth;
    private int viewHeight;
    private float radiusX, radiusY;
    private float relaSizeRatio;
    private float borderWidth = 2;
    private Paint borderPaint = new Paint();
    private boolean showBorder = false;
    public RoundCornersImageView(Context context)
    {
        super(context);
    }

    public RoundCornersImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoundCornersImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        Path path = new Path();
        // With setRelaSize(100, x, 8) the ratio is 0.08, and a 200 px wide view gets 16 px
        // corners. With the default ratio of 0 the corners are square.
        int radii = (int) (viewWidth * relaSizeRatio);
        Rect rect = new Rect(0, 0, viewWidth, viewHeight);
        RectF rectF = new RectF(rect);
        path.addRoundRect(rectF, radii, radii, Path.Direction.CCW);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            canvas.clipPath(path);
        }else{
            canvas.clipPath(path, Region.Op.REPLACE);
        }
        // The border is drawn before super.onDraw, so the image is painted over it inside the same
        // clip.
        if (showBorder)
        {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(Color.parseColor("#77FFFFFF"));
            canvas.drawRoundRect(rectF, radii, radii, borderPaint);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public void setRadius(float x, float y)
    {
        radiusX = x;
        radiusY = y;
    }

    public void setRelaSize(int base, int other, int target)
    {
        // A base of 0 makes the ratio infinite, or NaN if target is also 0.
        this.relaSizeRatio = (float) target / (float) base;
        requestLayout();
        invalidate();
    }

    public void setShowBorder(boolean show)
    {
        // No invalidate here, so the change appears at the next redraw.
        this.showBorder = show;
    }
}
