// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp:
// the answer to a file transfer.
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileUploadRsp {
    private int retCode;
    private String msg;
    private String traceId;
    private APFileReq fileReq;

    public APFileReq getFileReq() {
        return fileReq;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getTraceId() {
        return traceId;
    }
}
