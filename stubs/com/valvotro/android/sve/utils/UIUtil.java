// Stand-in for the valvotro video editor's com.valvotro.android.sve.utils.UIUtil: screen sizes and
// dp conversion.
package com.valvotro.android.sve.utils;

import android.content.Context;

public class UIUtil {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
