/*
 * Draws a 100 degree arc that spins inside the view as a loading indicator. The animation begins
 * in the constructor, is cancelled on detach and started again on attach. stopAnimation drops it
 * so that a later attach does not restart it.
 */
package com.velvovex.r2.commomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.velvovex.r2.R;

@Deprecated
public class LoadingView extends View//通用的loadingview
{
    private Paint paint;//画笔，设置画笔的特性，比如scale，style等

    private int width, height;//view的宽高

    RectF arcBounds = new RectF();//弧形边界

    private AnimatorHolder holder = new AnimatorHolder();//动画管理器

    private float startAngle = 0;//圆弧开始角度

    private float sweepAngle = 90;

    public LoadingView(Context context)
    {
        super(context);
        initPaint(context);
    }

    public LoadingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPaint(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    /**
     * A 5 px stroke with no fill, so only the arc outline is drawn.
     */
    private void initPaint(Context context)
    {
        //初始化paint
        paint = new Paint();
        //设置抗锯齿
        paint.setAntiAlias(true);
        //设置画笔颜色
        paint.setColor(getResources().getColor(R.color.color_fense_little));
        //设置画笔宽度
        paint.setStrokeWidth((float) 5);
        //设置画笔风格
        paint.setStyle(Paint.Style.STROKE);
        // Animation starts at construction and runs while attached until stopAnimation is called.
        startAnimation();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        //当尺寸发生改变的时候，就会调用这个方法
        width = w;
        height = h;
        // The 5 px inset keeps the 5 px stroke, which straddles the arc path, inside the view.
        arcBounds.left = 5;
        arcBounds.top = 5;
        arcBounds.right = width - 5;
        arcBounds.bottom = height - 5;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        canvas.drawColor(Color.parseColor("#00000000"));//设置背景为透明色
        // The sweep is fixed at 100 degrees from the animated startAngle.
        canvas.drawArc(arcBounds, startAngle, 100, false, paint);//默认角度是从水平横座标开始,我们从180度开始
    }

    private void startAnimation()
    {
        // Three keyframes 0, 0.5 and 1 with linear steps between them give the same values as a
        // plain 0 to 1 range.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 0.5f, 1f);
        // Cancels any earlier animator before replacing it, so two never drive startAngle
        // together.
        if (holder.animator != null)
        {
            holder.animator.cancel();
        }
        holder.animator = animator;
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(2000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                float value = (float) animation.getAnimatedValue();
                // Maps the value to 180 to 540 degrees, one full turn per 2000 ms cycle: 0.25
                // gives 270. The interpolator slows the turn at both ends of each cycle.
                startAngle = 180 + value * 360;
                // postInvalidate requests a redraw and may also be called from a thread other than
                // the UI thread.
                postInvalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // isStarted prevents a second start while the run begun in the constructor is still going.
        if (holder.animator != null && !holder.animator.isStarted())
        {
            holder.animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        if (holder.animator != null)
        {
            holder.animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Setting the holder to null is what keeps onAttachedToWindow from restarting it; only the
     * constructor path creates a new animator.
     */
    public void stopAnimation()
    {
        if (holder.animator != null)
        {
            holder.animator.cancel();
            holder.animator = null;
        }
    }

    private class AnimatorHolder
    {
        ValueAnimator animator;
    }

}
