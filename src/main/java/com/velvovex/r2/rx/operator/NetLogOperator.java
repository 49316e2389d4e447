/*
 * A pass-through RxJava operator that writes each emitted value to the log and then forwards it;
 * completion and errors pass through untouched.
 */
package com.velvovex.r2.rx.operator;

import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.JsonUtil;

import rx.Observable;
import rx.Subscriber;

public class NetLogOperator<R> implements Observable.Operator<R, R>
{
    private static final String TAG = "NetLogOperator";

    @Override
    public Subscriber<? super R> call(final Subscriber<? super R> subscriber)
    {
        return new Subscriber<R>(subscriber)
        {
            @Override
            public void onCompleted()
            {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e)
            {
                subscriber.onError(e);
            }

            @Override
            public void onNext(R r)
            {
                // Strings are logged as they are, and any other type is first rendered through
                // JsonUtil.toJson2.
                if (r instanceof String)
                {
                    VelvovexLog.info(TAG,"onNext: " + r);
                }
                else
                {
                    VelvovexLog.info(TAG,"onNext: " + JsonUtil.toJson2(r));
                }
                // The log line is written before forwarding, so it appears even if the downstream
                // onNext throws.
                subscriber.onNext(r);
            }
        };
    }
}
