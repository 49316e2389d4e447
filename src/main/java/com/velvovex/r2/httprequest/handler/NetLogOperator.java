/*
 * RxJava 1 pass-through operator that logs every emitted item before forwarding it; errors and
 * completion go through unlogged and unchanged.
 */
package com.velvovex.r2.httprequest.handler;

import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.JsonUtil;

import rx.Observable;
import rx.Subscriber;

/**
 * 网络请求log的封装
 */
public class NetLogOperator<R> implements Observable.Operator<R, R> {
    private final static String logTag = "NetLogOperator";

    @Override
    public Subscriber<? super R> call(Subscriber<? super R> subscriber) {
        return new Subscriber<R>(subscriber) {
            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onNext(R r) {
                // Strings are logged as-is; any other item is serialised with JsonUtil.toJson2, so
                // large items give equally large log lines.
                if (r instanceof String) {
                    VelvovexLog.info(logTag, "onNext: " + r);
                } else {
                    VelvovexLog.info(logTag, "onNext: " + JsonUtil.toJson2(r));
                }
                // Forwarding comes after logging, so the log line exists even if the subscriber
                // then throws.
                subscriber.onNext(r);
            }
        };
    }
}
