// Stand-in for mPaaS Nebula's com.alipay.mobile.nebula.util.H5Utils: the registry of the app's
// providers for the H5 container, kept by name.
package com.alipay.mobile.nebula.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class H5Utils {
    private static final Map<String, Object> PROVIDERS = new ConcurrentHashMap<>();

    public static void setProvider(String name, Object provider) {
        PROVIDERS.put(name, provider);
    }
}
