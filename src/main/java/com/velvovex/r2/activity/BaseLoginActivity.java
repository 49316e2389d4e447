/*
 * Base for login-style screens: a LoginConfig travels in the launching intent, is parsed in
 * onCreate and again in onNewIntent, and is handed to a subclass-built BaseLoginViewManager that
 * drives the LoginView. The activity forwards activity results, stop and destroy to that manager.
 * It registers the WeChat authorization receiver on create and unregisters it on destroy.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.LoginView;
import com.velvovex.r2.viewconfig.LoginConfig;
import com.velvovex.r2.viewmanager.impl.BaseLoginViewManager;

public abstract class BaseLoginActivity extends BaseActivity
{
    /**
     * Extras key shared by createIntent and parseConfig; both must use the same string.
     */
    private static String configKey = "CONFIGKEY";
    protected LoginConfig config;
    private LoginView loginView;
    protected BaseLoginViewManager viewManager;

    protected static Intent createIntent(Activity source,LoginConfig config, Class<? extends BaseLoginActivity> tClass)
    {
        Intent intent = new Intent(source,tClass);
        Bundle bundle = new Bundle();
        bundle.putParcelable(configKey,config);
        intent.putExtras(bundle);
        return intent;
    }

    protected static void launch(Activity source,LoginConfig config, Class<? extends BaseLoginActivity> tClass)
    {
        source.startActivity(createIntent(source,config,tClass));
    }

    protected static void launchNewTask(Activity source,LoginConfig config, Class<? extends BaseLoginActivity> tClass)
    {
        Intent intent = createIntent(source,config,tClass);
        // Adding these two distinct flag bits equals OR-ing them; with CLEAR_TOP and SINGLE_TOP an
        // existing instance on top of the task is reused and receives the new config through
        // onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP);
        source.startActivity(intent);
    }

    /**
     * Leaves config unchanged when the intent or its extras are null, so a bare intent keeps the
     * previous config, which is null on first creation.
     */
    protected void parseConfig(Intent intent)
    {
        if (intent != null)
        {
            Bundle bundle = intent.getExtras();
            if (bundle != null)
            {
                config = bundle.getParcelable(configKey);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded regardless of request code; the manager decides which ones it
        // handles.
        viewManager.handleActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        parseConfig(getIntent());
        loginView = (LoginView) findViewById(R.id.actvity_login_id);
        viewManager = createViewManager(loginView);
        viewManager.setLifecycleProvider(this);
        // The config is set before releaseView, so the view is built from the intent's config.
        viewManager.setLoginConfig(config);
        viewManager.releaseView(this, getApplicationContext());
        setTitle("登录");
        StatusBarCompat.applyStatusBarStyle(this);
        viewManager.registerWxAuthReceiver(this,getApplicationContext());//注册微信授权返回
    }

    protected abstract BaseLoginViewManager createViewManager(LoginView loginView);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewManager.unregisterWxAuthReceiver(this,getApplicationContext());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance re-reads the config and asks the manager to reapply it to the existing
        // view.
        parseConfig(intent);
        viewManager.setLoginConfig(config);
        viewManager.applyLoginConfig();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewManager.resetProgress(this, getApplicationContext());
    }
}
