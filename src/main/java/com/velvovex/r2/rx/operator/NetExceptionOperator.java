/*
 * A pass-through RxJava operator that forwards values and completion unchanged but, on error, logs
 * the throwable and passes one shared exception stream to four ExceptionUtil handlers bound to the
 * stored activity. Only after those handlers are set up is the error forwarded downstream. Being
 * an Operator, it is applied with lift, so each subscription gets its own wrapping subscriber.
 */
package com.velvovex.r2.rx.operator;

import android.app.Activity;

import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.util.ExceptionUtil;

import rx.Observable;
import rx.Subscriber;

public class NetExceptionOperator<R> implements Observable.Operator<R, R>
{
    private static final String TAG = "NetExceptionOperator";
    private Activity activity;

    public NetExceptionOperator(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public Subscriber<? super R> call(final Subscriber<? super R> subscriber)
    {
        // Passing the downstream subscriber to the constructor chains their subscriptions, so
        // unsubscribing one side also cancels the other.
        return new Subscriber<R>(subscriber)
        {
            @Override
            public void onCompleted()
            {
                VelvovexLog.info(TAG,"onCompleted: ");
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e)
            {
                VelvovexLog.error(TAG,"onError: ",e);
                // share() lets the four handlers below subscribe to one multicast source instead
                // of each subscribing to the converted stream separately.
                Observable<Exception> observable = ExceptionUtil.toExceptionObservable(e).share();
                ExceptionUtil.showConnectError(activity, observable);
                ExceptionUtil.handleRequestFail(activity, observable);
                ExceptionUtil.showTimeoutError(activity, observable);
                ExceptionUtil.showNoNetworkError(activity, observable);
                // The original throwable is still delivered downstream, so the caller's own error
                // handling runs as well as the shared handlers.
                subscriber.onError(e);
            }

            @Override
            public void onNext(R r)
            {
                subscriber.onNext(r);
            }
        };
    }
}
