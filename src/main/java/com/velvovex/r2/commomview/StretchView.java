/*
 * Grows the view's width or height from 0 to a target size, either at once or over a one-second
 * ValueAnimator that rewrites its layout params on each frame. orientation picks which dimension
 * changes and is read again on every frame, while useAnim is read only when startStretch(float)
 * begins. Animation lifecycle events are passed on to the listener from setAnimatorListener, which
 * is looked up at each callback.
 */
package com.velvovex.r2.commomview;

import android.animation.Animator;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.log.VelvovexLog;

/**
 * 横向或纵向伸缩的view
 */
public class StretchView extends View {
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;
    private static final String TAG = "StretchView";
    /**
     * Only HORIZONTAL and VERTICAL change anything; any other value leaves the layout params as
     * they are.
     */
    private int orientation = HORIZONTAL;
    private boolean useAnim = true;
    private Animator.AnimatorListener listener;

    public StretchView(Context context) {
        super(context);
    }

    public StretchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StretchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimatorListener(Animator.AnimatorListener listener) {
        this.listener = listener;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setUseAnim(boolean useAnim) {
        this.useAnim = useAnim;
    }

    /**
     * The argument becomes the target width or height in pixels, cast to int when it is applied
     * directly.
     */
    public void startStretch(float screenWidth) {
        VelvovexLog.warn(TAG, "startStretch: " + screenWidth);
        if (useAnim) {
            // Both branches animate the same way; the dimension is chosen later, inside the update
            // listener.
            if (orientation == HORIZONTAL) {
                startStretch(0, screenWidth);
            } else if (orientation == VERTICAL) {
                startStretch(0, screenWidth);
            }
        } else {
            // Needs the view to already have layout params, from a parent or set beforehand.
            ViewGroup.LayoutParams params = getLayoutParams();
            if (orientation == HORIZONTAL) {
                params.width = (int) screenWidth;
            } else if (orientation == VERTICAL) {
                params.height = (int) screenWidth;
            }
            setLayoutParams(params);
        }
    }

    public void startStretch(float startValue, final float endValue) {
        // Runs from 1 to 100 rather than 0 to 1; dividing by 100 below turns it into a fraction
        // from 0.01 to 1.0.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 100f);
        //    设置动画的时长
        animator.setDuration(1000);
        final FloatEvaluator evaluator = new FloatEvaluator();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // For example, startValue 0, endValue 1080 and animated value 50 give x 0.5 and a
                // size of 540; the first frame, at 1.0, gives x 0.01 and 10.8, cut to 10 pixels.
                float x = (float) animation.getAnimatedValue() / 100f;
                ViewGroup.LayoutParams params = getLayoutParams();
                if (orientation == HORIZONTAL) {
                    params.width = (int) evaluator.evaluate(x, startValue, endValue).floatValue();
                } else if (orientation == VERTICAL) {
                    params.height = (int) evaluator.evaluate(x, startValue, endValue).floatValue();
                }
                // Setting the params again requests a layout pass, so each frame's size shows on
                // screen.
                StretchView.this.setLayoutParams(params);
            }
        });

        // Passes each event to the listener current at that moment, if any, so a listener set
        // mid-animation gets the later events.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (getAnimatorListener(StretchView.this) != null) {
                    getAnimatorListener(StretchView.this).onAnimationStart(animator);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (getAnimatorListener(StretchView.this) != null) {
                    getAnimatorListener(StretchView.this).onAnimationEnd(animator);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (getAnimatorListener(StretchView.this) != null) {
                    getAnimatorListener(StretchView.this).onAnimationCancel(animator);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                if (getAnimatorListener(StretchView.this) != null) {
                    getAnimatorListener(StretchView.this).onAnimationRepeat(animator);
                }
            }
        });
        animator.start();
    }

    /**
     * Static accessor used by the anonymous listener above; it returns the field's value at the
     * time of the call.
     */
    static Animator.AnimatorListener getAnimatorListener(StretchView stretchView) {
        return stretchView.listener;
    }

    static int getOrientation(StretchView stretchView) {
        return stretchView.orientation;
    }
}
