/*
 * Wraps the APMFileService multimedia file service behind a process-wide singleton, turning
 * MPFileReq into the underlying request and underlying responses and task models into MPFileRes
 * and MPMediaTask. getInstance must be called first, since it runs MPMediaService.init with the
 * context; the underlying service is fetched lazily on the first operation. Asynchronous calls
 * return a task snapshot at once and relay events to the caller's callback through anonymous
 * adapters, while the sync variants return the converted response directly.
 */
package com.mpaas.multimedia.adapter.api.file;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.api.transfer.APMFileService;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.service.NoAlipayFrameworkUtils;
import com.mpaas.multimedia.adapter.api.MPMediaService;
import com.mpaas.multimedia.adapter.api.MPMediaTask;

public class MPFileService extends MPMediaService {
    
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built object.
     */
    private static volatile MPFileService instance;
    private APMFileService mediaService;
    
    private MPFileService () {}
    
    /**
     * The context is used only on the call that creates the instance; later calls ignore it and
     * return the existing one.
     */
    public static MPFileService getInstance(Context context) {
        if (instance == null) {
            synchronized (MPFileService.class) {
                if(instance == null){
                    MPMediaService.init(context);
                    instance = new MPFileService();
                }
            }    
        }
        return instance;
    }
    
    /**
     * Looked up once through NoAlipayFrameworkUtils and reused, under the same class lock as
     * getInstance.
     */
    private APMFileService getFileService() {
        if (mediaService == null) {
            synchronized (MPFileService.class) {
                if(mediaService == null){
                    mediaService = NoAlipayFrameworkUtils.getMediaService(APMFileService.class);
                }
            }
        }
        return mediaService;
    }

    public void cancelDownload(String taskId) {
        getFileService().cancelLoad(taskId);
    }

    public void cancelUpload(String taskId) {
        getFileService().cancelUp(taskId);
    }

    public boolean deleteCache(String savePath) {
        return getFileService().deleteFileCache(savePath);
    }

    public MPMediaTask download(MPFileReq req, final MPFileDownloadCallback callback) {
        // A null callback passes null downstream instead of an adapter, so the download runs
        // without events.
        APMultimediaTaskModel taskModel = getFileService().downLoad(req.toDownloadReq(), callback == null ? null : new APFileDownCallback() {
            // Batch progress is dropped; only single-file progress reaches the caller.
            @Override
            public void onDownloadBatchProgress(APMultimediaTaskModel taskModel,
                    int pos, int totalSize, long progress, long total) {
                //do nothing
            }

            @Override
            public void onDownloadError(APMultimediaTaskModel taskModel, APFileDownloadRsp rsp) {
                // Each event converts the model afresh, so every callback receives its own
                // snapshot.
                MPMediaTask task =  MPMediaTask.fromModel(taskModel);
                MPFileRes res = MPFileRes.fromDownloadRsp(rsp);
                callback.onError(task, res);
            }

            @Override
            public void onDownloadFinished(APMultimediaTaskModel taskModel, APFileDownloadRsp rsp) {
                MPMediaTask task =  MPMediaTask.fromModel(taskModel);
                MPFileRes res = MPFileRes.fromDownloadRsp(rsp);
                callback.onFinished(task, res);
            }

            @Override
            public void onDownloadProgress(APMultimediaTaskModel taskModel,
                    int progress, long taskSize, long totalSize) {
                MPMediaTask task =  MPMediaTask.fromModel(taskModel);
                // Only the int progress is forwarded; taskSize and totalSize are not passed on,
                // though the snapshot carries the model's own sizes.
                callback.onProgress(task, progress);
            }

            @Override
            public void onDownloadStart(APMultimediaTaskModel taskModel) {
                MPMediaTask task =  MPMediaTask.fromModel(taskModel);
                callback.onStart(task);
            }
            
        }, null);
        
        // The returned snapshot reflects the task at submission time and is not updated by later
        // events.
        return MPMediaTask.fromModel(taskModel);
    }

    public MPFileRes downloadSync(MPFileReq req) {
        // Waits for the underlying sync download to return, then converts its response; cloudId in
        // the result stays null.
        return MPFileRes.fromDownloadRsp(getFileService().downLoadSync(req.toDownloadReq(), null, null));
    }

    /**
     * Same shape as download: a null callback means no events, and each event builds new
     * snapshots.
     */
    public MPMediaTask upload(MPFileReq req, final MPFileUploadCallback callback) {
        APMultimediaTaskModel taskModel = getFileService().upLoad(req.toUploadReq(), callback == null ? null : new APFileUploadCallback() {
            
            @Override
            public void onUploadError(APMultimediaTaskModel taskModel, APFileUploadRsp rsp) {
                MPMediaTask task =  MPMediaTask.fromModel(taskModel);
                MPFileRes res = MPFileRes.fromUploadRsp(rsp);
                callback.onError(task, res);
            }

            @Override
            public void onUploadFinished(APMultimediaTaskModel taskModel, APFileUploadRsp rsp) {
                MPMediaTask task =  MPMediaTask.fromModel(taskModel);
                MPFileRes res = MPFileRes.fromUploadRsp(rsp);
                callback.onFinished(task, res);
            }

            @Override
            public void onUploadProgress(APMultimediaTaskModel taskModel,
                    int pos, long progress, long total) {
                MPMediaTask task =  MPMediaTask.fromModel(taskModel);
                callback.onProgress(task, pos);
            }

            @Override
            public void onUploadStart(APMultimediaTaskModel taskModel) {
                MPMediaTask task =  MPMediaTask.fromModel(taskModel);
                callback.onStart(task);
            }
            
        }, null);
        return MPMediaTask.fromModel(taskModel);
    }

    public MPFileRes uploadSync(MPFileReq req) {
        // The result includes the cloudId taken from the upload response's request.
        return MPFileRes.fromUploadRsp(getFileService().upLoadSync(req.toUploadReq(), null, null));
    }
}
