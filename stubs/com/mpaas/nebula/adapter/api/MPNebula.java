// Stand-in for mPaaS Nebula's com.mpaas.nebula.adapter.api.MPNebula (the H5 / mini app container):
// plain stand-in, no container and no mini app is loaded. Registrations are accepted and not used,
// startApp opens nothing, and updateAllApp reports that nothing was updated.
package com.mpaas.nebula.adapter.api;

import android.os.Bundle;

import com.alipay.mobile.nebula.provider.H5ViewProvider;

public class MPNebula {

    public static void setCustomViewProvider(H5ViewProvider provider) {
    }

    public static void registerH5Plugin(String className, String bundleName, String scope, String[] events) {
    }

    public static void enableAppVerification(String publicKey) {
    }

    public static void startApp(String appId, Bundle params) {
    }

    public static void updateAllApp(MpaasNebulaUpdateCallback callback) {
        callback.onResult(false, false);
    }
}
