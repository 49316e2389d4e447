// Stand-in for mPaaS's com.alipay.mobile.framework.quinoxless.IInitCallback: run once the framework
// is initialised.
package com.alipay.mobile.framework.quinoxless;

public interface IInitCallback {
    void onPostInit();
}
