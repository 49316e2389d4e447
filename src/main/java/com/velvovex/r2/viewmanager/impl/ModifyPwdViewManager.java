/*
 * Sends a password reset request built from the entered password and from the phone, country code
 * and verification code carried by the config. On success it shows a toast, closes this screen and
 * the SMS code screen, and when ModifyPwdSmsCodeActivity.getScene2() returns 1 it logs in again
 * with the new password. The phone field is prefilled from the current user's info when the model
 * is bound.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.velvovex.r2.activity.ModifyPwdSmsCodeActivity;
import com.velvovex.r2.control.ReloginUrlControl;
import com.velvovex.r2.control.ResetPwdControl;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;
import com.velvovex.r2.bean.ResetPasswordPostBean;
import com.velvovex.r2.model.ResetPwdModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.EncryptUtil;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.view.ResetPassWordView;
import com.velvovex.r2.viewconfig.LoginConfig;
import com.velvovex.r2.viewconfig.ResetPassConfig;

public class ModifyPwdViewManager extends BaseModifyPwdViewManager
{
    /**
     * Must be set through setConfig before the ensure click, because building the request reads it
     * without a null check.
     */
    private ResetPassConfig config;

    public ModifyPwdViewManager(ResetPassWordView view)
    {
        super(view);
    }

    @Override
    protected void onEnsureClick(final Activity ctx, final Context context)
    {
        ResetPasswordPostBean postBean = createResetPasswordPostBean();
        ResetPwdControl.resetPassword(ctx, context, lifecycleProvider, postBean)
                .subscribe(new SimpleAction<LoginInfoResultBean>()
                {
                    @Override
                    public void onNext(LoginInfoResultBean result)
                    {
                        Toast.makeText(ctx, "修改密码成功", Toast.LENGTH_LONG).show();
                        ctx.finish();
                        ActivityManager.getInstance().finishActivity(ModifyPwdSmsCodeActivity.class);
                        if(1 == ModifyPwdSmsCodeActivity.getScene2())
                        {
                            LoginConfig config = new LoginConfig();
                            // If no config was set, relogin still runs, with an empty LoginConfig.
                            if(ModifyPwdViewManager.this.config != null)
                            {
                                config.setCountryCodeBean(ModifyPwdViewManager.this.config.getCountryCodeBean());
                                config.setTel(ModifyPwdViewManager.this.config.getTel());
                                // The relogin config gets the plain password from the model, while
                                // the reset request carried only its MD5 hash.
                                config.setPassWord(ModifyPwdViewManager.this.model.pwd.get());
                            }
                            ReloginUrlControl.relogin(ctx, config);
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        // Runs after the default SimpleAction error handling, so both take place
                        // on every failure.
                        EventStatisticsUtil.reportError(ctx, e);
                    }
                });
    }

    @Override
    protected void onModelBound(ResetPwdModel model)
    {
        // Prefills the phone field from the logged-in user's info.
        model.tel.set(UserInfoResultDataManager.getInstance().getUserInfo().getTel());
    }

    private ResetPasswordPostBean createResetPasswordPostBean()
    {
        ResetPasswordPostBean postBean = new ResetPasswordPostBean();
        String pwd = model.pwd.get();
        // Only the MD5 hash of the password is sent; the verification code, country code and phone
        // all come from config.
        postBean.setPassword(EncryptUtil.md5Encrypt(pwd));
        postBean.setVerifyCode(config.getVerifyCode());
        postBean.setCountryCode(config.getCountryCodeBean().getCountryCode());
        postBean.setTel(config.getTel());
        return postBean;
    }

    public void setConfig(ResetPassConfig config)
    {
        this.config = config;
    }
}
