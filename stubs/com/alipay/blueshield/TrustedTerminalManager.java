// Stand-in for Ant blueshield's com.alipay.blueshield.TrustedTerminalManager (Ant's device guard):
// plain stand-in, no guard is loaded, so none of its modules can be had.
package com.alipay.blueshield;

import android.content.Context;

public class TrustedTerminalManager {
    private static final TrustedTerminalManager INSTANCE = new TrustedTerminalManager();

    public static TrustedTerminalManager getInstance(Context context, String authCode) {
        return INSTANCE;
    }

    private TrustedTerminalManager() {
    }

    public Object getModule(Class<?> moduleClass) {
        throw new UnsupportedOperationException("no ant guard module " + moduleClass.getName());
    }
}
