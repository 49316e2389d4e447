/*
 * Draws the image as usual, then strokes a rectangle in the divider color on top of it. The
 * rectangle is inset so the whole stroke stays inside the view's bounds. Each constructor sets up
 * the shared paint once, and onDraw only reads it.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.velvovex.r2.R;

/**
 * 带细边框的图片，边框画在图片之上
 */
public class BorderImageView extends AppCompatImageView
{
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BorderImageView(Context context)
    {
        super(context);
        initPaint(context);
    }

    public BorderImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPaint(context);
    }

    public BorderImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    private void initPaint(Context context)
    {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(ContextCompat.getColor(context, R.color.color_divider_line));
        // One dp, but never thinner than one pixel.
        borderPaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // The image is drawn first so that the border lands over it and not under it.
        super.onDraw(canvas);
        // The stroke is centred on the rect, so half its width is inset to keep it inside the view.
        float half = borderPaint.getStrokeWidth() / 2f;
        // At density 3 the stroke is 3px and the inset is 1.5px, so on a 100px view the rectangle
        // runs from 1.5 to 98.5 and the stroke covers 0 to 100 exactly.
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
    }
}
