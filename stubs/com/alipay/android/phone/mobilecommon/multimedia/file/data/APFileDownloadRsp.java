// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp:
// the answer to a file transfer.
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileDownloadRsp {
    private int retCode;
    private String msg;
    private String traceId;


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
