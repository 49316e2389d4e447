/*
 * Uploads one local file to a set bucket and object key through the Aliyun OSS client. The
 * constructor stores the client and target, and asyncPutObject builds a PutObjectRequest from them
 * and passes the client's success or failure on to the caller's ResultCallBack. On failure it
 * first logs whichever of the two exceptions is present.
 */
package com.velvovex.r2.aliyun;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 阿里云上传Samples：把本地文件上传到bucket下的指定Object
 */
public class PutObjectSamples {
    private OSS client;
    private String bucket;
    private String key;
    private String uploadFilePath;

    /**
     * Receives the outcome of asyncPutObject, with the request object that was sent passed back
     * unchanged.
     */
    public interface ResultCallBack {
        /**
         * 上传成功的回调函数
         */
        void onSuccess(PutObjectRequest request, PutObjectResult result);

        /**
         * 上传失败的回调函数，两个异常都可能为null
         */
        void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
    }

    public PutObjectSamples(Context context, OSS client, String bucket, String key, String uploadFilePath) {
        this.client = client;
        this.bucket = bucket; // Bucket名字
        this.key = key; // Object的名字
        this.uploadFilePath = uploadFilePath;
    }

    /*
     * 异步上传文件，回调在OSS的工作线程中执行
     */
    public void asyncPutObject(final ResultCallBack resultCallBack) {
        // Each call builds a new request from the stored fields, so the same instance uploads to
        // the same key every time.
        PutObjectRequest put = new PutObjectRequest(bucket, key, uploadFilePath);
        // resultCallBack is used without a null check, so a callback must be passed.
        client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                resultCallBack.onSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求失败
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // After logging, the caller receives the original exceptions, either of which may
                // be null.
                resultCallBack.onFailure(request, clientExcepion, serviceException);
            }
        });
    }
}
