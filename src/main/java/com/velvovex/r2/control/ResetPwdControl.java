package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;
import com.velvovex.r2.bean.ResetPasswordPostBean;
import com.velvovex.r2.util.LoginSuccess;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;

/**
 * @desc password control
 */
public class ResetPwdControl {

    /**
     *
     * @param activity activity
     * @param context application context
     * @param provider lifecycle
     * @param postBean user entity
     * @return login result
     */
    public static Observable<LoginInfoResultBean> resetPassword(Activity activity,
                                                                 Context context, ActivityLifecycleProvider provider, ResetPasswordPostBean postBean) {
        // The login info is saved as soon as the reset call emits, before any subscriber gets the
        // result.
        return SmsCodeSceneControl.resetPassword(activity, context, provider, postBean)
                .doOnNext(LoginSuccess.createSaveLoginInfoAction());
    }
}
