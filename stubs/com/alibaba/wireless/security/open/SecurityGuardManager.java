// Stand-in for SecurityGuard's com.alibaba.wireless.security.open.SecurityGuardManager (Alibaba's
// native signing and crypto guard): plain stand-in, no guard is loaded. It has no signature
// component (null), and asking for any other component fails with a SecException.
package com.alibaba.wireless.security.open;

import android.content.Context;

import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;

public class SecurityGuardManager {
    private static final SecurityGuardManager INSTANCE = new SecurityGuardManager();

    public static SecurityGuardManager getInstance(Context context) throws SecException {
        return INSTANCE;
    }

    private SecurityGuardManager() {
    }

    public ISecureSignatureComponent getSecureSignatureComp() {
        return null;
    }

    public <T> T getInterface(Class<T> clazz) throws SecException {
        throw new SecException("no security guard component " + clazz.getName(), -1);
    }
}
