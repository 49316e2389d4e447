package com.velvovex.r2.commomview;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages shrink and fade as they move away from the centre, and slide in to close the gap the
 * shrinking leaves.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer
{
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position)
    {
        // Pages more than one page away are hidden.
        if (position < -1 || position > 1)
        {
            view.setAlpha(0f);
            return;
        }
        // A page half a page away, at position 0.5, is scaled to 0.925.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float verticalMargin = view.getHeight() * (1 - scale) / 2;
        float horizontalMargin = view.getWidth() * (1 - scale) / 2;
        if (position < 0)
        {
            view.setTranslationX(horizontalMargin - verticalMargin / 2);
        }
        else
        {
            view.setTranslationX(-horizontalMargin + verticalMargin / 2);
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
        // Alpha goes from MIN_ALPHA at the smallest scale to 1 at full size.
        view.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
