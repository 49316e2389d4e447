// Stand-in for mPaaS logging's com.alipay.mobile.common.logging.api.LogContext: the application the
// logs belong to.
package com.alipay.mobile.common.logging.api;

import android.content.Context;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public class LogContext {

    public Context getApplicationContext() {
        return LauncherApplicationAgent.getInstance().getApplicationContext();
    }
}
