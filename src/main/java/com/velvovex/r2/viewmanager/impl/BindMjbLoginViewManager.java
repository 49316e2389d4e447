/*
 * A login-screen variant that turns each login route into an account upgrade. The phone and
 * password route calls upgradeAccountByMjbTel with the selected country code. The two
 * authorization routes call upgradeAccountByAuth: authType 1 carries the Wx entry code and
 * authType 2 carries the QQ access token and open id, and both carry the password from
 * AccountUpgradeControl. Every route ends in completeUpgrade, which passes the result to
 * UpgradeByDwtTelControl, saves the token and installs a click listener. That listener fetches
 * user info and then opens HomeNewActivity. releaseView sets the visible buttons and logos, and it
 * locks the phone field unless setPhoneEditable(true) was called first.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.activity.HomeNewActivity;
import com.velvovex.r2.bean.WxEntryResultBean;
import com.velvovex.r2.control.AccountUpgradeControl;
import com.velvovex.r2.control.SmsCodeSceneControl;
import com.velvovex.r2.control.UpgradeByDwtTelControl;
import com.velvovex.r2.control.UserInfoControl;
import com.velvovex.r2.httprequest.bean.UpgradeByAuthPostBean;
import com.velvovex.r2.httprequest.bean.UpgradeByDwtTelResultBean;
import com.velvovex.r2.bean.UpgradeByMjbTelPostBean;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.qqlogin.QQLoginActivity;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.util.LoginSuccess;
import com.velvovex.r2.view.LoginView;

import rx.functions.Action1;
import rx.functions.Func1;

public class BindMjbLoginViewManager extends BaseLoginViewManager
{

    /**
     * Defaults to false, so releaseView locks the phone field unless this is set to true before it
     * runs.
     */
    private boolean phoneEditable;

    public BindMjbLoginViewManager(LoginView view)
    {
        super(view);
    }

    /**
     * The Wx route uses authType 1 with the entry result's code plus the saved password; it sets
     * no access token or open id.
     */
    private UpgradeByAuthPostBean buildWxUpgradeBean(WxEntryResultBean wxEntryResultBean)
    {
        UpgradeByAuthPostBean upgradeByAuthPostBean = new UpgradeByAuthPostBean();
        String pwd = AccountUpgradeControl.getSavedPassword();
        upgradeByAuthPostBean.setPassword(pwd);
        upgradeByAuthPostBean.setCode(wxEntryResultBean.getCode());
        upgradeByAuthPostBean.setAuthType(1);
        return upgradeByAuthPostBean;
    }

    /**
     * The QQ route uses authType 2 with the access token and open id from the QQ login info plus
     * the saved password.
     */
    private UpgradeByAuthPostBean buildQqUpgradeBean(QQLoginActivity.QQLoginInfo info)
    {
        UpgradeByAuthPostBean bean = new UpgradeByAuthPostBean();
        bean.setAccessToken(info.getAccessToken());
        bean.setAuthType(2);
        bean.setOpenId(info.getOpenId());
        bean.setPassword(AccountUpgradeControl.getSavedPassword());
        return bean;
    }

    /**
     * The shared end point of all three login routes. The control handles the result first, then
     * the token is saved, and only a later click on the control's update listener loads the user
     * info.
     */
    private void completeUpgrade(final Activity activity, final Context context, UpgradeByDwtTelResultBean resultBean)
    {
        UpgradeByDwtTelControl upgradeByDwtTelControl = new UpgradeByDwtTelControl(activity, context);
        upgradeByDwtTelControl.handleUpgradeResult(resultBean);
        // On the authorization routes the token was already saved in doOnNext, so it is saved
        // twice there.
        LoginSuccess.saveLoginToken(resultBean.getToken());
        upgradeByDwtTelControl.setUpdateClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        rx.Observable<UserInfoResultBean> observable =
                                UserInfoControl
                                        .fetchUserInfo(activity, context, lifecycleProvider);
                        // Navigation happens only after user info arrives; on failure the user
                        // stays on this screen.
                        observable.subscribe(
                                new SimpleAction<UserInfoResultBean>()
                                {
                                    @Override
                                    public void onNext(UserInfoResultBean userInfoResultBean)
                                    {
                                        // Closes the other activities tracked by ActivityManager,
                                        // opens the home screen, then finishes this activity.
                                        ActivityManager.getInstance().finishOtherActivities(activity);
                                        HomeNewActivity.start(activity);
                                        activity.finish();
                                    }
                                });
                    }
                });
    }

    @Override
    protected void requestQqLogin(final Activity activity, final Context context, QQLoginActivity.QQLoginInfo info)
    {
        RetroitRequset.Companion.getInstance()
                .upgradeAccountByAuth(activity, context, lifecycleProvider, buildQqUpgradeBean(info))
                .doOnNext(new Action1<UpgradeByDwtTelResultBean>()
                {
                    @Override
                    public void call(UpgradeByDwtTelResultBean resultBean)
                    {
                        // The token is saved before the subscriber runs, which then calls
                        // completeUpgrade with the same result.
                        LoginSuccess.saveLoginToken(resultBean.getToken());
                    }
                })
                .subscribe(new SimpleAction<UpgradeByDwtTelResultBean>()
                {
                    @Override
                    public void onNext(UpgradeByDwtTelResultBean resultBean)
                    {
                        completeUpgrade(activity, context, resultBean);
                    }
                });
    }

    @Override
    protected void onResetPwdClick(Activity activity, Context context)
    {
        // Marks the SMS-code scene as 1 for the reset-password flow; BindDwtShopViewManager sets 2
        // instead.
        SmsCodeSceneControl.currentScene = 1;
    }

    @Override
    protected void onWxEntryResult(final Activity activity, final Context context,
                                   WxEntryResultBean wxEntryResultBean)
    {
        // just plus flatMap delays building the post bean and sending the request until subscribe
        // runs at the end of the chain.
        rx.Observable
                .just(wxEntryResultBean)
                .flatMap(
                        new Func1<WxEntryResultBean, rx.Observable<UpgradeByDwtTelResultBean>>()
                        {
                            @Override
                            public rx.Observable<UpgradeByDwtTelResultBean> call(
                                    WxEntryResultBean wxEntryResultBean)
                            {
                                return RetroitRequset.Companion.getInstance()
                                        .upgradeAccountByAuth(activity, context, lifecycleProvider,
                                                             buildWxUpgradeBean(wxEntryResultBean));
                            }
                        })
                .doOnNext(new Action1<UpgradeByDwtTelResultBean>()
                {
                    @Override
                    public void call(UpgradeByDwtTelResultBean resultBean)
                    {
                        LoginSuccess.saveLoginToken(resultBean.getToken());
                    }
                })
                .subscribe(new SimpleAction<UpgradeByDwtTelResultBean>()
                {
                    @Override
                    public void onNext(UpgradeByDwtTelResultBean resultBean)
                    {
                        completeUpgrade(activity, context, resultBean);
                    }
                });
    }

    public void setPhoneEditable(boolean phoneEditable)
    {
        this.phoneEditable = phoneEditable;
    }

    @Override
    public void releaseView(Activity activity, Context context)
    {
        super.releaseView(activity, context);
        // These flags are set after super.releaseView, so they override anything the base call
        // set.
        loginModel.showAuthLoginBtn.set(true);
        loginModel.showForgetPwdBtn.set(true);
        loginModel.showRegisterBtn.set(false);
        loginModel.showOnlyDwtLogo.set(false);
        loginModel.showOnlyMjbLogo.set(true);
        // lock the phone number and move the focus on to the password
        if (!phoneEditable){
            // Removes the prefix click handler, disables and hides the clear icon on the phone
            // field, and moves focus to the password field.
            loginModel.prefixPhoneClick.set(null);
            binding.telEdit.setEnabled(false);
            binding.telEdit.setClearIconVisible(false);
            binding.passwordEdit.requestFocus();
        }
    }

    @Override
    protected void loginWithCredentials(final Activity activity, final Context context, final String tel, String pwd)
    {
        UpgradeByMjbTelPostBean upgradeByMjbTelPostBean = new UpgradeByMjbTelPostBean();
        upgradeByMjbTelPostBean.setTel(tel);
        upgradeByMjbTelPostBean.setPassword(pwd);
        // Reads the country code from the model's selected country bean, so a bean must be set
        // before login.
        upgradeByMjbTelPostBean.setCountryCode(loginModel.countryCodeBeanObservableField.get()
                .getCountryCode());
        // Unlike the authorization routes, this one saves the token only inside completeUpgrade.
        RetroitRequset.Companion.getInstance()
                .upgradeAccountByMjbTel(
                        activity, context, lifecycleProvider, upgradeByMjbTelPostBean)
                .subscribe(
                        new SimpleAction<UpgradeByDwtTelResultBean>()
                        {
                            @Override
                            public void onNext(UpgradeByDwtTelResultBean resultBean)
                            {
                                completeUpgrade(activity, context, resultBean);
                            }
                        });
    }
}
