/*
 * Reads a whole asset file into a String on the io scheduler and delivers it on the main thread.
 * The stream is bound to the activity lifecycle provider, so it ends when the activity is
 * destroyed. Nothing is read until something subscribes, and each subscription opens the file
 * again.
 */
package com.velvovex.r2.tools.util;

import android.content.Context;

import com.velvovex.r2.log.VelvovexLog;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssetsRead
{
    private static final String TAG = "AssetsRead";
    public static Observable<String> readAsset(final Context context, ActivityLifecycleProvider provider,final String fileName)
    {
        Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>(){
            @Override
            public void call(Subscriber<? super String> subscriber)
            {
                try
                {
                    String info = StringTools.inputStreamToString(context.getResources().getAssets().open(fileName));
                    // The text is emitted only to a subscriber that is still subscribed, but
                    // onCompleted is called either way.
                    if (subscriber != null && !subscriber.isUnsubscribed())
                    {
                        subscriber.onNext(info);
                    }
                    subscriber.onCompleted();
                }
                catch (IOException e)
                {
                    // Only IOException becomes onError here; any other exception from the read is
                    // not caught in this block.
                    VelvovexLog.error(TAG,"call: ",e);
                    subscriber.onError(e);
                }
            }
        });
        observable = observable.compose(provider.bindUntilEvent(ActivityEvent.DESTROY));
        observable = observable.subscribeOn(Schedulers.io());
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        return observable;
    }
}
