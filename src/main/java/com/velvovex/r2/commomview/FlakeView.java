/*
 * Plays a two-stage coin effect: coins fall and stop at half the screen height, then, once every
 * coin has stopped, all of them fly along curves to endPosition. onSizeChanged creates 8 coins and
 * starts the 3 s falling animator. Its update listener moves and rotates the coins and calls
 * dropFlakes when the last one lands. dropFlakes cancels that animator, calls onFlakesStart and
 * runs one 2 s animator per coin, calling onFlakesEnd after all of them end. endPosition must be
 * set before the last coin lands.
 */
package com.velvovex.r2.commomview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.velvovex.r2.R;
import com.velvovex.r2.tools.util.AndroidUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 金币框
 * 1.flake效果自由落体到指定边界。
 * 2.然后flake效果通过贝塞尔曲线，移动到指定位置
 * 贝塞尔曲线的控制点设置为（起点x，终点y）
 */
@Deprecated
public class FlakeView extends View
{

    // the time when animation started
    long startTime;

    // the time of the last frame of animation, for calculating elapsed time
    long lastFrameTime;

    // how many flakes currently exist
    int numFlakes = 0;

    // list of flake objects
    ArrayList<FlakeParticle> flakes = new ArrayList<>();

    // the animator that animates everything
    public ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    // how many frames drawn in the last elapsed second
    int frameCount = 0;

    // estimated animation frame rate
    float fps = 0f;

    // transformation matrix used in drawing flakes;
    // allocated here in class to avoid allocation every frame
    Matrix matrix = new Matrix();

    // caption and debug text
    String caption = "", debugText = "";

    // generic Paint object
    Paint paint;

    //flake bitmap
    Bitmap flakeBitmap;

    //终点坐标
    int[] endPosition;

    /**
     * Receives onFlakesStart when the fall stops and onFlakesEnd when the last flight ends. It is
     * separate from the listeners added to animator through setAnimatorListener.
     */
    private FlakeAnimationListener animationEndListener;

