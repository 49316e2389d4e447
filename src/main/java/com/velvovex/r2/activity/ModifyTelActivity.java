/*
 * First step of changing the phone number: the base input screen collects the number, and
 * sendVerifyCode resets the shared SMS scene to the first one before handing the config to
 * ModifyTelSmsVerifyCodeActivity.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.control.SmsCodeSceneControl;
import com.velvovex.r2.viewconfig.ForgetPwdSmsVerifyCodeConfig;

public class ModifyTelActivity extends BaseInputTelActivity {

    @Override
    protected void sendVerifyCode(ForgetPwdSmsVerifyCodeConfig config) {
        SmsCodeSceneControl.currentScene = SmsCodeSceneControl.sceneFirst;
        ModifyTelSmsVerifyCodeActivity.start(this, config);
    }

    /**
     * Opened for a result under the caller's request code, carrying an empty extras Bundle.
     */
    public static void startForResult(Activity activity ,int requestCode) {
        final Intent intent = new Intent(activity, ModifyTelActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        activity.startActivityForResult(intent ,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model.titleStr.set("修改手机号");
        model.telHint.set("请输入手机号码");
    }
}
