// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageUploadCallback.
package com.alipay.android.phone.mobilecommon.multimedia.graphics;

import android.graphics.drawable.Drawable;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUploadRsp;

public interface APImageUploadCallback {
    void onCompressSucc(Drawable drawable);

    void onError(APImageUploadRsp rsp, Exception e);

    void onProcess(APMultimediaTaskModel task, int process);

    void onStartUpload(APMultimediaTaskModel task);

    void onSuccess(APImageUploadRsp rsp);
}
