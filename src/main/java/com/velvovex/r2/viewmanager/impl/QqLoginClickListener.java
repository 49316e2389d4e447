/*
 * Starts QQ login on click only when the manager's loginModel.isSelect is true; otherwise the
 * manager shows its agreement message. Each click creates a new QqLoginAuthListener that reads the
 * stored activity and context.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.qqlogin.QQLoginActivity;

class QqLoginClickListener implements View.OnClickListener {
    final BaseLoginViewManager manager;
    final Context context;
    final Activity activity;

    QqLoginClickListener(BaseLoginViewManager baseLoginViewManager, Context context, Activity activity) {
        manager = baseLoginViewManager;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!manager.loginModel.isSelect.get()) {
            manager.showAgreementToast(context);
        } else {
            QQLoginActivity.start(activity, new QqLoginAuthListener(this));
        }
    }
}
