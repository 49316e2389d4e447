/*
 * Base for the set-new-password screen: it inflates ResetPassWordView, lets a subclass build a
 * BaseModifyPwdViewManager for it, gives the manager the lifecycle, builds the view, then colors
 * the status bar white through ImmersionBar. The launch helpers store any Parcelable in the intent
 * under CONFIGKEY, and parseConfig returns it. The call in onCreate does not store the value, so
 * subclasses read the config with parseConfig(getIntent()).
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.gyf.immersionbar.ImmersionBar;
import com.velvovex.r2.R;
import com.velvovex.r2.view.ResetPassWordView;
import com.velvovex.r2.viewmanager.impl.BaseModifyPwdViewManager;

public abstract class BaseModifyPwdActivity extends BaseActivity
{
    private static final String title = "设置新密码";
    private static final String configKey = "CONFIGKEY";
    protected BaseModifyPwdViewManager viewManager;
    private ResetPassWordView resetView;

    /**
     * Any Parcelable is accepted; the subclass casts it to its own config type when reading it
     * back.
     */
    protected static Intent createIntent(Context context, Parcelable parcelable, Class<? extends BaseModifyPwdActivity> tClass) {
        Intent intent = new Intent(context, tClass);
        Bundle bundle = new Bundle();
        bundle.putParcelable(configKey, parcelable);
        intent.putExtras(bundle);
        return intent;
    }

    protected static void launch(Context context, Parcelable parcelable, Class<? extends BaseModifyPwdActivity> tClass) {
        context.startActivity(createIntent(context,parcelable,tClass));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpassword);
        parseConfig(getIntent());
        resetView = (ResetPassWordView) findViewById(R.id.activity_resetpassword_id);
        viewManager = createViewManager(resetView);
        viewManager.setLifecycleProvider(this);
        // The manager gets the lifecycle provider before releaseView builds the view.
        viewManager.releaseView(this, getApplicationContext());
        ImmersionBar.with(this).statusBarColor(R.color.white).init();
    }

    protected abstract BaseModifyPwdViewManager createViewManager(ResetPassWordView resetView);

    /**
     * Returns null when the intent or its extras are missing, or when nothing is stored under the
     * key.
     */
    protected Parcelable parseConfig(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null)
                return bundle.getParcelable(configKey);
        }
        return null;
    }

}
