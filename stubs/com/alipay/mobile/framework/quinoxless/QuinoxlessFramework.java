// Stand-in for mPaaS's com.alipay.mobile.framework.quinoxless.QuinoxlessFramework (the mPaaS container
// without Quinox): plain stand-in, no container and nothing loaded. setup keeps the application and
// the callback; init runs the callback (the app registers its Nebula providers there, which the
// stand-ins keep but never use).
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public class QuinoxlessFramework {
    private static IInitCallback initCallback;

    public static void setup(Application application, IInitCallback callback) {
        LauncherApplicationAgent.getInstance().setApplication(application);
        initCallback = callback;
    }

    public static void init() {
        if (initCallback != null) {
            initCallback.onPostInit();
        }
    }

    public static boolean isQuinoxlessMode() {
        return true;
    }
}
