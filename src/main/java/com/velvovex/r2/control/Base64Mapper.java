/*
 * Maps each upstream emission to a base64 image observable built from the listener's type, bucket
 * and key and the path given at construction. The work runs on a new thread and the result is
 * delivered on the Android main thread.
 */
package com.velvovex.r2.control;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class Base64Mapper implements Func1<String, Observable<String>> {
    final ImageResultListener listener;
    final String path;

    Base64Mapper(ImageResultListener imageResultListener, String str) {
        this.listener = imageResultListener;
        path = str;
    }

    @Override
    public Observable<String> call(String s) {
        // The incoming value is not read. Only the path captured at construction is used.
        return JsSelectImage.createImageObservableFor(listener.image,
                listener.type,
                path, listener.bean.getBucket(),listener.uuid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
