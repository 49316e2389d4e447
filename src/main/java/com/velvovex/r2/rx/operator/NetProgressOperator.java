/*
 * A pass-through RxJava operator that ties a progress indicator to a request. It shows the
 * indicator when the subscription starts and dismisses it on completion or error. A showProgress
 * value of false turns all of this off, and the one-argument constructor turns it on. Closing the
 * indicator unsubscribes the chain, which lets the user cancel the request from the progress UI.
 */
package com.velvovex.r2.rx.operator;

import android.app.Activity;

import com.velvovex.r2.component.ProgressBarManager;
import com.velvovex.r2.log.VelvovexLog;

import rx.Observable;
import rx.Subscriber;

public class NetProgressOperator<R> implements Observable.Operator<R, R>
{
    private static final String TAG = "NetProgressOperator";
    private Activity activity;
    private boolean showProgress;

    public NetProgressOperator(Activity activity)
    {
        this(activity,true);
    }

    public NetProgressOperator(Activity activity, boolean showProgress)
    {
        this.activity = activity;
        this.showProgress = showProgress;
    }

    @Override
    public Subscriber<? super R> call(final Subscriber<? super R> subscriber)
    {
        return new Subscriber<R>(subscriber)
        {
            @Override
            public void onStart()
            {
                // onStart runs when the subscription begins and before any value arrives, so the
                // indicator covers the whole request.
                super.onStart();
                if (showProgress)
                {
                    ProgressBarManager.showEmptyWithListener(activity, true,new ProgressBarManager.OnProgressCloseListener(){
                        @Override
                        public void onClose()
                        {
                            // The close listener only unsubscribes a subscription that is still
                            // active, so a close after the stream has ended does nothing.
                            if (!isUnsubscribed())
                            {
                                unsubscribe();
                            }
                        }
                    });
                }
                // The downstream onStart is still called after the indicator is shown, so its own
                // start logic runs too.
                subscriber.onStart();
            }

            @Override
            public void onCompleted()
            {
                VelvovexLog.info(TAG,"onCompleted: ");
                // Dismissal is guarded by the same flag as the show in onStart. It happens only on
                // completion or error, not on each onNext.
                if (showProgress)
                {
                    ProgressBarManager.dismissProgress();
                }
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e)
            {
                VelvovexLog.error(TAG,"onError: ",e);
                if (showProgress)
                {
                    ProgressBarManager.dismissProgress();
                }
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
