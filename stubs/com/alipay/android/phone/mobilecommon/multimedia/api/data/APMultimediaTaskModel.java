// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel:
// the state of one upload or download task.
package com.alipay.android.phone.mobilecommon.multimedia.api.data;

public class APMultimediaTaskModel {
    private String taskId;
    private String cloudId;
    private int status;
    private long creatTime;
    private long updateTime;
    private long totalSize;
    private long currentSize;

    public String getTaskId() {
        return taskId;
    }

    public String getCloudId() {
        return cloudId;
    }

    public int getStatus() {
        return status;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }
}
