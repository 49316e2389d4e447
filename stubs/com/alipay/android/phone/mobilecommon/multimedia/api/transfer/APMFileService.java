// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.api.transfer.APMFileService:
// the file transfer service of the mPaaS container.
package com.alipay.android.phone.mobilecommon.multimedia.api.transfer;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;

public interface APMFileService {
    void cancelLoad(String taskId);

    void cancelUp(String taskId);

    boolean deleteFileCache(String savePath);

    APMultimediaTaskModel downLoad(APFileReq req, APFileDownCallback callback, String business);

    APFileDownloadRsp downLoadSync(APFileReq req, APFileDownCallback callback, String business);

    APMultimediaTaskModel upLoad(APFileReq req, APFileUploadCallback callback, String business);

    APFileUploadRsp upLoadSync(APFileReq req, APFileUploadCallback callback, String business);
}
