// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUpRequest:
// an image to upload (file path or bytes).
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageUploadOption;

public class APImageUpRequest {
    public byte[] fileData;
    public String path;
    public APImageUploadCallback callback;
    public APImageUploadOption option;
    private int timeout;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
