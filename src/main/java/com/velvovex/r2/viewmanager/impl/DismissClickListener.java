/*
 * Left-button handler for the service dialog that dismisses the dialog stored on the manager of
 * the ServiceClickListener that created it.
 */
package com.velvovex.r2.viewmanager.impl;

import android.view.View;

class DismissClickListener implements View.OnClickListener{

    final ServiceClickListener listener;

    DismissClickListener(ServiceClickListener serviceClickListener) {
        listener = serviceClickListener;
    }

    @Override
    public void onClick(View v) {
        listener.manager.getDialog().dismiss();
    }
}
