/*
 * Reports a Dialog's show and dismiss as DialogLifeEvent values. Subscribing sets the dialog's
 * show and dismiss listeners. A show emits shown=true; a dismiss emits shown=false, completes and
 * unsubscribes. One subscription therefore ends at the first dismiss.
 */
package com.velvovex.r2.rx.OnSubscribe;

import android.app.Dialog;
import android.content.DialogInterface;

import rx.Observable;
import rx.Subscriber;

public class DialogLifeOnsubscriber implements Observable.OnSubscribe<DialogLifeOnsubscriber.DialogLifeEvent>
{
    private Dialog dialog;

    public DialogLifeOnsubscriber(Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void call(final Subscriber<? super DialogLifeEvent> subscriber)
    {
        dialog.setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialog)
            {
                if (!subscriber.isUnsubscribed())
                {
                    subscriber.onNext(new DialogLifeEvent(true));
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                if (!subscriber.isUnsubscribed())
                {
                    subscriber.onNext(new DialogLifeEvent(false));
                    // Ends the stream after the dismiss event. The listeners stay on the dialog,
                    // so the isUnsubscribed guards make any later show or dismiss send nothing to
                    // this subscriber.
                    subscriber.onCompleted();
                    subscriber.unsubscribe();
                }
            }
        });
        // The guard skips onStart if the subscriber unsubscribed before the listeners were set.
        if (!subscriber.isUnsubscribed())
        {
            subscriber.onStart();
        }
    }


    /**
     * Mutable holder for one lifecycle step: shown is true for a show and false for a dismiss.
     */
    public static class DialogLifeEvent
    {
        private boolean shown;

        public DialogLifeEvent(boolean shown)
        {
            this.shown = shown;
        }

        public boolean getShown()
        {
            return shown;
        }

        public void setShown(boolean shown)
        {
            this.shown = shown;
        }
    }
}
