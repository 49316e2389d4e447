// Stand-in for Quinox's static com.alipay.mobile.quinox.utils.TraceLogger: writes to the Android log.
package com.alipay.mobile.quinox.utils;

import android.util.Log;

public class TraceLogger {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, Throwable tr) {
        Log.w(tag, tr);
    }
}
