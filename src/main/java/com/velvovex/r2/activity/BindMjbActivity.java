package com.velvovex.r2.activity;

import android.app.Activity;

import com.velvovex.r2.view.LoginView;
import com.velvovex.r2.viewconfig.LoginConfig;
import com.velvovex.r2.viewmanager.impl.BaseLoginViewManager;
import com.velvovex.r2.viewmanager.impl.BindMjbLoginViewManager;

public class BindMjbActivity extends BaseLoginActivity {

    /**
     * This static flag is shared by every instance and must be set before onCreate reads it in
     * createViewManager.
     */
    private static  boolean phoneEditable;
    public static void startWithFlag(Activity source, LoginConfig config,boolean state) {
        BaseLoginActivity.launch(source,config,BindMjbActivity.class);
        // This is assigned after startActivity, which is still in time because the new activity is
        // created later on the main thread.
        phoneEditable = state;
    }

    public static void startNewTask(Activity source, LoginConfig config) {
        BaseLoginActivity.launchNewTask(source,config,BindMjbActivity.class);
    }
    @Override
    protected BaseLoginViewManager createViewManager(LoginView view) {
        BindMjbLoginViewManager viewManager = new BindMjbLoginViewManager(view);
        viewManager.setPhoneEditable(phoneEditable);
        return viewManager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets to an editable phone field for later launches, including startNewTask, which
        // never sets the flag. A screen made anew (e.g. on rotation) still reads the caller's flag.
        if (isFinishing()) {
            phoneEditable = true;
        }
    }
}
