/*
 * Builds a horizontal, centred header bar with a background colour and a single ProgressBar pinned
 * to its bottom. Every constructor funnels into the three-argument one, which calls init once to
 * size the header and create the views and rotation animations. Callers drive it through setState
 * with values 0 to 3. setState toggles the progress bar's visibility based on the transition from
 * the previous state. getHeaderHeight returns the header's height in pixels.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.tools.util.DensityUtil;

public class RefreshHeader extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Duration in milliseconds for both rotation animations.
     */
    private static final int ROTATE_DURATION = 200;
    /**
     * Header height in pixels, set in init from 50 dp; it stays 0 only if a patch skips init's
     * body.
     */
    private float headerHeight = 0;
    private ProgressBar progressBar;
    private Animation rotateUpAnimation;
    private Animation rotateDownAnimation;
    //header的状态文本
    private String[] hintTexts = {"查看更早记录...", "松开开始加载...", "正在加载...", "加载完成"};
    /* 当前刷新状态 */
    private int state = 0;

    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public RefreshHeader(Context context) {
        this(context, null);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public float getHeaderHeight() {
        return headerHeight;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 3066,
                new Class[]{Context.class, AttributeSet.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 3066,
                    new Class[]{Context.class, AttributeSet.class, int.class}, void.class);
            return;
        }
        // The 50 dp height goes through DensityUtil.dpToPx, and the progress bar's bottom margin
        // is derived from the result.
        headerHeight = DensityUtil.dpToPx(context, 50);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setLayoutParams(params);
        setBackgroundResource(R.color.homepage01);
        progressBar = new ProgressBar(context);
        LinearLayout.LayoutParams progressParams =
                new LinearLayout.LayoutParams(DensityUtil.dpToPx(context, 20), DensityUtil.dpToPx(context, 20));
        // The progress bar gets a slot 100 dp wide with wrap-content height, aligned to the bottom
        // of the bar.
        LinearLayout.LayoutParams progressLayoutParams =
                new LinearLayout.LayoutParams(DensityUtil.dpToPx(context, 100), LayoutParams.WRAP_CONTENT);
        progressLayoutParams.gravity = Gravity.BOTTOM;
        progressLayoutParams.leftMargin = 0;
        // Example: if dpToPx gives 150 for 50 dp, the bottom margin is (int)(150 / 10) = 15 px.
        progressLayoutParams.bottomMargin = (int) (headerHeight / 10);
        addView(progressBar, progressLayoutParams);

        // Rotates around its own centre from 0 to -180 degrees in 200 ms. setFillAfter keeps the
        // final angle after the animation ends instead of snapping back.
        rotateUpAnimation =
                new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setDuration(ROTATE_DURATION);
        rotateUpAnimation.setFillAfter(true);
        // Mirror of rotateUpAnimation, turning from -180 back to 0 with the same duration and fill
        // behaviour.
        rotateDownAnimation =
                new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setDuration(ROTATE_DURATION);
        rotateDownAnimation.setFillAfter(true);
    }

    public void setState(int state) {
        if (PatchProxy.isSupport(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 3067, new Class[]{int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 3067, new Class[]{int.class},
                    void.class);
            return;
        }
        // Visibility depends on the pair of new and previous state. 0 to 1, 1 to 0, any to 2, and
        // 3 to 0 show the bar, and any to 3 hides it. Other pairs, such as 1 to 1, leave it
        // unchanged.
        if (state == 1 && this.state == 0) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (state == 0 && this.state == 1) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (state == 2) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (state == 3) {
            progressBar.setVisibility(View.GONE);
        }
        if (state == 0 && this.state == 3) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Stored only after the checks above, because they compare against the previous value.
        this.state = state;
    }

}
