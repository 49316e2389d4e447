/*
 * Attaches a new LayoutTransition to a ViewGroup so that adding, removing or resizing its children
 * is animated, replacing any transition it had before.
 */
package com.velvovex.r2.tools.util;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

public class LayoutTransitionUtil
{
    // 启用子View出现时的布局动画
    public static void enableAppearAnimation(ViewGroup container)
    {
        LayoutTransition lt = new LayoutTransition();
        container.setLayoutTransition(lt);
        // APPEARING is already on in a new LayoutTransition, so this call leaves the default set
        // of animations in place.
        lt.enableTransitionType(LayoutTransition.APPEARING);
    }

    // 启用布局变化时的动画
    public static void enableChangingAnimation(ViewGroup container)
    {
        LayoutTransition lt = new LayoutTransition();
        container.setLayoutTransition(lt);
        // CHANGING is off by default and must be switched on explicitly; the default types stay on
        // as well.
        lt.enableTransitionType(LayoutTransition.CHANGING);
    }
}
