/*
 * Handles QQ login callbacks for a QqLoginClickListener and reaches its manager, activity and
 * context through that listener. A completed login with info is passed to the manager's
 * requestQqLogin. Errors and cancellation are only logged. onPrepare shows a progress overlay and
 * onStart dismisses it.
 */
package com.velvovex.r2.viewmanager.impl;

import android.support.annotation.Nullable;

import com.velvovex.r2.component.ProgressBarManager;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.social.QQAuthListener;
import com.velvovex.r2.qqlogin.QQLoginActivity;

class QqLoginAuthListener implements QQAuthListener{

    final QqLoginClickListener listener;

    QqLoginAuthListener(QqLoginClickListener qqLoginClickListener) {
        listener = qqLoginClickListener;
    }

    @Override
    public void onComplete(@Nullable QQLoginActivity.QQLoginInfo info) {
        VelvovexLog.info("LoginViewManager", "onComplete: ");
        // A null info ends the callback with no login request, and the second log line is skipped.
        if (info == null) {
            return;
        }
        listener.manager.requestQqLogin(listener.activity, listener.context, info);
        VelvovexLog.info("LoginViewManager", "onComplete: " + info);
    }

    @Override
    public void onError(String errorMessage, String errorDetail, String errorCode) {
        VelvovexLog.error("LoginViewManager", "onError errorMessage: " + errorMessage
                + " errorDetail: " + errorDetail + " errorCode: " + errorCode);
    }

    @Override
    public void onCancel() {
        VelvovexLog.info("LoginViewManager", "onCancel: ");
    }

    @Override
    public void onPrepare() {
        ProgressBarManager.showEmpty(listener.activity, true);
    }

    @Override
    public void onStart() {
        // Removes the overlay shown in onPrepare once the login has started.
        ProgressBarManager.dismissProgress();
    }
}
