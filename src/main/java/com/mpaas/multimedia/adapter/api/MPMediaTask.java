/*
 * Copies the state of a multimedia task model into a plain object with getters and setters, so
 * callers of the file adapter never handle the underlying model type. MPFileService builds a new
 * snapshot for each callback event and for each returned task, so values do not change after
 * creation unless a setter is called.
 */
package com.mpaas.multimedia.adapter.api;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;

public class MPMediaTask {
    
    /**
     * Named status values 0 to 4; status holds whatever integer the model reports, with no check
     * against these constants.
     */
    public static final int STATUS_WAITING      = 0;
    public static final int STATUS_STARTED      = 1;
    public static final int STATUS_PAUSED       = 2;
    public static final int STATUS_FINISHED     = 3;
    public static final int STATUS_FAILED       = 4;
    
    private String taskId;

    private int status;

    private long creatTime;

    private long updateTime;

    private long totalSize;

    private long currentSize;
    
    private MPMediaTask(){ }
    
    /**
     * Copies all six fields one by one; a null model throws NullPointerException at the first
     * getter.
     */
    public static MPMediaTask fromModel(APMultimediaTaskModel model) {
        MPMediaTask task = new MPMediaTask();
        task.taskId = model.getTaskId();
        task.status = model.getStatus();
        task.creatTime = model.getCreatTime();
        task.updateTime = model.getUpdateTime();
        task.totalSize = model.getTotalSize();
        task.currentSize = model.getCurrentSize();
        return task;
    }
    
    public long getCreatTime() {
        return creatTime;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
