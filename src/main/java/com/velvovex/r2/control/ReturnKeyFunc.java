package com.velvovex.r2.control;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

import rx.functions.Func1;

/**
 * Ignores the upload result and emits the object key chosen before the upload, so downstream code
 * receives where the file was stored.
 */
class ReturnKeyFunc implements Func1<PutObjectResult, String> {
    final UploadToOssFunc uploadToOssFunc;
    final String objectKey;

    ReturnKeyFunc(UploadToOssFunc uploadToOssFunc, String objectKey) {
        this.uploadToOssFunc = uploadToOssFunc;
        this.objectKey = objectKey;
    }

    @Override
    public String call(PutObjectResult putObjectResult) {
        return objectKey;
    }
}
