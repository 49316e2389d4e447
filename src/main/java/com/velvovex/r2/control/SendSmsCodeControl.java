/*
 * Requests an SMS verification code for a phone number and country code, sending the device's
 * local IP address, with the activity, context and lifecycle provider given at construction. When
 * a message comes back, it shows the code-sent toast and starts the caller's intent.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.AndroidUtil;
import com.velvovex.r2.util.RegisterToastUtil;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

public class SendSmsCodeControl {
    private Activity activity;
    private Context context;
    private ActivityLifecycleProvider lifecycleProvider;

    public SendSmsCodeControl(Activity activity, Context context,
                              ActivityLifecycleProvider lifecycleProvider) {
        this.activity = activity;
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    public void sendSmsCode(final String phone, final String countryCode,final Intent intent) {
        SmsCodeSceneControl.sendSmsCode(activity, context, lifecycleProvider, phone,
                countryCode, AndroidUtil.getLocalIpAddress())
                .subscribe(new SimpleAction<String>() {
                    @Override
                    public void onNext(String msg) {
                        // The intent starts only after the request emits a message, so the next
                        // screen does not open for a request that emits nothing.
                        RegisterToastUtil.showVerifyCodeSent(activity, phone);
                        activity.startActivity(intent);
                    }
                });
    }
}
