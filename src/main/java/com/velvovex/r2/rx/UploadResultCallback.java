/*
 * SDK upload callback that moves results onto the main thread. For each outcome it checks that the
 * subscriber is still subscribed, then posts UploadErrorRunnable or UploadSuccessRunnable to a
 * Handler on the main looper. It holds the subscriber and the originating UploadOnSubscribe in
 * package-visible fields that those runnables read.
 */
package com.velvovex.r2.rx;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velvovex.r2.aliyun.PutObjectSamples;

import rx.Subscriber;

class UploadResultCallback implements PutObjectSamples.ResultCallBack {
    final Subscriber subscriber;
    final UploadOnSubscribe uploadOnSubscribe;

    UploadResultCallback(UploadOnSubscribe uploadOnSubscribe, Subscriber subscriber) {
        super();
        this.uploadOnSubscribe = uploadOnSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onFailure(PutObjectRequest putObjectRequest, final ClientException clientException, final ServiceException serviceException) {
        // The subscription check happens here on the SDK's callback thread before posting; the
        // posted runnables do not check again.
        if (subscriber != null && !subscriber.isUnsubscribed()) {
                new Handler(Looper.getMainLooper()).post(new UploadErrorRunnable(this, clientException, serviceException));
        }
    }

    @Override
    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            new Handler(Looper.getMainLooper()).post(new UploadSuccessRunnable(this, putObjectResult));
        }
    }
}
