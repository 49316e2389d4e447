// Stand-in for Aliyun push's com.alibaba.sdk.android.push.noonesdk.PushServiceFactory: plain stand-in,
// there is no push channel; registering and binding an account fail, and no push ever arrives.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            callback.onFailed("-1", "no push service");
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            callback.onFailed("-1", "no push service");
        }
    };

    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
