// Stand-in for AutoLayout's com.zhy.autolayout.utils.AutoUtils (hongyang AutoLayout, app fork).
// Scales pixel sizes from the design size to the screen size held by AutoLayoutConifg.
package com.zhy.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.zhy.autolayout.config.AutoLayoutConifg;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class AutoUtils {
    /** Views already scaled: scaling twice would shrink or grow them again. */
    private static final Set<View> DONE = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    /** Scales the view's size, margins, padding and (for a TextView) its text size, once. */
    public static void auto(View view) {
        if (markDone(view)) {
            return;
        }
        scaleSize(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = getPercentWidthSize(mlp.leftMargin);
            mlp.rightMargin = getPercentWidthSize(mlp.rightMargin);
            mlp.topMargin = getPercentHeightSize(mlp.topMargin);
            mlp.bottomMargin = getPercentHeightSize(mlp.bottomMargin);
        }
        view.setPadding(getPercentWidthSize(view.getPaddingLeft()), getPercentHeightSize(view.getPaddingTop()),
                getPercentWidthSize(view.getPaddingRight()), getPercentHeightSize(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            AutoLayoutConifg config = AutoLayoutConifg.getInstance();
            if (config.getDesignHeight() > 0 && config.getDesignHeight() != config.getScreenHeight()) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        tv.getTextSize() * config.getScreenHeight() / config.getDesignHeight());
            }
        }
    }

    /** Scales only the view's width and height, once. */
    public static void autoSize(View view) {
        if (markDone(view)) {
            return;
        }
        scaleSize(view);
    }

    /** App fork: sets a GridView's vertical spacing to the scaled value of a dimension resource. */
    public static void autoVerticalSpacing(View view, int dimenRes) {
        if (view instanceof GridView) {
            int px = view.getResources().getDimensionPixelSize(dimenRes);
            ((GridView) view).setVerticalSpacing(getPercentHeightSize(px));
        }
    }

    public static int getPercentWidthSize(int val) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        if (config.getDesignWidth() <= 0) {
            return val;
        }
        return (int) ((long) val * config.getScreenWidth() / config.getDesignWidth());
    }

    public static int getPercentHeightSize(int val) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        if (config.getDesignHeight() <= 0) {
            return val;
        }
        return (int) ((long) val * config.getScreenHeight() / config.getDesignHeight());
    }

    /** As getPercentWidthSize, rounded up. */
    public static int getPercentWidthSizeBigger(int val) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        if (config.getDesignWidth() <= 0) {
            return val;
        }
        long product = (long) val * config.getScreenWidth();
        return (int) ((product + config.getDesignWidth() - 1) / config.getDesignWidth());
    }

    /** As getPercentHeightSize, rounded up. */
    public static int getPercentHeightSizeBigger(int val) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        if (config.getDesignHeight() <= 0) {
            return val;
        }
        long product = (long) val * config.getScreenHeight();
        return (int) ((product + config.getDesignHeight() - 1) / config.getDesignHeight());
    }

    private static void scaleSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        if (lp.width > 0) {
            lp.width = getPercentWidthSize(lp.width);
        }
        if (lp.height > 0) {
            lp.height = getPercentHeightSize(lp.height);
        }
    }

    /**
     * auto and autoSize share this one set. After autoSize, a later auto on the same view returns
     * at once and leaves margins, padding and text size unscaled. AutoLayout marks size, padding
     * and margin with separate view tags, so there a later auto still scales them.
     */
    private static boolean markDone(View view) {
        return !DONE.add(view);
    }
}