    public FlakeView(Context context)
    {
        super(context);
        flakeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(24);
        // Landing height: half of index 1 of AndroidUtil.getScreenSize, taken once at
        // construction.
        int halfHeight = AndroidUtil.getScreenSize(context)[1] / 2;
        //记录已经落地的金币
        final Map<Integer, Integer> landed = new HashMap<>();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {

            public void onAnimationUpdate(ValueAnimator arg0)
            {
                // first, figure out how much time has elapsed
                long nowTime = System.currentTimeMillis();
                // Elapsed time is in units of 100 ms: 50 ms between frames gives 0.5, so a flake
                // with speed 20 moves 10 px in that frame.
                float secs = (float) (nowTime - lastFrameTime) / 100f;
                lastFrameTime = nowTime;

                // loop through flakes to compute new positions
                for (int i = 0; i < numFlakes; ++i)
                {
                    FlakeParticle flake = flakes.get(i);
                    flake.y += (flake.speed * secs);
                    if (landed.size() == numFlakes)
                    {
                        landed.clear();
                        dropFlakes();
                        break;
                    }
                    // A landed flake is clamped to halfHeight and stops rotating. The wrap in the
                    // else branch only runs when the view is shorter than halfHeight, because any
                    // flake further down is caught here first.
                    if (flake.y >= halfHeight)
                    {
                        flake.y = halfHeight;
                        //记录落地的金币
                        landed.put(i, i);
                        if (landed.size() == numFlakes)
                        {
                            landed.clear();
                            dropFlakes();
                            break;
                        }
                    }
                    else
                    {
                        if (flake.y > getHeight())
                        {
                            flake.y = 0 - flake.height;
                        }
                        flake.rotation += (flake.rotationSpeed * secs);
                    }
                }
                invalidate();
            }
        });
        // A single 3000 ms run. If some flake has not landed by then, updates stop and the flakes
        // stay where they are until resume starts it again.
        animator.setRepeatCount(0);
        animator.setDuration(3000);
    }

    public void setAnimatorListener(Animator.AnimatorListener listener)
    {
        // Listeners added here are on the falling animator, so they also see the cancel and the
        // end that dropFlakes causes.
        animator.addListener(listener);
    }

    //金币进入移动飞入财富
    private void dropFlakes()
    {
        // Cancelling first stops the update listener from moving flakes while the flight animators
        // take over.
        animator.cancel();
        if (animationEndListener != null)
        {
            animationEndListener.onFlakesStart();
        }
        final int[] finished = {0};
        for (int i = 0; i < numFlakes; ++i)
        {
            final Path path = new Path();
            final FlakeParticle particle = flakes.get(i);
            path.moveTo(particle.x, particle.y);
            // The control point is at (start x, end y), so the curve leaves vertically and arrives
            // horizontally at the target.
            path.quadTo(particle.x, endPosition[1], endPosition[0], endPosition[1]);
            final PathMeasure measure = new PathMeasure();
            measure.setPath(path, false);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, measure.getLength());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {
                @Override
                public void onAnimationUpdate(ValueAnimator animation)
                {
                    float value = (float) animation.getAnimatedValue();
                    float[] curPosition = new float[2];
                    measure.getPosTan(value, curPosition, null);
                    particle.x = curPosition[0];
                    particle.y = curPosition[1];
                    FlakeView.this.invalidate();
                }
            });
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {

                }

                @Override
                public void onAnimationEnd(Animator animation)
                {

                    // All flights have the same duration and start together; the listener that
                    // brings finished to numFlakes reports the end once.
                    finished[0]++;
                    if (finished[0] == numFlakes)
                    {
                        if (animationEndListener != null)
                        {
                            animationEndListener.onFlakesEnd();
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation)
                {

                }

                @Override
                public void onAnimationRepeat(Animator animation)
                {

                }
            });
            valueAnimator.setDuration(2000);
            valueAnimator.start();
        }
    }

    public void setAnimationEndListener(FlakeAnimationListener listener)
    {
        this.animationEndListener = listener;
    }

    // get method for numFlakes value
    int getNumFlakes()
    {
        return numFlakes;
    }

    // set method for numFlakes value
    private void setNumFlakes(int value)
    {
        numFlakes = value;
        // update debugging text
        debugText = "numFlakes: " + numFlakes;
    }

    // replace the flake list with new flakes
    public void addFlakes(int numFlakesToAdd)
    {
        // This replaces the list but adds to numFlakes, so the count matches the list only when
        // numFlakes was 0; onSizeChanged zeroes it first.
        flakes.clear();
        for (int i = 0; i < numFlakesToAdd; ++i)
        {
            flakes.add(FlakeParticle.create(getWidth(), flakeBitmap, getContext()));
        }
        setNumFlakes(numFlakes + numFlakesToAdd);
    }

    // remove some flakes
    void removeFlakes(int numFlakesToRemove)
    {
        for (int i = 0; i < numFlakesToRemove; ++i)
        {
            // Removes from the end: with numFlakes 8 and 2 to remove, indices 7 and then 6 go.
            // numFlakesToRemove must not exceed numFlakes.
            flakes.remove(numFlakes - i - 1);
        }
        setNumFlakes(numFlakes - numFlakesToRemove);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        flakes.clear();
        numFlakes = 0;//每次view尺寸变化后，金币都要清0
        addFlakes(8);//正中心金币雨view中落下的金币数目
        animator.cancel();
        startTime = System.currentTimeMillis();
        lastFrameTime = startTime;
        frameCount = 0;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // move to flake location, rotate by flake rotation, and offset by half width/height to center flake
        for (int i = 0; i < numFlakes; ++i)
        {
            FlakeParticle flake = flakes.get(i);

            // Centers the bitmap on the origin, rotates it, then moves it into place, so the
            // rotation is about the bitmap's center: a 40 px wide flake is shifted by -20,
            // rotated, then shifted by 20 + x.
            matrix.setTranslate(-flake.width / 2, -flake.height / 2);
            matrix.postRotate(flake.rotation);
            matrix.postTranslate(flake.width / 2 + flake.x,
                    flake.height / 2 + flake.y);
            canvas.drawBitmap(flake.bitmap, matrix, null);
        }
        frameCount++;

        long nowTime = System.currentTimeMillis();
        long deltaTime = nowTime - startTime;
        // fps is recomputed about once a second: 55 frames over 1100 ms gives 50.
        if (deltaTime > 1000)
        {
            fps = (float) frameCount / ((float) deltaTime / 1000f);
            startTime = nowTime;
            frameCount = 0;
        }
    }

    /**
     * cancel leaves the flakes where they are; resume calls start, which runs the 3000 ms again
     * from the beginning.
     */
    public void pause()
    {
        animator.cancel();
    }

    public void resume()
    {
        animator.start();
    }

    //设置结束位置
    public void setEndPosition(int[] endPosition)
    {
        // endPosition holds the target x at [0] and y at [1]; it is stored, not copied, and read
        // when the flights begin.
        this.endPosition = endPosition;
    }


    public interface FlakeAnimationListener
    {
        void onFlakesStart();

        void onFlakesEnd();
    }
}
