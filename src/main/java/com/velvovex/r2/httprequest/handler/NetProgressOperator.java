/*
 * RxJava 1 operator that shows a progress view when the subscription starts and dismisses it on
 * completion or error, forwarding every event unchanged. When showProgress is false, it only adds
 * log lines. The one-argument constructor turns progress on.
 */
package com.velvovex.r2.httprequest.handler;

import android.app.Activity;

import com.velvovex.r2.component.ProgressBarManager;
import com.velvovex.r2.log.VelvovexLog;

import rx.Observable;
import rx.Subscriber;

/**
 * 请求期间显示进度条，关闭进度条时取消订阅
 */
public class NetProgressOperator<R> implements Observable.Operator<R, R> {
    private final static String logTag = "NetProgressOperator";
    private Activity activity;
    private boolean showProgress;

    public NetProgressOperator(Activity activity, boolean showProgress) {
        this.activity = activity;
        this.showProgress = showProgress;
    }

    public NetProgressOperator(Activity activity) {
        this(activity, true);
    }

    @Override
    public Subscriber<? super R> call(final Subscriber<? super R> subscriber) {
        // The child-sharing constructor links subscription lists, so the unsubscribe in onClose
        // also cancels the downstream subscriber.
        return new Subscriber<R>(subscriber) {

            @Override
            public void onCompleted() {
                VelvovexLog.info(logTag, "onCompleted: ");
                // Dismissal happens before forwarding, so the view is gone by the time downstream
                // handlers run.
                if (showProgress) {
                    ProgressBarManager.dismissProgress();
                }
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                VelvovexLog.error(logTag, "onError: ", e);
                if (showProgress) {
                    ProgressBarManager.dismissProgress();
                }
                subscriber.onError(e);
            }

            @Override
            public void onNext(R r) {
                subscriber.onNext(r);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The view is shown before the downstream onStart runs. Closing it calls onClose,
                // which unsubscribes unless already unsubscribed and so stops further events.
                if (showProgress) {
                    ProgressBarManager.showEmptyWithListener(activity, true, new ProgressBarManager.OnProgressCloseListener() {
                        @Override
                        public void onClose() {
                            if (!isUnsubscribed()) {
                                unsubscribe();
                            }
                        }
                    });
                }
                subscriber.onStart();
            }

        };
    }
}
