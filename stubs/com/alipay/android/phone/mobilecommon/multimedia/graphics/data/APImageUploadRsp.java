// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUploadRsp.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;

public class APImageUploadRsp {
    private APMultimediaTaskModel taskStatus;
    private final APImageRetMsg retmsg = new APImageRetMsg();

    public APMultimediaTaskModel getTaskStatus() {
        return taskStatus;
    }

    public APImageRetMsg getRetmsg() {
        return retmsg;
    }
}
