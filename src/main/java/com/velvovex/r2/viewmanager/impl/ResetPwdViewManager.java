/*
 * Handles the password-reset variant of the modify-password screen. onModelBound copies the phone
 * number from the ResetPassConfig into the model. On confirm, onEnsureClick posts the country
 * code, verification code, phone, and md5 of the new password through ResetPwdControl. On success
 * it builds a LoginConfig, re-logs in through ReloginUrlControl, and finishes the activity. Errors
 * are handled by SimpleAction and then reported to EventStatisticsUtil. setConfig must run before
 * binding and clicks, since every step reads config.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.control.ReloginUrlControl;
import com.velvovex.r2.control.ResetPwdControl;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;
import com.velvovex.r2.bean.ResetPasswordPostBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.ResetPwdModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.EncryptUtil;
import com.velvovex.r2.view.ResetPassWordView;
import com.velvovex.r2.viewconfig.LoginConfig;
import com.velvovex.r2.viewconfig.ResetPassConfig;

public class ResetPwdViewManager extends BaseModifyPwdViewManager
{
    private static final String TAG = "ResetPwdViewManager";
    private ResetPassConfig config;

    public ResetPwdViewManager(ResetPassWordView view)
    {
        super(view);
    }

    @Override
    protected void onEnsureClick(final Activity activity, Context context)
    {
        // The post bean is built at click time, so it captures the password typed at that moment.
        ResetPasswordPostBean postBean = buildResetPostBean();
        ResetPwdControl.resetPassword(activity, context, lifecycleProvider, postBean).subscribe(new SimpleAction<LoginInfoResultBean>()
        {
            @Override
            public void onNext(LoginInfoResultBean infoResultBean)
            {
                VelvovexLog.info(TAG, "onNext 找回密码成功: " + infoResultBean);
                final LoginConfig loginConfig = new LoginConfig();
                loginConfig.setCountryCodeBean(config.getCountryCodeBean());
                loginConfig.setTel(config.getTel());
                // The re-login gets the plain new password from the model, while the reset request
                // carries its md5 hash.
                loginConfig.setPassWord(model.pwd.get());
                ReloginUrlControl.relogin(activity, loginConfig);
                // The activity finishes right after re-login is started, so the reset screen is
                // gone from the back stack.
                activity.finish();
            }

            @Override
            public void onError(Throwable throwable)
            {
                // Default SimpleAction error handling runs first, then the error is reported with
                // the activity as context.
                super.onError(throwable);
                EventStatisticsUtil.reportError(activity, throwable);
            }
        });
    }

    private ResetPasswordPostBean buildResetPostBean()
    {
        ResetPasswordPostBean postBean = new ResetPasswordPostBean();
        postBean.setCountryCode(config.getCountryCodeBean().getCountryCode());
        postBean.setVerifyCode(config.getVerifyCode());
        postBean.setPassword(EncryptUtil.md5Encrypt(model.pwd.get()));
        postBean.setTel(config.getTel());
        return postBean;
    }

    @Override
    protected void onModelBound(ResetPwdModel model)
    {
        // The model's tel is filled from the config when the model is bound.
        model.tel.set(config.getTel());
    }

    public void setConfig(ResetPassConfig config)
    {
        this.config = config;
    }
}
