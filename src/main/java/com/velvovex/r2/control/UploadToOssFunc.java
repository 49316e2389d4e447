package com.velvovex.r2.control;

import com.velvovex.r2.rx.RxAliyun;

import rx.Observable;
import rx.functions.Func1;

/**
 * Uploads one input string through RxAliyun and maps the result to the key it was stored under.
 */
class UploadToOssFunc implements Func1<String, Observable<String>> {
    final UploadQrCodeFunc uploadQrCodeFunc;

    UploadToOssFunc(UploadQrCodeFunc uploadQrCodeFunc) {
        this.uploadQrCodeFunc = uploadQrCodeFunc;
    }

    @Override
    public Observable<String> call(String s) {
        // A new key is made on every call, before the upload starts, so ReturnKeyFunc emits
        // exactly the key that was used.
        String key = uploadQrCodeFunc.middle.generateObjectKey();
        return RxAliyun.uploadWithProgress(uploadQrCodeFunc.activity, uploadQrCodeFunc.context,
                        s, "r2payqrcode", key)
                .map(new ReturnKeyFunc(this, key));
    }
}
