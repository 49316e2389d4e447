/*
 * Adapts the underlying multimedia image service to adapter types. It converts MPImageReq and the
 * display and upload options into the library's requests, and wraps adapter callbacks in library
 * callbacks that translate each response into MPMediaTask and MPImageRes. Each call returns the
 * started task. A single instance is created lazily by getInstance, and the library service is
 * fetched lazily on first use. Invalid input is logged and answered with null instead of an
 * exception.
 */
package com.mpaas.multimedia.adapter.api.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaImageServiceProtocol;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUpRequest;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUploadRsp;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.service.NoAlipayFrameworkUtils;
import com.mpaas.multimedia.adapter.api.MPMediaService;
import com.mpaas.multimedia.adapter.api.MPMediaTask;
import com.mpaas.multimedia.adapter.api.log.MPMediaLogger;

public class MPImageService extends MPMediaService {
    private static final String TAG = "MPImageService";
    /**
     * Set once under the class lock by getInstance; being volatile, other threads see the
     * published reference.
     */
    private static volatile MPImageService instance;
    private APMultimediaImageServiceProtocol mediaService;

    private MPImageService() {
    }

    @Nullable
    private MPMediaTask createUploadTask(String filePath, byte[] bytes, final MPImageUploadCallback callback, MPImageUploadOptions mpOptions) {
        APImageUpRequest request = new APImageUpRequest();
        if (bytes != null && bytes.length > 0) {
            request.fileData = bytes;
        } else {
            if (TextUtils.isEmpty(filePath)) {
                MPMediaLogger.error(TAG, "try to upload image, but both image path and image data are empty.");
                return null;
            }
            request.path = filePath;
        }
        // Without a callback the request carries none, so upload results are not reported.
        if (callback != null) {
            request.callback = new APImageUploadCallback() {

                @Override
                public void onCompressSucc(Drawable drawable) {
                    callback.onCompressSucc(drawable);
                }

                @Override
                public void onError(APImageUploadRsp rsp, Exception e) {
                    callback.onError(MPMediaTask.fromModel(rsp.getTaskStatus()), MPImageRes.fromUploadRsp(rsp));
                }

                @Override
                public void onProcess(APMultimediaTaskModel task, int process) {
                    callback.onProcess(MPMediaTask.fromModel(task), process);
                }

                @Override
                public void onStartUpload(APMultimediaTaskModel task) {
                    callback.onStartUpload(MPMediaTask.fromModel(task));
                }


                @Override
                public void onSuccess(APImageUploadRsp rsp) {
                    callback.onSuccess(MPMediaTask.fromModel(rsp.getTaskStatus()), MPImageRes.fromUploadRsp(rsp));
                }
            };
        }
        // Without options the request option is left unset, and a timeout of 0 or below keeps the
        // request's own timeout.
        if (mpOptions != null) {
            request.option = mpOptions.toApImageUploadOption();
            int timeout = mpOptions.getTimeout();
            if (timeout > 0) {
                request.setTimeout(timeout);
            }
        }

        return MPMediaTask.fromModel(getService().uploadImage(request, null));
    }

    /**
     * Uses double-checked locking: init runs with the first caller's context only, before the
     * instance is created. Contexts passed on later calls are not used.
     */
    public static MPImageService getInstance(Context context) {
        if (instance == null) {
            synchronized (MPImageService.class) {
                if (instance == null) {
                    init(context);
                    instance = new MPImageService();
                }
            }
        }
        return instance;
    }

    /**
     * Looked up on first use rather than in the constructor, under the same class lock as
     * getInstance.
     */
    private APMultimediaImageServiceProtocol getService() {
        if (this.mediaService == null) {
            synchronized (MPImageService.class) {
                if (this.mediaService == null) {
                    this.mediaService = NoAlipayFrameworkUtils.getMediaService(APMultimediaImageServiceProtocol.class);
                }
            }
        }
        return this.mediaService;
    }

