// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback.
package com.alipay.android.phone.mobilecommon.multimedia.graphics;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;

public interface APImageDownLoadCallback {
    void onError(APImageDownloadRsp rsp, Exception exception);

    void onProcess(String cloudId, int process);

    void onSucc(APImageDownloadRsp rsp);
}
