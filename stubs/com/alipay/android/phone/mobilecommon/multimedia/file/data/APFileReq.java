// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq:
// a file to upload or download.
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileReq {
    private String cloudId;
    private String savePath;
    private String uploadIdentifier;
    private byte[] uploadData;
    private String aliasFileName;

    public String getCloudId() {
        return cloudId;
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setUploadIdentifier(String uploadIdentifier) {
        this.uploadIdentifier = uploadIdentifier;
    }

    public void setUploadData(byte[] uploadData) {
        this.uploadData = uploadData;
    }

    public void setAliasFileName(String aliasFileName) {
        this.aliasFileName = aliasFileName;
    }
}
