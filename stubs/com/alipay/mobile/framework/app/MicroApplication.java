// Stand-in for mPaaS's com.alipay.mobile.framework.app.MicroApplication: a running mini app.
package com.alipay.mobile.framework.app;

public abstract class MicroApplication {

    public abstract String getAppId();
}
