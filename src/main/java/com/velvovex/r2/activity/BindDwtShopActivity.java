/*
 * Login-style screen that differs from BaseLoginActivity only in its view manager, a
 * BindDwtShopViewManager; start opens it normally and startNewTask opens it with the flags that
 * reuse an existing instance.
 */
package com.velvovex.r2.activity;

import android.app.Activity;

import com.velvovex.r2.view.LoginView;
import com.velvovex.r2.viewconfig.LoginConfig;
import com.velvovex.r2.viewmanager.impl.BaseLoginViewManager;
import com.velvovex.r2.viewmanager.impl.BindDwtShopViewManager;

public class BindDwtShopActivity extends BaseLoginActivity
{


    public static void start(Activity source, LoginConfig config) {
        BaseLoginActivity.launch(source,config,BindDwtShopActivity.class);
    }

    public static void startNewTask(Activity source, LoginConfig config) {
        BaseLoginActivity.launchNewTask(source,config,BindDwtShopActivity.class);
    }
    @Override
    protected BaseLoginViewManager createViewManager(LoginView loginView) {
        return new BindDwtShopViewManager(loginView);
    }
}
