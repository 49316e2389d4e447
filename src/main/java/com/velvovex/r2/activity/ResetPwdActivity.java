/*
 * Reset-password screen built on BaseModifyPwdActivity. launch goes through the base launcher,
 * onCreate parses the config first, and createViewManager wraps the given view in a
 * ResetPwdViewManager that carries that config.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.os.Bundle;

import com.velvovex.r2.view.ResetPassWordView;
import com.velvovex.r2.viewconfig.ResetPassConfig;
import com.velvovex.r2.viewmanager.impl.BaseModifyPwdViewManager;
import com.velvovex.r2.viewmanager.impl.ResetPwdViewManager;

/**
 * reset password
 */
public class ResetPwdActivity extends BaseModifyPwdActivity
{
    private ResetPassConfig config;

    //----------------------static api---------------------------
    public static void launch(Activity activity,
            ResetPassConfig config)
    {
        BaseModifyPwdActivity.launch(activity, config, ResetPwdActivity.class);
    }

    //------------------must overided method (used by base activity) -----------------
    @Override
    protected BaseModifyPwdViewManager createViewManager(ResetPassWordView modifyPassWordView)
    {
        ResetPwdViewManager resetPwdViewManager = new ResetPwdViewManager(modifyPassWordView);
        resetPwdViewManager.setConfig(config);
        return resetPwdViewManager;
    }

    //------------------life cycle method ---------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Parsed before super.onCreate so that config is already set when the base class's
        // onCreate runs. createViewManager hands this field to the manager.
        config = (ResetPassConfig) parseConfig(getIntent());
        super.onCreate(savedInstanceState);
    }

}
