/*
 * Plays a one-shot Lottie coin animation over the whole window. releaseView inflates the coin
 * layout straight into the activity's decor view and starts the animation from the coin_loader
 * assets. A listener tears the overlay down when the animation ends or is cancelled. The other
 * lifecycle methods do nothing.
 */
package com.velvovex.r2.viewmanager.impl;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.velvovex.r2.R;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

public class CoinViewManager implements Viewmanager
{
    private static final String TAG = "CoinViewManager";
    private LottieAnimationView animationView;
    private int coinValue;

    public CoinViewManager(int coinValue)
    {
        this.coinValue = coinValue;
    }

    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(final Activity activity, Context context)
    {
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Attaching to the decor view places the overlay above the activity's content.
        // activity.findViewById can then find the animation view inside it.
        LayoutInflater.from(activity).inflate(R.layout.view_coin, decorView, true);
        animationView = (LottieAnimationView) activity.findViewById(R.id.animation_view);
        animationView.addAnimatorListener(
                new Animator.AnimatorListener()
                {
                    @Override
                    public void onAnimationStart(Animator animation)
                    {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        // The listener detaches itself before scheduling removal, so it does not
                        // stay registered once the overlay is being removed.
                        animationView.removeAnimatorListener(this);
                        removeCoinView(decorView);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation)
                    {
                        animationView.removeAnimatorListener(this);
                        removeCoinView(decorView);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation)
                    {
                    }
                }
        );
        // The JSON and the images folder it draws from are both set before playAnimation starts
        // playback.
        animationView.setAnimation("coin_loader/coin.json");
        animationView.setImageAssetsFolder("coin_loader/images");
        animationView.playAnimation();
    }

    private void removeCoinView(final ViewGroup decorView)
    {
        // Removal is posted to the parent's message queue, so it runs after the current animator
        // callback returns rather than while the animator is dispatching events. It removes the
        // animation view's parent from the decor view.
        try
        {
            ((View) animationView.getParent()).post(new Runnable()
            {
                @Override
                public void run()
                {
                    // These checks skip removal if the view has already been detached by the time
                    // the posted task runs.
                    if (decorView != null)
                    {
                        if (animationView != null)
                        {
                            if (animationView.getParent() != null)
                            {
                                decorView.removeView((View) animationView.getParent());
                            }
                        }
                    }
                }
            });
        } catch (Exception e)
        {
            // If the parent is null, the post call throws. The exception is logged here instead of
            // escaping the animator callback.
            VelvovexLog.error(TAG, "onAnimationEnd: ", e);
        }
    }

    public void pause()
    {

    }

    public void reset()
    {
    }
}
