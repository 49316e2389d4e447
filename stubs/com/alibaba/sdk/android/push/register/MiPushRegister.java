// Stand-in for Aliyun push's Xiaomi channel com.alibaba.sdk.android.push.register.MiPushRegister:
// plain stand-in, no channel is registered.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
