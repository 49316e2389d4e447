// Stand-in for Aliyun push's com.alibaba.sdk.android.push.CommonCallback: the outcome of a push call.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
