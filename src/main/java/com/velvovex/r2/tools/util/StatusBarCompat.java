/*
 * Gives an activity a white status bar with dark icons through ImmersionBar, with
 * fitsSystemWindows set so content is laid out below the bar rather than under it.
 */
package com.velvovex.r2.tools.util;

import android.app.Activity;

import com.example.tools.R;
import com.gyf.immersionbar.ImmersionBar;

public class StatusBarCompat {

    public static void applyStatusBarStyle(Activity activity) {
        ImmersionBar.with(activity)
                .statusBarColor(R.color.bg_color_ffffff)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }
}
