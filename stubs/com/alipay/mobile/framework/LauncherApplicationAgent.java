// Stand-in for mPaaS's com.alipay.mobile.framework.LauncherApplicationAgent: the application the
// framework was set up with (QuinoxlessFramework.setup) and its (empty) MicroApplicationContext.
package com.alipay.mobile.framework;

import android.app.Application;
import android.content.Context;

public class LauncherApplicationAgent {
    private static final LauncherApplicationAgent INSTANCE = new LauncherApplicationAgent();
    private final MicroApplicationContext microApplicationContext = new MicroApplicationContext();
    private Application application;

    public static LauncherApplicationAgent getInstance() {
        return INSTANCE;
    }

    private LauncherApplicationAgent() {
    }

    /**
     * Called by QuinoxlessFramework.setup.
     */
    public void setApplication(Application application) {
        this.application = application;
    }

    public Context getApplicationContext() {
        return application;
    }

    public MicroApplicationContext getMicroApplicationContext() {
        return microApplicationContext;
    }
}
