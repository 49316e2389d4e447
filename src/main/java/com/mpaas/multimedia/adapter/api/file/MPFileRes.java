/*
 * Carries the result of a download or upload, built by package-private factories from the
 * underlying response types. The constructor is private, so only code in this package can create
 * instances, while the public setters let callers adjust them afterwards.
 */
package com.mpaas.multimedia.adapter.api.file;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;

public class MPFileRes {
    
    private String cloudId;//下载的文件云id，上传接口使用
    
    private int retCode;       //错误码
    
    private String msg;//错误码对应提示语
    
    private String traceId;//多媒体服务上报唯一id
    
    private MPFileRes (){}

    /**
     * Copies code, message and trace id only; cloudId stays null for downloads.
     */
    static MPFileRes fromDownloadRsp(APFileDownloadRsp rsp) {
        MPFileRes res = new MPFileRes();
        res.retCode = rsp.getRetCode();
        res.msg = rsp.getMsg();
        res.traceId = rsp.getTraceId();
        return res;
    }
    
    /**
     * Unlike fromDownloadRsp, also fills cloudId, read from the request object that the response
     * holds.
     */
    static MPFileRes fromUploadRsp(APFileUploadRsp rsp) {
        MPFileRes res = new MPFileRes();
        res.cloudId = rsp.getFileReq().getCloudId();
        res.retCode = rsp.getRetCode();
        res.msg = rsp.getMsg();
        res.traceId = rsp.getTraceId();
        return res;
    }
    
    public String getCloudId() {
        return cloudId;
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

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
