/*
 * Carries the outcome of an image download or upload. It is filled from the underlying library's
 * response by the package-private factories and passed to the adapter callbacks.
 */
package com.mpaas.multimedia.adapter.api.image;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUploadRsp;

public class MPImageRes {
    private byte[] bytes;
    private int loadFrom;
    private int code;
    private String msg;
    private String cloudId;

    private MPImageRes() {
    }

    /**
     * Copies the image bytes, load source, result code and message; cloudId stays null for
     * downloads.
     */
    static MPImageRes fromDownloadRsp(APImageDownloadRsp response) {
        MPImageRes res = new MPImageRes();
        res.bytes = response.imageData;
        res.loadFrom = response.loadFrom;
        // The stored code is the numeric value of the response's result code.
        res.code = response.getRetmsg().getCode().value();
        res.msg = response.getRetmsg().getMsg();
        return res;
    }

    /**
     * Takes the cloud ID from the task status plus the result code and message; bytes stay null
     * and loadFrom stays 0 for uploads.
     */
    static MPImageRes fromUploadRsp(APImageUploadRsp response) {
        MPImageRes res = new MPImageRes();
        res.cloudId = response.getTaskStatus().getCloudId();
        res.code = response.getRetmsg().getCode().value();
        res.msg = response.getRetmsg().getMsg();
        return res;
    }

    public String getCloudId() {
        return cloudId;
    }

    public int getCode() {
        return code;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getLoadFrom() {
        return loadFrom;
    }

    public String getMsg() {
        return msg;
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setLoadFrom(int loadFrom) {
        this.loadFrom = loadFrom;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
