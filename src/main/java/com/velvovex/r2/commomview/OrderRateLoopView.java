package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.velvovex.r2.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 订单占比圆环：灰色整圈为底，从顶部顺时针画出angle度的高亮弧
 */
public class OrderRateLoopView extends View
{
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ratePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float angle;
    private int defaultSize;

    public OrderRateLoopView(Context context)
    {
        super(context);
        initView(context);
    }

    public OrderRateLoopView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public OrderRateLoopView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        // Both sizes go through AutoUtils, so the ring scales with the screen width like the rest
        // of the layout.
        defaultSize = AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.orderrateloopview_defaultsize));
        float ringWidth = AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.orderrateloopview_ringwidth));
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(ringWidth);
        bgPaint.setColor(ContextCompat.getColor(context, R.color.color_divider_line));
        ratePaint.setStyle(Paint.Style.STROKE);
        ratePaint.setStrokeWidth(ringWidth);
        // Round caps stick out half the ring width beyond each end of the sweep, so a full sweep
        // overlaps itself at the top.
        ratePaint.setStrokeCap(Paint.Cap.ROUND);
        ratePaint.setColor(ContextCompat.getColor(context, R.color.color_fense_middle));
    }

    /**
     * The highlighted arc in degrees, kept within 0 to 360.
     */
    public void setAngle(float angle)
    {
        // Math.max and Math.min return NaN for NaN, so the clamp alone would let it through.
        if (Float.isNaN(angle))
        {
            angle = 0;
        }
        this.angle = Math.max(0, Math.min(360, angle));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The width is left as super measured it. With wrap_content that is the whole width on
        // offer, and the ring is centred in it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Unless the layout fixes the height, the ring gets the default diameter.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? getMeasuredHeight() : defaultSize;
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The smaller of the padded width and height, so the ring stays round and is centred along
        // the longer side.
        float diameter = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (diameter <= 0)
        {
            return;
        }
        float ringWidth = bgPaint.getStrokeWidth();
        // The oval is inset by half the stroke, because a stroke is centred on its path. For
        // example, diameter 100 and ring width 10 give a 90 px oval whose outer edge spans 100 px.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - diameter) / 2 + ringWidth / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - diameter) / 2 + ringWidth / 2;
        arcRect.set(left, top, left + diameter - ringWidth, top + diameter - ringWidth);
        canvas.drawArc(arcRect, 0, 360, false, bgPaint);
        // A zero sweep would still draw the round caps as a dot, so it is skipped.
        if (angle > 0)
        {
            // -90 degrees is the top of the circle, and a positive sweep runs clockwise.
            canvas.drawArc(arcRect, -90, angle, false, ratePaint);
        }
    }
}
