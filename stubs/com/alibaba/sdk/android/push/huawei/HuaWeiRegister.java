// Stand-in for Aliyun push's Huawei channel com.alibaba.sdk.android.push.huawei.HuaWeiRegister: plain
// stand-in, no channel is registered.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public class HuaWeiRegister {

    public static void register(Application application) {
    }
}
