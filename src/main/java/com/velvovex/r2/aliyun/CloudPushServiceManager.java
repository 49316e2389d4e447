/*
 * Enum singleton holding one process-wide CloudPushService reference, which stays null until
 * setPushService is called.
 */
package com.velvovex.r2.aliyun;

import com.alibaba.sdk.android.push.CloudPushService;

public enum CloudPushServiceManager {
    INSTANCE;
    private CloudPushService pushService;

    public CloudPushService getPushService() {
        return pushService;
    }

    public void setPushService(CloudPushService pushService) {
        this.pushService = pushService;
    }
}
