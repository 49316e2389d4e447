// Stand-in for mPaaS dynamic release's com.alipay.android.phone.mobilecommon.dynamicrelease.provider.CustomEnvProvider:
// values that override the manifest's mPaaS settings.
package com.alipay.android.phone.mobilecommon.dynamicrelease.provider;

public interface CustomEnvProvider {
    String getEnv(String key);
}
