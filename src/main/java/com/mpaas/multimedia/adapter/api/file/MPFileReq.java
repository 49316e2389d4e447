/*
 * Describes one file transfer and converts it into the underlying APFileReq. The same type serves
 * downloads and uploads, and each conversion copies only the fields its direction uses.
 */
package com.mpaas.multimedia.adapter.api.file;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;

public class MPFileReq {
    
    private String aliasFileName;//文件名称(可选)，上传接口使用
    
    private byte [] uploadData;//文件字节流，上传接口使用
    
    private String savePath;//文件存储唯一标识
    
    private String cloudId;//下载文件云id

    public String getAliasFileName() {
        return aliasFileName;
    }

    public String getCloudId() {
        return cloudId;
    }

    public byte[] getUploadData() {
        return uploadData;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setAliasFileName(String aliasFileName) {
        this.aliasFileName = aliasFileName;
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    public void setUploadData(byte[] uploadData) {
        this.uploadData = uploadData;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /**
     * Uses cloudId and savePath; uploadData and aliasFileName are ignored.
     */
    APFileReq toDownloadReq() {
        APFileReq req = new APFileReq();
        req.setCloudId(cloudId);
        req.setSavePath(savePath);
        return req;
    }

    /**
     * savePath becomes the upload identifier, and cloudId is not copied.
     */
    APFileReq toUploadReq() {
        APFileReq req = new APFileReq();
        req.setUploadIdentifier(savePath);
        req.setUploadData(uploadData);
        req.setAliasFileName(aliasFileName);
        return req;
    }
}
