/*
 * Static factories that wrap dialogs in Observables for lifecycle events, button clicks and
 * password verification events. Each call builds a new OnSubscribe, so every subscription installs
 * its own listeners on the dialog.
 */
package com.velvovex.r2.rx;

import android.app.Dialog;

import com.velvovex.r2.dialog.CommonDialog;
import com.velvovex.r2.dialog.CommonEnterVerifyPassword;
import com.velvovex.r2.rx.OnSubscribe.CommonDialogClickEvent;
import com.velvovex.r2.rx.OnSubscribe.CommonDialogClickOnSUbscibe;
import com.velvovex.r2.rx.OnSubscribe.DialogLifeOnsubscriber;

import rx.Observable;

public class RxDialog
{
    /**
     * Blocks instantiation; the class only holds static factories.
     */
    private RxDialog()
    {
        //cannot be instantiated
    }

    public static Observable<DialogLifeOnsubscriber.DialogLifeEvent> lifeEvents(Dialog dialog)
    {
        return Observable.create(new DialogLifeOnsubscriber(dialog));
    }

    public static Observable<CommonDialogClickEvent> clickEvents(CommonDialog dialog){
        return Observable.create(new CommonDialogClickOnSUbscibe(dialog));
    }

    /**
     * Emits events from a CommonEnterVerifyPasswordOnSubscriber built around the given view.
     */
    public static Observable<CommonEnterVerifyPasswordOnSubscriber.
            OnVirifyPasswordEvent> verifyPasswordEvents(CommonEnterVerifyPassword commonEnterVerifyPassword)
    {
        return Observable.create(
                new CommonEnterVerifyPasswordOnSubscriber(commonEnterVerifyPassword));
    }
}
