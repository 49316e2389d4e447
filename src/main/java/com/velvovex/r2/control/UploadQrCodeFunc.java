package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import rx.Observable;
import rx.functions.Func1;

/**
 * Holds the middle, activity and context that UploadToOssFunc reads back. Each call wraps the
 * input string in a one-item observable and flat-maps it into an upload.
 */
class UploadQrCodeFunc implements Func1<String, Observable<String>> {
    final PayTypeQrCodeMiddle middle;
    final Activity activity;
    final Context context;

    UploadQrCodeFunc(PayTypeQrCodeMiddle middle, Activity activity, Context context) {
        this.middle = middle;
        this.activity = activity;
        this.context = context;
    }

    /**
     * Emits at most one key per call, or an error if key creation or the upload fails.
     */
    @Override
    public Observable<String> call(String s) {
        return Observable.just(s)
                .flatMap(new UploadToOssFunc(this));
    }
}
