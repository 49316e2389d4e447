// Stand-in for mPaaS dynamic release's com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult.
package com.alipay.android.phone.mobilecommon.dynamicrelease.aidl;

public enum DynamicReleaseProcessResult {
    SUCCESS, SUCCESS_NEED_RESTART, FAILED
}
