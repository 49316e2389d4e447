/*
 * Pager page transformer that shrinks and fades pages as they move away from the centre. Position
 * is clamped to [-1, 1]. Scale then runs linearly from 0.8 to 1 and alpha from 0.5 to 1 as the
 * page approaches position 0.
 */
package com.velvovex.r2.commomview;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScalePageTransformer implements ViewPager.PageTransformer{
    /**
     * 最小缩放比例
     */
    public static final float MIN_SCALE = 0.8f;
    public static final float MAX_SCALE = 1.0f;
    private static float MIN_ALPHA = 0.5f;
    private static float MAX_ALPHA = 1.0f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }
        // Gives 1 - |position|: 1 for the centred page and 0 for one a full page away.
        float tempScale = position < 0 ? 1 + position : 1 - position;

        float slope = (MAX_SCALE - MIN_SCALE) / 1;
        // At position 0.5, tempScale is 0.5, the scale is 0.8 + 0.5 × 0.2 = 0.9, and the alpha
        // below is 0.5 + 0.5 × 0.5 = 0.75.
        float scaleValue = MIN_SCALE + tempScale * slope;
        view.setScaleX(scaleValue);
        view.setScaleY(scaleValue);

        float slopeAlpha = (MAX_ALPHA - MIN_ALPHA) / 1;
        float alphaValue = MIN_ALPHA + tempScale * slopeAlpha;
        // With position clamped, alpha already lies in 0.5 to 1. These bounds only guard the [0,
        // 1] range that setAlpha expects.
        alphaValue = Math.max(alphaValue, 0.0f);
        alphaValue = Math.min(alphaValue,1.0f);
        view.setAlpha(alphaValue);
    }
}
