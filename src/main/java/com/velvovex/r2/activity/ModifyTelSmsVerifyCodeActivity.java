/*
 * Checks the SMS code sent to a new phone number and submits the change. start sends the code and
 * opens the screen; onCreate restores the ForgetPwdSmsVerifyCodeConfig that supplies the country
 * code and number. The confirm button posts number, code and country code through modifyTel, saves
 * the returned login info, fetches the user info again, and on that result opens
 * UpdateTelSuccessActivity and closes both this screen and ModifyTelActivity.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.control.UserInfoControl;
import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;
import com.velvovex.r2.bean.ModifyTelPostBean;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.model.SmsSendVerifyCodeModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.util.LoginSuccess;
import com.velvovex.r2.viewconfig.ForgetPwdSmsVerifyCodeConfig;

import rx.Observable;
import rx.functions.Func1;

public class ModifyTelSmsVerifyCodeActivity extends BaseSmsVerifyCodeActivity {
    /**
     * Null until onCreate parses it; getCountryCode, getTel and buildPostBean all dereference it.
     */
    private ForgetPwdSmsVerifyCodeConfig config;
    public static void start(Activity activity, ForgetPwdSmsVerifyCodeConfig config) {
        sendSmsCodeAndLaunch(activity, config, ModifyTelSmsVerifyCodeActivity.class);
    }

    @Override
    protected String getCountryCode() {
        //国家区号
        return config.getCountryCodeBean().getCountryCode();
    }

    @Override
    protected String getTel() {
        //手机号
        return config.getTel();
    }

    @Override
    protected void bindModel(final SmsSendVerifyCodeModel model) {
        model.ensureBtn.set("完成");
        // Example: country code 86 and number 12345 give 已向86 12345发送短信验证码.
        model.tel.set("已向" + getCountryCode() + " " + getTel() + "发送短信验证码");
        model.ensureClick.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RetroitRequset request = RetroitRequset.Companion.getInstance();
                // Each click starts a new chain: the login info returned by modifyTel is saved in
                // doOnNext before flatMap begins the user-info request.
                request.modifyTel(ModifyTelSmsVerifyCodeActivity.this, getApplicationContext()
                        , ModifyTelSmsVerifyCodeActivity.this, buildPostBean())
                        .doOnNext(LoginSuccess.createSaveLoginInfoAction())
                        .flatMap(new Func1<LoginInfoResultBean, Observable<UserInfoResultBean>>() {
                            @Override
                            public Observable<UserInfoResultBean> call(LoginInfoResultBean loginInfoResultBean) {
                                return UserInfoControl.fetchUserInfo(ModifyTelSmsVerifyCodeActivity.this, getApplicationContext(),
                                        ModifyTelSmsVerifyCodeActivity.this);
                            }
                        }).subscribe(new SimpleAction<UserInfoResultBean>(){
                    // Only onNext is overridden, so if either request fails none of the navigation
                    // below runs.
                    @Override
                    public void onNext(UserInfoResultBean userInfoResultBean) {
                        // The success screen starts first, then this screen finishes and
                        // ActivityManager closes the number-entry screen that led here.
                        UpdateTelSuccessActivity.start(ModifyTelSmsVerifyCodeActivity.this);
                        finish();
                        final ActivityManager instance = ActivityManager.getInstance();
                        instance.finishActivity(ModifyTelActivity.class);
                    }
                });
            }
        });
    }

    private ModifyTelPostBean buildPostBean() {
        ModifyTelPostBean bean = new ModifyTelPostBean();
        bean.setTel(getTel());
        // The code is read from the model when the button is pressed, not when the screen opened.
        bean.setVerifyCode(model.smsCode.get());
        bean.setCountryCode(config.getCountryCodeBean().getCountryCode());
        return bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, because the base class calls getCountryCode, getTel and
        // bindModel, which read this config.
        config = (ForgetPwdSmsVerifyCodeConfig) parseConfig(getIntent());
        super.onCreate(savedInstanceState);
    }

}
