/*
 * Main-thread task that delivers a finished upload: it emits the PutObjectResult, completes the
 * stream, then removes the cached image for the uploaded object's URL.
 */
package com.velvovex.r2.rx;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velvovex.r2.aliyun.UrlProcess;
import com.velvovex.r2.util.GlideWrapper;

class UploadSuccessRunnable implements Runnable {
    final PutObjectResult result;
    final UploadResultCallback uploadResultCallback;
    UploadSuccessRunnable(UploadResultCallback uploadResultCallback, PutObjectResult result) {
        super();
        this.uploadResultCallback = uploadResultCallback;
        this.result = result;
    }

    @Override
    public void run() {
        // The subscriber sees the result and the completion before the cache entry is removed.
        uploadResultCallback.subscriber.onNext(result);
        uploadResultCallback.subscriber.onCompleted();
        // 上传成功后，清除该地址的图片缓存
        UploadOnSubscribe uploadOnSubscribe = uploadResultCallback.uploadOnSubscribe;
        // The cache URL is built from the bucket and object name the file was stored under (see
        // AliyunManager.putFile).
        String url = UrlProcess.buildOssUrl(uploadOnSubscribe.bucket, uploadOnSubscribe.fileName,"https://oss-cn-shanghai.aliyuncs.com");
        GlideWrapper.removeCache(url);
    }
}
