package com.velvovex.r2.tools.util;

import android.app.Activity;

import com.example.tools.R;
import com.gyf.immersionbar.ImmersionBar;

public class StatusBarCompat {

    /**
     * Applies a white status bar colour through the ImmersionBar builder.
     */
    public static void applyStatusBarStyle(Activity activity) {
        ImmersionBar.Y2(activity)
                .p2(R.color.bg_color_ffffff)
                .C2(false)
                .l(true)
                .P0();
    }
}
