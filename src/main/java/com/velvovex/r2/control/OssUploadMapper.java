/*
 * Uploads the file path it receives to OSS through RxAliyun.uploadWithProgress, passing the
 * hosting activity and the given context, with the listener's bucket and random key as the target.
 * It emits the upload's PutObjectResult.
 */
package com.velvovex.r2.control;

import android.content.Context;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velvovex.r2.rx.RxAliyun;

import rx.Observable;
import rx.functions.Func1;

class OssUploadMapper implements Func1<String, Observable<PutObjectResult>> {
    final ImageResultListener listener;
    final Context context;

    OssUploadMapper(ImageResultListener imageResultListener, Context context) {
        this.listener = imageResultListener;
        this.context = context;
    }

    @Override
    public Observable<PutObjectResult> call(String s) {
        return RxAliyun.uploadWithProgress(JsSelectImage.getActivity(listener.image),
                context,
                s,
                listener.bean.getBucket(),
                listener.uuid);
    }
}
