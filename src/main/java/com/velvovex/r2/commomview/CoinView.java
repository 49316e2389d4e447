/*
 * Draws a cluster of coin bitmaps around the view's center with a text label under them, then
 * flies the coins along curves to a target point. onSizeChanged spawns the coins from the quantity
 * set earlier, recording the bounds that onDraw uses to place the text from setText. animateTo
 * runs one staggered animator per coin and hides each coin as its flight finishes. Once every coin
 * is done, it calls the listener from setAnimationListener.
 */
package com.velvovex.r2.commomview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.velvovex.r2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * coin view that support feedback amination
 */
@Deprecated
public class CoinView extends View
{
    private List<CoinParticle> particles = new ArrayList<>();

    private Paint paint = new Paint();

    private String text;

    /**
     * The gap in pixels between the lowest coin top and the text baseline, set by setText.
     */
    private int textHeight = 0;

    private int maxY;

    /**
     * The smallest and largest left edge among the spawned coins; the text is centered between
     * them.
     */
    private int minX,maxX;

    private int quantity;

    private int coinWidth,coinHeight;

    private Animator.AnimatorListener animationListener;

    public CoinView(Context context)
    {
        super(context);
        init();
    }

    public CoinView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public CoinView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        paint.setColor(Color.parseColor("#FFB900"));
        float scale = getResources().getDisplayMetrics().density;
        // 40 dp of text, converted to pixels with the screen density: at density 2 the text is 80
        // px.
        paint.setTextSize(40 * scale);

        coinWidth = com.zhy.autolayout.utils.AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.coin_width));
        coinHeight = com.zhy.autolayout.utils.AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.coin_height));
    }

    public void setQuantity(int quantity){
        this.quantity = quantity;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        // Coins are rebuilt from the current size on every size change, so quantity has to be set
        // before the first layout.
        spawnCoins(quantity);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        final int size = particles.size();
        for (int i = 0; i < size; ++i)
        {
            CoinParticle particle = particles.get(i);
            if (particle.isVisible())
                canvas.drawBitmap(particle.getBitmap(), particle.getX(), particle.getY(), null);
        }
        int textWidth = (int) paint.measureText(text);//当前text的宽度
        // Centers the text over the span of coin left edges: minX 140, maxX 190 and a 30 px wide
        // text give x = 140 + (50 - 30) / 2 = 150.
        canvas.drawText(text, minX + (maxX - minX - textWidth) / 2, maxY+ textHeight, paint);
    }

    public void setText(String text)
    {
        this.text = text;

        textHeight = com.zhy.autolayout.utils.AutoUtils.getPercentHeightSize(getResources().getDimensionPixelSize(R.dimen.coin_text_height));
    }

    private void spawnCoins(int quantity)
    {
        particles.clear();
        int w = getWidth() / 2;
        int h = getHeight() / 2;
        int w2 = coinWidth;
        int h2 = coinHeight;
        // One scaled bitmap is shared by every coin of this spawn.
        Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin), w2, h2, true);
        for (int i = 0; i < quantity; ++i)
        {
            // Each coin's top-left lies in [center - size, center), so every coin reaches the
            // center point: with width 400 and coinWidth 60, x1 falls in [140, 200).
            final int x1 = (int) (w - w2 + Math.random() * w2);
            final int y1 = (int) (h - h2 + Math.random() * h2);
            // minX starts from the first coin because the field starts at 0 and would otherwise
            // stay the minimum; maxX and maxY are only ever raised.
            if (i == 0)
                minX = x1;
            minX = Math.min(minX, x1);
            maxX = Math.max(maxX, x1);
            maxY = Math.max(maxY, y1);

            CoinParticle particle = CoinParticle.create(x1, y1, w2, h2, bitmap);
            particles.add(particle);
        }
    }

    public void setAnimationListener(Animator.AnimatorListener listener)
    {
        animationListener = listener;
    }

    /**
     * position holds the target x at [0] and y at [1] in this view's coordinates. With no coins,
     * no animator starts and the listener is never called.
     */
    public void animateTo(final int[] position)
    {
        final int size = particles.size();
        final int[] finished = {0};//用于判断最后一个动画是否完成
        for (int i = 0; i < size; ++i)
        {
            final CoinParticle particle = particles.get(i);
            //构建路径
            final Path path = new Path();
            path.moveTo(particle.getX(), particle.getY());
            // A quadratic curve whose control point is two thirds of the way to the target in x
            // and at the target's height: from x 150 to x 450 the control x is 150 + 300 * 2 / 3 =
            // 350.
            path.quadTo(particle.getX() + (position[0] - particle.getX()) * 2 / 3, position[1], position[0], position[1]);
            //构造pathMeasure
            final PathMeasure measure = new PathMeasure();
            measure.setPath(path, false);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, measure.getLength());
            //添加下错开的时延
            valueAnimator.setStartDelay(i * 100);
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {
                @Override
                public void onAnimationUpdate(ValueAnimator animation)
                {
                    float value = (float) animation.getAnimatedValue();
                    //沿路径更新金币位置
                    float[] curPosition = new float[2];
                    measure.getPosTan(value, curPosition, new float[2]);
                    particle.setX((int) curPosition[0]);
                    particle.setY((int) curPosition[1]);
                    CoinView.this.invalidate();
                }
            });
            valueAnimator.start();
            valueAnimator.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {

                }

                @Override
                public void onAnimationEnd(Animator animation)
                {
                    // finished is shared by all the coins' listeners; the one that brings it to
                    // size forwards the end to the outside listener, passing its own animator.
                    finished[0]++;
                    if (finished[0] == size)
                    {
                        if (animationListener != null)
                        {
                            animationListener.onAnimationEnd(animation);
                        }
                    }
                    particle.setVisible(false);
                }

                @Override
                public void onAnimationCancel(Animator animation)
                {
                    // Cancelled coins count the same way, and if the last one is cancelled the
                    // outside listener gets onAnimationCancel instead.
                    finished[0]++;
                    if (finished[0] == size)
                    {
                        if (animationListener != null)
                        {
                            animationListener.onAnimationCancel(animation);
                        }
                    }
                    particle.setVisible(false);
                }

                @Override
                public void onAnimationRepeat(Animator animation)
                {

                }
            });
        }
    }
}
