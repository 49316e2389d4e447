// Stand-in for mPaaS dynamic release's com.alipay.android.phone.mobilecommon.dynamicrelease.provider.CustomEnvFactory:
// plain stand-in, no custom environment is set (null).
package com.alipay.android.phone.mobilecommon.dynamicrelease.provider;

public class CustomEnvFactory {

    public static CustomEnvProvider getCustomEnvProvider() {
        return null;
    }
}
