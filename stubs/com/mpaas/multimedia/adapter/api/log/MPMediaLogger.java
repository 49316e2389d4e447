// Stand-in for mPaaS multimedia's com.mpaas.multimedia.adapter.api.log.MPMediaLogger: writes to the
// Android log.
package com.mpaas.multimedia.adapter.api.log;

import android.util.Log;

public class MPMediaLogger {

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
