// Stand-in for mPaaS's com.alipay.mobile.framework.MicroApplicationContext (the container's service and
// app registry): plain stand-in, no container, so there are no services, bundles or running apps.
package com.alipay.mobile.framework;

import com.alipay.mobile.framework.app.MicroApplication;

public class MicroApplicationContext {

    public Object findServiceByInterface(String interfaceName) {
        return null;
    }

    public MicroApplication findTopRunningApp() {
        return null;
    }

    public void loadBundle(String bundleName) {
    }
}
