package com.velvovex.r2.rx;

import android.content.Context;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velvovex.r2.aliyun.AliyunManager;
import com.velvovex.r2.aliyun.AliyunManagerFactory;

import rx.Observable;
import rx.Subscriber;

/**
 * Captures the upload arguments for each subscription and hands the subscriber to
 * UploadResultCallback.
 */
class UploadOnSubscribe implements Observable.OnSubscribe<PutObjectResult> {
    final Context context;
    final String bucket;
    final String key;
    final String filePath;
    UploadOnSubscribe(Context context, String bucket, String key, String filePath) {
        super();
        this.context = context;
        this.bucket = bucket;
        this.key = key;
        this.filePath = filePath;
    }

    @Override
    public void call(final Subscriber<? super PutObjectResult> subscriber) {
        AliyunManager manager = AliyunManagerFactory.INSTANCE.getManager(context,"https://oss-cn-shanghai.aliyuncs.com");
        manager.putFile(bucket, key, filePath, new UploadResultCallback(this, subscriber));
    }
}
