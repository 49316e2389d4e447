/*
 * RxJava 1 operator that passes values and completion straight through. On error, it hands the
 * failure to ExceptionUtil's four consume methods with the given Activity, then forwards the same
 * error downstream.
 */
package com.velvovex.r2.httprequest.handler;

import android.app.Activity;

import com.velvovex.r2.httprequest.exception.ExceptionUtil;
import com.velvovex.r2.log.VelvovexLog;

import rx.Observable;
import rx.Subscriber;

public class NetExceptionOperator<R> implements Observable.Operator<R, R> {
    private final static String logTag = "NetExceptionOperator";
    private Activity activity;
    public NetExceptionOperator(Activity activity) {
        this.activity = activity;
    }
    @Override
    public Subscriber<? super R> call(final Subscriber<? super R> subscriber) {
        // Passing the child to the Subscriber constructor shares its subscription list, so
        // unsubscribing downstream also unsubscribes this wrapper.
        return new Subscriber<R>(subscriber) {
            @Override
            public void onCompleted() {
                VelvovexLog.info(logTag, "onCompleted: ");
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                VelvovexLog.error(logTag, "onError: ", e);
                ExceptionUtil exceptionUtil = ExceptionUtil.INSTANCE;
                // share() gives all four consumers one upstream subscription, so createException's
                // source is not re-run for each consumer.
                Observable<Exception> exceptionObservable = exceptionUtil.createException(e).share();
                exceptionUtil.consumeCodeNot200Exception(activity, exceptionObservable);
                exceptionUtil.consumeRequestFailException(activity, exceptionObservable);
                exceptionUtil.consumeNetConnectException(activity, exceptionObservable);
                exceptionUtil.consumeNonNetException(activity, exceptionObservable);
                // The original throwable, not the converted exception, still reaches the
                // subscriber.
                subscriber.onError(e);
            }

            @Override
            public void onNext(R r) {
                subscriber.onNext(r);
            }
        };
    }
}
