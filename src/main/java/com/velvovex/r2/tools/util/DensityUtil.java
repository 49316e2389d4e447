/*
 * Converts dp to pixels using the context's display density and truncates after adding 0.5. For
 * example, 10dp at density 1.5 gives 15.5, which becomes 15. Without a context, density 2 is
 * assumed.
 */
package com.velvovex.r2.tools.util;

import android.content.Context;

/**
 * 屏幕像素密度工具类，方便将DP转化为PX
 */
@Deprecated
public class DensityUtil
{

    public static int dpToPx(Context context, float dpValue)
    {
        int pxValue = 0;
        if (context != null)
        {
            final float scale = context.getResources().getDisplayMetrics().density;
            pxValue = (int) (dpValue * scale + 0.5f);
        }
        else
        {
            //防止异常，采用强制的方法转换
            pxValue = (int) (dpValue * 2);
        }
        return pxValue;
    }
}
