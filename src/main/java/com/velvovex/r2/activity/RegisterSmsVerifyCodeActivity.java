/*
 * Finishes registration once the user has entered an SMS code. onCreate reads the config before
 * the base class runs, and bindModel sets the button text, the sent-to message and the click
 * handler. Pressing the button calls submitRegister, which runs one Rx chain: it verifies the
 * code, builds a RegisterPostBean, registers the account, saves the login result, fetches user
 * info and navigates on. Each step starts only after the step before it emits.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.control.UserInfoControl;
import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;
import com.velvovex.r2.httprequest.bean.RegisterPostBean;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.SmsSendVerifyCodeModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.LoginSuccess;
import com.velvovex.r2.viewconfig.RegisterSmsVerifyCodeConfig;

import rx.Observable;
import rx.functions.Func1;

public class RegisterSmsVerifyCodeActivity extends BaseSmsVerifyCodeActivity
{
    private static final String TAG = "RegisterSmsVerifyCodeAc";

    private RegisterSmsVerifyCodeConfig config;

    /**
     * Fills the post bean from the config and the entered code. The auth type is 1 when an SNS
     * code is present, 2 when only an SNS open id is present, and left unset when neither is. When
     * both are present, the code wins.
     */
    private RegisterPostBean buildRegisterBean()
    {
        RegisterPostBean registerPostBean = new RegisterPostBean();
        registerPostBean.setTel(getTel());
        registerPostBean.setPassword(config.getPassWord());
        if (StringTools.isNotEmpty(config.getSnsCode()))
        {
            registerPostBean.setAuthType(1);
        }
        else if (StringTools.isNotEmpty(config.getSnsOpenid()))
        {
            registerPostBean.setAuthType(2);
        }
        // The verify code is read from model.smsCode when the chain reaches this step.
        registerPostBean.setVerifyCode(model.smsCode.get());
        registerPostBean.setCountryCode(config.getCountryCodeBean().getCountryCode());
        registerPostBean.setCode(config.getSnsCode());
        registerPostBean.setOpenId(config.getSnsOpenid());
        registerPostBean.setAccessToken(config.getSnsAccessToken());
        return registerPostBean;
    }

    private void submitRegister()
    {
       // An empty code shows a toast and sends nothing.
       if (!StringTools.isEmpty(model.smsCode.get()))
       {
           // The verify result string is ignored; it only gates the rest of the chain.
           createVerifyObservable().map(new Func1<String, RegisterPostBean>()
           {
               @Override
               public RegisterPostBean call(String s)
               {
                   return buildRegisterBean();
               }
           }).flatMap(new Func1<RegisterPostBean, Observable<LoginInfoResultBean>>()
           {
               @Override
               public Observable<LoginInfoResultBean> call(RegisterPostBean registerPostBean)
               {
                   // After registration answers, the login info is saved before user info is
                   // fetched.
                   return RetroitRequset.Companion.getInstance().registerAccount(RegisterSmsVerifyCodeActivity.this, RegisterSmsVerifyCodeActivity.this
                           .getApplicationContext(), RegisterSmsVerifyCodeActivity.this, registerPostBean);
               }
           }).doOnNext(LoginSuccess.createSaveLoginInfoAction())
                   .flatMap(new Func1<LoginInfoResultBean, Observable<UserInfoResultBean>>()
                   {
                       @Override
                       public Observable<UserInfoResultBean> call(LoginInfoResultBean loginInfoResultBean)
                       {
                           // Once user info arrives, the navigate action runs. The subscriber
                           // below only logs the result.
                           return UserInfoControl.fetchUserInfo(RegisterSmsVerifyCodeActivity.this, RegisterSmsVerifyCodeActivity.this
                                   .getApplicationContext(), RegisterSmsVerifyCodeActivity.this);
                       }
                   }).doOnNext(LoginSuccess.createNavigateAction(RegisterSmsVerifyCodeActivity.this, this.getApplicationContext()))
                   .subscribe(new SimpleAction<UserInfoResultBean>()
                   {
                       @Override
                       public void onNext(UserInfoResultBean userInfoResultBean)
                       {
                           VelvovexLog.info(TAG, "onNext 注册成功: " + userInfoResultBean);
                       }
                   });
       }
       else
       {
           Toast.makeText(this, "请先输入验证码", Toast.LENGTH_SHORT).show();
       }
    }

    public static void launch(Activity activity, RegisterSmsVerifyCodeConfig config)
    {
        // Passes this class and the config to the base helper sendSmsCodeAndLaunch.
        sendSmsCodeAndLaunch(activity, config, RegisterSmsVerifyCodeActivity.class);
    }


    //------------------protected method---------------
    @Override
    protected String getCountryCode()
    {
        // The phone number from getTel is also the tel sent on registration.
        return config.getCountryCodeBean().getCountryCode();
    }

    @Override
    protected String getTel()
    {
        return config.getTel();
    }

    @Override
    protected void bindModel(SmsSendVerifyCodeModel model)
    {
        model.ensureBtn.set("完成");
        // Shows the country code and the number, separated by a space.
        model.tel.set("已向" + getCountryCode() + " " + getTel() + "发送短信验证码");
        model.ensureClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                submitRegister();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // config must be set before super.onCreate, because the base class calls getCountryCode,
        // getTel and bindModel during it, and those read config.
        config = (RegisterSmsVerifyCodeConfig) parseConfig(getIntent());
        //super 必须放到读取config之后
        super.onCreate(savedInstanceState);
    }
}
