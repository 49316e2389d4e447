/*
 * A single enum instance whose checkUserLicense only opens CardTypeEditActivity with a null card
 * and request code 703.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.activity.CardTypeEditActivity;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

public enum  ChoseCardTypeViewMiddle {
    INSTANCE;

    public void checkUserLicense(final Activity activity, Context context, ActivityLifecycleProvider lifycycleProvider) {
        CardTypeEditActivity.start(activity, null, 703);
    }

}
