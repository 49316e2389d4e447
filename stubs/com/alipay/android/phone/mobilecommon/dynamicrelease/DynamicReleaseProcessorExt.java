// Stand-in for mPaaS dynamic release's com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseProcessorExt:
// applies or rolls back downloaded bundles.
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;

import java.util.List;

public interface DynamicReleaseProcessorExt {
    DynamicReleaseProcessResult process(List<DynamicReleaseEntity> rollback, List<DynamicReleaseEntity> apply);
}
