/*
 * Shows a looping Lottie finger animation as a touch hint. Every constructor inflates
 * view_touchtip and points the animation at its asset folder. setType picks one of four animation
 * files by constant, loops it and starts playback, while hiding or detaching the view cancels the
 * animation.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.velvovex.r2.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class TouchTipView extends AutoRelativeLayout
{
    private LottieAnimationView animationView;

    /**
     * Values accepted by setType; any other value keeps the white-down animation.
     */
    public final static int white_up = 1;
    public final static int white_down = 2;
    public final static int yellow_up = 3;
    public final static int yellow_down = 4;
    /**
     * Gates resuming in setVisibility: the animation resumes on becoming visible only when this is
     * non-zero.
     */
    private int animPlayed = 0;

    public TouchTipView(Context context)
    {
        super(context);
        initView(context);
    }

    public TouchTipView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public TouchTipView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        inflate(context, R.layout.view_touchtip, this);
        animationView = (LottieAnimationView) findViewById(R.id.id_animView);
        // The folder lets images referenced by the animation JSON files be resolved from assets.
        animationView.setImageAssetsFolder("guiding_loader/");
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Cancels playback when the view leaves the window, so a looping animation does not keep
        // running unseen.
        stopAnim();
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setType(int type)
    {
        String animPath = "guiding_loader/finger_white_down.json";
        switch (type)
        {
            case white_up:
                animPath = "guiding_loader/finger_white_up.json";
                break;
            case white_down:
                animPath = "guiding_loader/finger_white_down.json";
                break;
            case yellow_up:
                animPath = "guiding_loader/finger_yellow_up.json";
                break;
            case yellow_down:
                animPath = "guiding_loader/finger_yellow_down.json";
                break;
        }
        // Each call loads the chosen file and restarts it in an endless loop.
        animationView.setAnimation(animPath);
        animationView.loop(true);
        animationView.playAnimation();
    }

    @Override
    public void setVisibility(int visibility)
    {
        super.setVisibility(visibility);
        // Both INVISIBLE and GONE cancel the animation, not only GONE.
        if (visibility != View.VISIBLE)
        {
            stopAnim();
        }
        else
        {
            if (animPlayed != 0)
            {
                animationView.resumeAnimation();
            }
        }
    }

    public void stopAnim()
    {
        animationView.cancelAnimation();
    }
}
