/*
 * Shows its image clipped to a circle. Every constructor forces center-crop scaling, onSizeChanged
 * rebuilds the circular path for the new size, and onDraw runs the normal image drawing inside
 * that clip.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形头像：图片按中心裁剪，只显示视图内切圆以内的部分
 */
public class CircleImageView extends AppCompatImageView
{
    private final Path clipPath = new Path();

    public CircleImageView(Context context)
    {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public CircleImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // The circle is centred and as large as the shorter side allows.
        clipPath.reset();
        // A 200x120 view gets a circle centred at (100, 60) with radius 60.
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Restoring to this save count removes the clip after drawing, so later drawing on the
        // same canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
