/*
 * Draws a white rounded card with a soft translucent shadow behind the children of a FrameLayout.
 * initView sets up the paint, switches the view to a software layer and pads it so the children
 * sit inside the card. onDraw then paints the card, inset by the shadow radius, on every draw
 * pass. Both radii and the padding scale with screen density.
 */
package com.velvovex.r2.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 带阴影的卡片容器：内容画在白色圆角卡片上，卡片四周有一圈柔和的阴影
 */
public class ShadowView extends FrameLayout
{
    private static final int SHADOW_COLOR = Color.parseColor("#1A000000");
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cardRect = new RectF();
    private float shadowRadius;
    private float cornerRadius;

    public ShadowView(Context context)
    {
        super(context);
        initView(context);
    }

    public ShadowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        float density = context.getResources().getDisplayMetrics().density;
        shadowRadius = 4 * density;
        cornerRadius = 4 * density;
        cardPaint.setColor(Color.WHITE);
        cardPaint.setStyle(Paint.Style.FILL);
        // The shadow is shifted one dp down and not sideways, so it shows mostly below the card.
        cardPaint.setShadowLayer(shadowRadius, 0, density, SHADOW_COLOR);
        // Shadow layers on shapes are drawn in software only on older platforms.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // FrameLayout skips onDraw by default; without this the card would not be drawn.
        setWillNotDraw(false);
        // The padding keeps the content inside the card and leaves room for the shadow.
        int inset = (int) Math.ceil(shadowRadius + density);
        setPadding(getPaddingLeft() + inset, getPaddingTop() + inset, getPaddingRight() + inset,
                getPaddingBottom() + inset);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        float inset = shadowRadius;
        // Uses the current size on each pass, so the card follows any resize.
        cardRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, cardPaint);
        super.onDraw(canvas);
    }
}
