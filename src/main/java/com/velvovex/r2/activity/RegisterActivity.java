/*
 * Shows the register screen. launch stores the config in the intent, and onCreate reads it back
 * and hands it to a RegisterViewManager built around the layout's RegisterView, then styles the
 * status bar. Activity results are passed on to that manager.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.velvovex.r2.R;
import com.velvovex.r2.control.SmsCodeUsageControl;
import com.velvovex.r2.view.RegisterView;
import com.velvovex.r2.viewconfig.RegisterConfig;
import com.velvovex.r2.viewmanager.impl.RegisterViewManager;

public class RegisterActivity extends BaseActivity
{
    private static final String TITLE = "注册";

    private static final String CONFIG_KEY_NAME = "CONFIGKEY";

    private RegisterView registerView;
    private RegisterViewManager viewManager;

    //---------------------public api------------------
    public static void launch(Activity activity,
            RegisterConfig config)
    {
        // This is a static value, so it is already set to 2 for any code that reads
        // SmsCodeUsageControl.usage after this page starts.
        SmsCodeUsageControl.usage = 2;
        Intent intent = new Intent(activity, RegisterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY_NAME, config);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    //---------------------protected api-----------------
    @Override
    protected void onActivityResult(int requestCode,
            int resultCode,
            Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the view manager, together with this activity and the
        // application context.
        viewManager.onActivityResult(this, this.getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        Bundle extras = getIntent().getExtras();
        // Extras are read without a null check, so the page must be started through launch.
        RegisterConfig registerConfig = extras.getParcelable(CONFIG_KEY_NAME);
        registerView = (RegisterView) findViewById(R.id.activity_register_id);
        viewManager = new RegisterViewManager(registerView);
        viewManager.setConfig(registerConfig);
        viewManager.setLifecycleProvider(this);
        // The config and lifecycle provider are set on the manager before releaseView is called.
        viewManager.releaseView(this, this.getApplicationContext());
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
