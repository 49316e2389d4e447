// Stand-in for Meituan's location SDK logger com.meituan.android.common.locate.util.LocationLogger:
// writes to the Android log.
package com.meituan.android.common.locate.util;

import android.util.Log;

public class LocationLogger {

    public static void log(String message) {
        Log.d("LocationLogger", String.valueOf(message));
    }
}
