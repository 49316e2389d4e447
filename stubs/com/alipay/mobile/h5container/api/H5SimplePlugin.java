// Stand-in for mPaaS Nebula's com.alipay.mobile.h5container.api.H5SimplePlugin: a JSAPI plugin that
// names its actions in onPrepare and answers them in handleEvent.
package com.alipay.mobile.h5container.api;

public abstract class H5SimplePlugin {

    public void onPrepare(H5EventFilter filter) {
    }

    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        return false;
    }
}
