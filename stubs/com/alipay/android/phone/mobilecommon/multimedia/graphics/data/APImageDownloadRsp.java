// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;

public class APImageDownloadRsp {
    public byte[] imageData;
    public int loadFrom;
    public APMultimediaTaskModel taskModel;
    private final APImageRetMsg retmsg = new APImageRetMsg();

    public APImageRetMsg getRetmsg() {
        return retmsg;
    }
}
