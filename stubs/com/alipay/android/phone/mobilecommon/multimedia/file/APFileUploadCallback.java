// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback.
package com.alipay.android.phone.mobilecommon.multimedia.file;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;

public interface APFileUploadCallback {
    void onUploadError(APMultimediaTaskModel taskModel, APFileUploadRsp rsp);

    void onUploadFinished(APMultimediaTaskModel taskModel, APFileUploadRsp rsp);

    void onUploadProgress(APMultimediaTaskModel taskModel, int pos, long progress, long total);

    void onUploadStart(APMultimediaTaskModel taskModel);
}
