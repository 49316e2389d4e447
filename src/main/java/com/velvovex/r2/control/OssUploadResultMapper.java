/*
 * After an upload result arrives, builds the JSON reply through createImageObservableFor from the
 * listener's type, bucket and key. The reply is built on a new thread and delivered on the main
 * thread.
 */
package com.velvovex.r2.control;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class OssUploadResultMapper implements Func1<PutObjectResult, Observable<String>> {
    final ImageResultListener listener;
    final String path;

    OssUploadResultMapper(ImageResultListener imageResultListener, String str) {
        this.listener = imageResultListener;
        this.path = str;
    }

    /**
     * The PutObjectResult itself is not read; its arrival only triggers building the reply.
     */
    @Override
    public Observable<String> call(PutObjectResult putObjectResult) {
        return JsSelectImage.createImageObservableFor(listener.image,
                listener.type,
                path, listener.bean.getBucket(),listener.uuid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
