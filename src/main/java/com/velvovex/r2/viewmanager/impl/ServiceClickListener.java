/*
 * Shows the service dialog on click. The manager's CommonDialog is created on the first click and
 * reused after that. Each click rebuilds the config with the number message and two button labels,
 * shows the dialog, and then attaches new dismiss and call handlers.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.view.View;

import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.dialog.CommonDialog;

class ServiceClickListener implements View.OnClickListener{

    final BaseLoginViewManager manager;
    final Activity activity;

    ServiceClickListener(BaseLoginViewManager baseLoginViewManager, Activity activity) {
        manager = baseLoginViewManager;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CommonDialogConfigBean bean = new CommonDialogConfigBean();
        bean.setMessage("客服热线：4000000000");
        bean.setLeftBtn("取消");
        bean.setRightBtn("呼叫");
        // The dialog is kept on the manager so DismissClickListener and later clicks reach the
        // same instance.
        if (manager.getDialog() == null) {
            manager.setDialog(new CommonDialog(activity));
        }
        manager.getDialog().setConfigAndKey(bean, "1");
        manager.getDialog().show();
        // The handlers are set after show() and are replaced on every click.
        manager.getDialog().setLeftClickListener(new DismissClickListener(this));
        manager.getDialog().setRightClickListener(new CallServiceClickListener(this));
    }

}
