/*
 * OnSubscribe behind RxAliyun.createUploadSubscribe. On each subscribe it gets the factory manager
 * for the fixed endpoint and starts putFile for the local file under the given bucket and object
 * name. Results come back through UploadResultCallback, which keeps a reference to this object so
 * bucket and fileName can be read after success.
 */
package com.velvovex.r2.rx;

import android.content.Context;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velvovex.r2.aliyun.AliyunManager;
import com.velvovex.r2.aliyun.AliyunManagerFactory;

import rx.Observable;
import rx.Subscriber;

class UploadOnSubscribe implements Observable.OnSubscribe<PutObjectResult> {
    final Context context;
    final String fileName;
    final String filePath;
    final String bucket;
    UploadOnSubscribe(Context context, String fileName, String filePath, String bucket) {
        super();
        this.context = context;
        this.fileName = fileName;
        this.filePath = filePath;
        this.bucket = bucket;
    }

    @Override
    public void call(final Subscriber<? super PutObjectResult> subscriber) {
        AliyunManager manager = AliyunManagerFactory.INSTANCE.getManager(context,"https://oss-cn-shanghai.aliyuncs.com");
        // Passing this lets UploadSuccessRunnable rebuild the stored object's URL from bucket and
        // fileName for cache removal.
        manager.putFile(fileName, filePath, bucket, new UploadResultCallback(this, subscriber));
    }
}
