// Stand-in for mPaaS dynamic release's behaviour (analytics) logger: plain stand-in, written to the
// Android log only.
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import android.util.Log;

import java.util.Map;

public class DynamicReleaseBehaveLogger {

    public static void writeLog(String bizType, String resId, String resVersion, int type, String stage,
                                Throwable throwable, Map<String, String> params) {
        Log.w("DynamicRelease", bizType + " " + resId + " " + resVersion + " " + type + " " + stage, throwable);
    }
}
