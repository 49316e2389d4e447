// Stand-in for mPaaS logging's com.alipay.mobile.common.logging.api.trace.TraceLogger: the trace log,
// written to the Android log.
package com.alipay.mobile.common.logging.api.trace;

import android.util.Log;

public class TraceLogger {

    public void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public void warn(String tag, Throwable tr) {
        Log.w(tag, tr);
    }

    public void warn(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    public void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public void error(String tag, Throwable tr) {
        Log.e(tag, "", tr);
    }

    public void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
