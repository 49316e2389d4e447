/*
 * Wraps PhotoActivity in an RxJava Observable. Subscribing opens the photo screen with the given
 * output path, and each result the screen reports is emitted as a TakePhotoEvent.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.activity.PhotoActivity;
import com.velvovex.r2.viewconfig.PhotoConfig;

import rx.Observable;
import rx.Subscriber;

public class PhotoActivityControl {

    /**
     * Every subscription opens PhotoActivity again. The observable never calls onCompleted or
     * onError here, so subscribers only see onNext and must unsubscribe themselves.
     */
    public static Observable<TakePhotoEvent> takePhoto(final Activity activity, final String path) {

        return Observable.create(new Observable.OnSubscribe<TakePhotoEvent>() {
            @Override
            public void call(final Subscriber<? super TakePhotoEvent> subscriber) {
                PhotoConfig photoConfig = new PhotoConfig();
                photoConfig.setOutPutPath(path);
                PhotoActivity.start(activity, photoConfig, new PhotoActivity.OnResultListener() {
                    @Override
                    public void onResult(Activity activity, Context context, String path) {
                        // Results that arrive after unsubscribing are dropped.
                        if (subscriber == null || subscriber.isUnsubscribed()) {
                            return;
                        }
                        TakePhotoEvent event = new TakePhotoEvent();
                        event.context = context;
                        event.activity = activity;
                        event.path = path;
                        subscriber.onNext(event);
                    }
                });
            }
        });
    }


    /**
     * Carries the activity and context passed to onResult, not the ones given to takePhoto.
     */
    public static class TakePhotoEvent {
        public Activity activity;
        public Context context;
        public String path;
    }
}
