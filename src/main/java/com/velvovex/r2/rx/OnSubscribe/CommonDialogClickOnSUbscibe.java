/*
 * Turns a CommonDialog's two button clicks into a stream of CommonDialogClickEvent. Subscribing
 * sets both click listeners: the left button emits false and the right emits true. The stream
 * never completes on its own. Unsubscribing sets both listeners to null on the main thread.
 */
package com.velvovex.r2.rx.OnSubscribe;

import android.view.View;

import com.velvovex.r2.dialog.CommonDialog;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public class CommonDialogClickOnSUbscibe implements Observable.OnSubscribe<CommonDialogClickEvent>
{
    private CommonDialog dialog;

    public CommonDialogClickOnSUbscibe(CommonDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void call(final Subscriber<? super CommonDialogClickEvent> subscriber)
    {
        dialog.setLeftClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                subscriber.onNext(new CommonDialogClickEvent(false));
            }
        });
        dialog.setRightClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                subscriber.onNext(new CommonDialogClickEvent(true));
            }
        });
        // MainThreadSubscription runs onUnsubscribe on the main thread, so clearing the listeners
        // never races the dialog's UI work.
        subscriber.add(new MainThreadSubscription()
        {
            @Override
            protected void onUnsubscribe()
            {
                dialog.setLeftClickListener(null);
                dialog.setRightClickListener(null);
            }
        });
    }
}