    /**
     * Clears the cache entry for the request's derived path, so it relies on the path set by the
     * request's setters; the service's int result is returned unchanged.
     */
    public int deleteCache(MPImageReq request) {
        return getService().deleteCache(request.getPath());
    }

    @Nullable
    public MPMediaTask loadImage(MPImageReq request, ImageView imageView, final MPImageDownloadCallback callback, MPImageDisplayOptions options) {
        APImageDownLoadCallback internalCallback = null;
        if (callback != null) {
            internalCallback = new APImageDownLoadCallback() {
                @Override
                public void onError(APImageDownloadRsp rsp, Exception exception) {
                    callback.onError(MPMediaTask.fromModel(rsp.taskModel), MPImageRes.fromDownloadRsp(rsp));
                }

                @Override
                public void onProcess(String cloudId, int process) {
                    callback.onProgress(process);
                }

                @Override
                public void onSucc(APImageDownloadRsp rsp) {
                    callback.onSuccess(MPMediaTask.fromModel(rsp.taskModel), MPImageRes.fromDownloadRsp(rsp));
                }
            };
        }
        // A default instance has no size, scale, drawable or plugin, and caching is off.
        if (options == null) {
            options = new MPImageDisplayOptions.Builder().build();
        }
        APMultimediaTaskModel taskModel = null;
        MPImageReq.LoadType loadType = request.getLoadType();
        if (loadType == MPImageReq.LoadType.BYTES) {
            byte[] bytes = request.getBytes();
            if (bytes == null || bytes.length == 0) {
                MPMediaLogger.error(TAG, "load type is bytes but byte data is empty.");
                return null;
            }
            // The bytes path passes loading drawable, width, height, the callback and the plugin;
            // the service's bytes call takes no scale type or caching flag.
            taskModel = getService().loadImage(bytes, imageView, options.getLoadingDrawable(), options.getWidth(), options.getHeight(), internalCallback, options.toDisplayImageOptions(null).getProcessor(), null);
        } else {
            String path = request.getPath();
            if (TextUtils.isEmpty(path)) {
                MPMediaLogger.error(TAG, "load type is " + loadType + ", but image path is empty.");
                return null;
            }
            // This test follows the empty-path test, but a RES_ID path always carries its prefix
            // and is never empty, so resource requests always end here.
            if (loadType == MPImageReq.LoadType.RES_ID) {
                MPMediaLogger.error(TAG, "load type is RES_ID, should not call loadImage(), try loadDrawable() please.");
                return null;
            }
            taskModel = getService().loadImage(path, imageView, options.toDisplayImageOptions(null), internalCallback, null);
        }
        // A null task from the service is returned as null rather than wrapped.
        if (taskModel == null) {
            return null;
        }
        return MPMediaTask.fromModel(taskModel);
    }

    /**
     * The request gets only a path and no load type, so an empty path is logged as "load type is
     * null" and null is returned.
     */
    public MPMediaTask loadImageFromPath(String path, ImageView imageView, MPImageDownloadCallback callback, MPImageDisplayOptions options) {
        MPImageReq request = new MPImageReq();
        request.setPath(path);
        return loadImage(request, imageView, callback, options);
    }

    public MPMediaTask loadImageFromBytes(byte[] bytes, ImageView imageView, MPImageDownloadCallback callback, MPImageDisplayOptions options) {
        MPImageReq request = new MPImageReq();
        request.setBytes(bytes);
        return loadImage(request, imageView, callback, options);
    }

    public MPMediaTask uploadImageFromPath(String filePath, final MPImageUploadCallback callback, MPImageUploadOptions options) {
        return createUploadTask(filePath, null, callback, options);
    }

    public MPMediaTask uploadImageFromBytes(byte[] bytes, final MPImageUploadCallback callback, MPImageUploadOptions options) {
        return createUploadTask(null, bytes, callback, options);
    }
}
