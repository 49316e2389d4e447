// Stand-in for mPaaS Nebula's com.alipay.mobile.h5container.api.H5BridgeContext: answers one JSAPI
// call of a page.
package com.alipay.mobile.h5container.api;

import android.app.Activity;

public interface H5BridgeContext {
    Activity getActivity();

    boolean sendSuccess();

    boolean sendError(int error, String errorMessage);
}
