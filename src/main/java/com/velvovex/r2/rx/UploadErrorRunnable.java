/*
 * Main-thread task posted by UploadResultCallback.onFailure: it merges the SDK's client and
 * service exceptions into one Exception through RxAliyun.toException and passes it to the
 * callback's subscriber as onError.
 */
package com.velvovex.r2.rx;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

class UploadErrorRunnable implements Runnable {
    final ClientException clientException;
    final ServiceException serviceException;
    final UploadResultCallback uploadResultCallback;
    UploadErrorRunnable(UploadResultCallback uploadResultCallback, ClientException clientException, ServiceException serviceException) {
        super();
        this.uploadResultCallback = uploadResultCallback;
        this.clientException = clientException;
        this.serviceException = serviceException;
    }

    @Override
    public void run() {
        Exception exception = RxAliyun.toException(clientException, serviceException);
        uploadResultCallback.subscriber.onError(exception);
    }
}
