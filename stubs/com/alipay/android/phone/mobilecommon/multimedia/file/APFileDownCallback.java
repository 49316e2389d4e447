// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback.
package com.alipay.android.phone.mobilecommon.multimedia.file;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;

public interface APFileDownCallback {
    void onDownloadBatchProgress(APMultimediaTaskModel taskModel, int pos, int totalSize, long progress, long total);

    void onDownloadError(APMultimediaTaskModel taskModel, APFileDownloadRsp rsp);

    void onDownloadFinished(APMultimediaTaskModel taskModel, APFileDownloadRsp rsp);

    void onDownloadProgress(APMultimediaTaskModel taskModel, int progress, long taskSize, long totalSize);

    void onDownloadStart(APMultimediaTaskModel taskModel);
}
