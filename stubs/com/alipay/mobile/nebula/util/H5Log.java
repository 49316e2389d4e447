// Stand-in for mPaaS Nebula's com.alipay.mobile.nebula.util.H5Log: writes to the Android log.
package com.alipay.mobile.nebula.util;

import android.util.Log;

public class H5Log {

    public static void e(String tag, Throwable tr) {
        Log.e(tag, "", tr);
    }
}
