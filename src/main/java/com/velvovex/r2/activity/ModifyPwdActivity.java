/*
 * Password-change screen built on BaseModifyPwdActivity: start builds the Intent from a
 * ResetPassConfig via createIntent, onCreate parses that config back, and createViewManager hands
 * it to a new ModifyPwdViewManager.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.view.ResetPassWordView;
import com.velvovex.r2.viewconfig.ResetPassConfig;
import com.velvovex.r2.viewmanager.impl.BaseModifyPwdViewManager;
import com.velvovex.r2.viewmanager.impl.ModifyPwdViewManager;

/**
 * 修改密码页面
 */
public class ModifyPwdActivity extends BaseModifyPwdActivity {
    public static void start(Activity activity ,ResetPassConfig config) {
        Intent intent = createIntent(activity, config ,ModifyPwdActivity.class);
        activity.startActivity(intent);
    }

    private ResetPassConfig config;

    @Override
    protected BaseModifyPwdViewManager createViewManager(ResetPassWordView resetPassWordView) {
        ModifyPwdViewManager forgetPassViewManager = new ModifyPwdViewManager(resetPassWordView);
        forgetPassViewManager.setConfig(config);
        return forgetPassViewManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the field is already set if the base setup calls
        // createViewManager; otherwise the manager would receive a null config.
        config = (ResetPassConfig) parseConfig(getIntent());
        super.onCreate(savedInstanceState);

    }

}
