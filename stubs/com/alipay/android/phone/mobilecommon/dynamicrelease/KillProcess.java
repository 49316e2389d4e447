// Stand-in for mPaaS dynamic release's com.alipay.android.phone.mobilecommon.dynamicrelease.KillProcess
// (restarts the app process after an update): plain stand-in, the process is never killed.
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import android.content.Context;

public class KillProcess {
    private static final KillProcess INSTANCE = new KillProcess();

    public static KillProcess getInstance(Context context) {
        return INSTANCE;
    }

    public static void setNeedRestart(Context context, boolean needRestart) {
    }

    private KillProcess() {
    }

    public void clearKillProcessFlag(Context context) {
    }

    public void markKillProcessFlag() {
    }

    public void pauseKillProcess() {
    }

    public void resumeKillProcess() {
    }

    public void addParams(String resId, String resVersion) {
    }
}
