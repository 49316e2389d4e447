/*
 * Draws a filled circle in a color parsed from a string. The circle is centred in the padded area,
 * and its diameter is the shorter padded side. setColor changes the shared paint and redraws.
 * onMeasure uses a resource size scaled by AutoUtils for any dimension the layout does not fix.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.StringTools;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 实心圆点，颜色由"#RRGGBB"形式的字符串设置
 */
public class CircleView extends View
{
    private static final String TAG = "CircleView";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context)
    {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    public CircleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * An empty or unparsable string keeps the current color.
     */
    public void setColor(String color)
    {
        if (StringTools.isEmpty(color))
        {
            return;
        }
        try
        {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, and
            // that case is logged here.
            paint.setColor(Color.parseColor(color));
        }
        catch (IllegalArgumentException e)
        {
            VelvovexLog.error(TAG, "setColor: " + color, e);
            return;
        }
        // Only a successful parse reaches the redraw.
        invalidate();
    }

    /**
     * Without a fixed size from the layout the dot takes the default size, as it has no content
     * to measure.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The dimension resource is scaled by AutoUtils, and the result serves as both default
        // width and default height.
        int defaultSize = AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.circleview_defaultsize));
        // Both AT_MOST and UNSPECIFIED take the default size; only EXACTLY uses the size from the
        // spec.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : defaultSize;
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : defaultSize;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // A 60x40 view with padding 5 on every side leaves 50x30, which gives radius 15 centred at
        // (30, 20).
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, paint);
    }
}
