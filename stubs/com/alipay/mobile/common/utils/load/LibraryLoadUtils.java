// Stand-in for mPaaS's com.alipay.mobile.common.utils.load.LibraryLoadUtils: loads a native library.
package com.alipay.mobile.common.utils.load;

public class LibraryLoadUtils {

    public static void loadLibrary(String libName, boolean useSystemLoader) {
        System.loadLibrary(libName);
    }
}
