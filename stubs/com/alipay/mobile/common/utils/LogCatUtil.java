// Stand-in for mPaaS's com.alipay.mobile.common.utils.LogCatUtil: writes to the Android log.
package com.alipay.mobile.common.utils;

import android.util.Log;

public class LogCatUtil {

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
