/*
 * Second step of password recovery: shows which number received the SMS code, requires a code to
 * be entered, and checks it through the base class's createVerifyObservable. Once verified, it
 * passes the country code bean, the code and the phone number to ResetPwdActivity in a
 * ResetPassConfig. The config comes from the launching intent and is read before base
 * initialization.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.model.SmsSendVerifyCodeModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.viewconfig.ForgetPwdSmsVerifyCodeConfig;
import com.velvovex.r2.viewconfig.ResetPassConfig;

public class ForgetPassSmsVerifyCodeActivity extends BaseSmsVerifyCodeActivity
{
    private ForgetPwdSmsVerifyCodeConfig verifyConfig;

    /**
     * The country code and the phone number both feed the prompt text.
     */
    @Override
    protected String getCountryCode()
    {
        return verifyConfig.getCountryCodeBean().getCountryCode();
    }

    @Override
    protected String getTel()
    {
        return verifyConfig.getTel();
    }

    /**
     * The base helper sends the SMS code and launches this class with the given config.
     */
    public static void start(Activity activity, ForgetPwdSmsVerifyCodeConfig forgetPwdSmsVerifyCodeConfig){
        BaseSmsVerifyCodeActivity.sendSmsCodeAndLaunch(activity, forgetPwdSmsVerifyCodeConfig, ForgetPassSmsVerifyCodeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The config must be parsed before super.onCreate, because the base class may call
        // getCountryCode or bindModel, which read it.
        verifyConfig = (ForgetPwdSmsVerifyCodeConfig) parseConfig(getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindModel(SmsSendVerifyCodeModel smsSendVerifyCodeModel)
    {
        model.ensureBtn.set("下一步");
        // For example, country code "+86" and number "13800000000" give "已向+86
        // 13800000000发送短信验证码".
        model.tel.set("已向"+getCountryCode()+" "+getTel()+"发送短信验证码");
        model.ensureClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An empty code only shows a toast, so no verification request is sent.
                if (StringTools.isEmpty(model.smsCode.get())){
                    Toast.makeText(ForgetPassSmsVerifyCodeActivity.this,"请先输入验证码",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The reset step opens only from onNext, that is, after the verification
                // observable emits.
                createVerifyObservable().subscribe(new SimpleAction<String>()
                {
                    @Override
                    public void onNext(String s)
                    {
                        verifyAndProceed();
                    }
                });
            }
        });
    }

    private void verifyAndProceed()
    {
        ResetPassConfig resetPassConfig = buildResetPassConfig();
        goToResetPassword(resetPassConfig);
    }

    /**
     * Protected, so a subclass can send the user to a different reset screen.
     */
    protected void goToResetPassword(ResetPassConfig resetPassConfig){
        ResetPwdActivity.launch(this,resetPassConfig);
    }

    private ResetPassConfig buildResetPassConfig()
    {
        ResetPassConfig resetPassConfig = new ResetPassConfig();
        resetPassConfig.setCountryCodeBean(verifyConfig.getCountryCodeBean());
        // The code is read when the config is built, after verification succeeded, so it is the
        // code that was just checked.
        resetPassConfig.setVerifyCode(model.smsCode.get());
        resetPassConfig.setTel(verifyConfig.getTel());
        return resetPassConfig;
    }
}
