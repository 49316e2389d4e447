/*
 * Draws a filled centre dot with three outlined rings around it that expand and fade in a loop.
 * onSizeChanged derives the dot radius from the shorter side, and startAnimation must run after
 * that so the rings start from a non-zero base. A repeating ValueAnimator rewrites each Ring's
 * radius, stroke width and alpha on every frame, then requests a redraw. onDraw reads the same
 * rings list to paint them. stop only sets a flag, which the animator checks on its next frame.
 */
package com.velvovex.r2.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 气泡形动画view
 */
public class TouchTipAnimView extends View
{

    private Paint fillPaint;
    private Paint strokePaint;
    //view宽
    private int viewWidth;
    //view高
    private int viewHeight;
    //最小圆的基准半径
    private float baseRadius;

    private float touchX;
    private float touchY;
    private Bitmap tipBitmap;
    //是否已停止动画
    private boolean stopped = false;

    /**
     * 停止动画，动画在下一次更新时取消。
     */
    public void stop()
    {
        // Cancellation happens inside the update listener, so the animator keeps running until its
        // next frame sees this flag.
        stopped = true;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Stops the loop once the view leaves the window, so the repeating animator ends instead
        // of running forever.
        stop();
    }

    public void setOnSizeChangeListener(OnSizeChangeListener onSizeChangeListener)
    {
        sizeChangeListener = onSizeChangeListener;
    }

    private OnSizeChangeListener sizeChangeListener;

    public void setColor(int color)
    {
        // The stroke paint's alpha is overwritten with each ring's alpha in onDraw, so only its
        // RGB part lasts for the rings.
        fillPaint.setColor(color);
        strokePaint.setColor(color);
    }

    public TouchTipAnimView(Context context)
    {
        super(context);
        initPaints();
    }

    public TouchTipAnimView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPaints();
    }

    public TouchTipAnimView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initPaints();
    }

    /**
     * 初始化所需的画笔，用到了填充和划线画笔各一个
     */
    private void initPaints()
    {
        fillPaint = new Paint();
        int color = Color.parseColor("#FF555F");
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor("#FF555F"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2f);
        strokePaint.setAntiAlias(true);
    }

    public void startAnimation()
    {
        stopped = false;
        // The rings are cleared so a restart begins from exactly three fresh rings.
        rings.clear();
        //添加数个互相配合的ring
        for (int i = 0; i < 3; i++)
        {
            Ring ring = new Ring();
            ring.setBaseRadius(baseRadius);
            // The scales are 0.1, 0.2 and 0.3, so later rings grow faster and sit further out.
            ring.setScale(0.1f + 0.1f * i);
            ring.setAlpha(255);
            rings.add(ring);
        }
        // The animated value runs from baseRadius to the shorter side, then restarts.
        final int maxRadius = Math.min(viewWidth, viewHeight);
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(baseRadius, maxRadius);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                if (stopped)
                {
                    valueAnimator.cancel();
                }
                Float value = (Float) animation.getAnimatedValue();
                //根据anim的变化更新各个ring的参数，实现在同一基准上的环动画
                for (int i = 0; i < rings.size(); i++)
                {
                    Ring ring = rings.get(i);
                    // With baseRadius 60 and value 200, ring 0 gets 60 + 0.1 * 200 = 80 and ring 2
                    // gets 60 + 0.3 * 200 = 120.
                    ring.setBaseRadius(baseRadius + ring.getScale() * value);
                    // Alpha falls linearly from 255 as the value moves toward maxRadius, and each
                    // ring drops a further 30. With base 60, max 340 and value 200, the fade is
                    // (int)(255 / 280 * 140) = 127, giving ring alphas 128, 98 and 68, clamped at
                    // 0.
                    ring.setAlpha(Math.max(0,
                            255 - (int) (255f / (maxRadius - baseRadius) * (value - baseRadius)) - i * 30));
                    // This sets the stroke widths to 4, 3.5 and 3.
                    ring.setRadius(4f - i * 0.5f);
                }
                postInvalidate();
            }
        });
        valueAnimator.start();
    }


    /**
     * 环对象，用于管理基础半径，缩放系数，和alpha
     */
    private class Ring
    {

        /**
         * radius is drawn as the stroke width, and baseRadius is the radius of the drawn circle.
         */
        private float scale;
        private float baseRadius;
        private float radius;
        private int alpha;

        public int getAlpha()
        {
            return alpha;
        }

        public void setAlpha(int alpha)
        {
            this.alpha = alpha;
        }

        public float getRadius()
        {
            return radius;
        }

        public void setRadius(float radius)
        {
            this.radius = radius;
        }

        public float getScale()
        {
            return scale;
        }

        public void setScale(float scale)
        {
            this.scale = scale;
        }

        public float getBaseRadius()
        {
            return baseRadius;
        }

        public void setBaseRadius(float baseRadius)
        {
            this.baseRadius = baseRadius;
        }
    }

    //环集合
    private List<Ring> rings = new ArrayList<>();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The base radius is 6/34 of the shorter side, so a 340-pixel side gives 60.
        baseRadius = Math.min(viewWidth, viewHeight) / 34f * 6f;
        if (sizeChangeListener != null)
        {
            // The listener runs after baseRadius is updated, so it can safely call startAnimation.
            sizeChangeListener.notifySizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        //先画基准点
        float cx = Math.min(viewWidth, viewHeight) / 2;
        float cy = Math.min(viewWidth, viewHeight) / 2;
        canvas.drawCircle(cx, cy, baseRadius, fillPaint);
        //再遍历画所有环
        for (Ring ring : rings)
        {
            float circlex = Math.min(viewWidth, viewHeight) / 2;
            float circley = Math.min(viewWidth, viewHeight) / 2;
            // The ring's radius field sets the line thickness, not the circle size.
            strokePaint.setStrokeWidth(ring.getRadius());
            strokePaint.setAlpha(ring.getAlpha());
            canvas.drawCircle(circlex, circley, ring.getBaseRadius(), strokePaint);
        }
    }

    public interface OnSizeChangeListener
    {

        void notifySizeChanged(int w, int h, int oldw, int oldh);
    }

}
