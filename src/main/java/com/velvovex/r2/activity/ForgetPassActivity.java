/*
 * Phone number entry step of password recovery. An optional ForgetPwdConfig is carried in the
 * intent extras; when present, its callback identity is stored in ReloginUrlControl.loginUrl just
 * before moving on to SMS verification.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.control.ReloginUrlControl;
import com.velvovex.r2.viewconfig.ForgetPwdConfig;
import com.velvovex.r2.viewconfig.ForgetPwdSmsVerifyCodeConfig;

public class ForgetPassActivity extends BaseInputTelActivity {
    /**
     * The same key is used when writing in startWithConfig and when reading in
     * readConfigFromIntent.
     */
    private static final String CONFIG_KEY = "CONFIGKEY";
    private ForgetPwdConfig forgetPwdConfig;

    private void readConfigFromIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getExtras() == null) {
            return;
        }
        // Null when the activity was opened through start(), which puts a null parcelable.
        forgetPwdConfig = intent.getExtras().getParcelable(CONFIG_KEY);
    }

    public static void start(Activity activity) {
        startWithConfig(activity, null);
    }

    public static void startWithConfig(Activity activity, ForgetPwdConfig forgetPwdConfig) {
        Intent intent = new Intent(activity, ForgetPassActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY, forgetPwdConfig);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so forgetPwdConfig is already set during the base class
        // setup.
        readConfigFromIntent(getIntent());
        super.onCreate(savedInstanceState);
        model.titleStr.set("忘记密码");
    }

    @Override
    protected void sendVerifyCode(ForgetPwdSmsVerifyCodeConfig config) {
        // With no config, loginUrl is left as it was.
        if (forgetPwdConfig != null) {
            ReloginUrlControl.loginUrl = forgetPwdConfig.getCallbackIdentity();
        }
        ForgetPassSmsVerifyCodeActivity.start(this, config);
    }

}
