// Stand-in for mPaaS dynamic release's com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity:
// one downloaded resource (bundle) to apply or roll back.
package com.alipay.android.phone.mobilecommon.dynamicrelease.aidl;

import java.util.HashMap;
import java.util.Map;

public class DynamicReleaseEntity {
    public String resId;
    public String resVersion;
    private String location;
    private final Map<String, String> logParams = new HashMap<>();

    public String getLocation() {
        return location;
    }

    public Map<String, String> getLogParams() {
        return logParams;
    }
}
