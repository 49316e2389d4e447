/*
 * Right-button handler for the service dialog that passes the fixed number and the creating
 * ServiceClickListener's activity to the manager's callPhone.
 */
package com.velvovex.r2.viewmanager.impl;

import android.view.View;

class CallServiceClickListener implements View.OnClickListener {

    final ServiceClickListener listener;

    CallServiceClickListener(ServiceClickListener serviceClickListener) {
        listener = serviceClickListener;
    }

    @Override
    public void onClick(View v) {
        listener.manager.callPhone("4000000000", listener.activity);
    }
}
