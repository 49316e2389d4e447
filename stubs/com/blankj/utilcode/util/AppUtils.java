// Stand-in for utilcode's com.blankj.utilcode.util.AppUtils: only exitApp.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;

public final class AppUtils {
    private AppUtils() {
    }

    /** Finishes every activity and ends the app's process. */
    public static void exitApp() {
        for (Activity activity : new ArrayList<>(Utils.ACTIVITIES)) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
