// Stand-in for mPaaS Nebula's com.mpaas.nebula.adapter.api.MPTinyHelper (mini app helpers): plain
// stand-in, no container, so a mini app QR code opens nothing.
package com.mpaas.nebula.adapter.api;

import android.net.Uri;
import android.os.Bundle;

public class MPTinyHelper {
    private static final MPTinyHelper INSTANCE = new MPTinyHelper();

    public static MPTinyHelper getInstance() {
        return INSTANCE;
    }

    private MPTinyHelper() {
    }

    public void setLoadingViewClass(Class<?> loadingViewClass) {
    }

    public void setTinyAppVHost(String host) {
    }

    public void launchIdeQRCode(Uri uri, Bundle params) {
    }
}
