/*
 * Drives the login screen's network flows on top of BaseLoginViewManager, which supplies
 * lifecycleProvider and loginModel. A password login is one RxJava chain: the login request, then
 * closing other activities and saving the login info, then a user-info fetch, then saving the
 * password, hiding the keyboard and navigating. A WeChat login sends the authorization code and
 * hands the result to the base class's shared login-result handler. Every step after the first
 * request runs only when the step before it emits.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.bean.WxEntryResultBean;
import com.velvovex.r2.control.AccountUpgradeControl;
import com.velvovex.r2.control.SmsCodeSceneControl;
import com.velvovex.r2.control.UserInfoControl;
import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.SoftInputUtil;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.util.LoginSuccess;
import com.velvovex.r2.view.LoginView;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 登录页面的viewManager
 */

public class LoginViewManager extends BaseLoginViewManager
{
    private static final String logTag = "LoginViewManager";

    public LoginViewManager(LoginView loginView)
    {
        super(loginView);
    }

    @Override
    protected void onResetPwdClick(final Activity activity, final Context context)
    {
        // Only resets the shared static scene field to 0, so any code that later reads
        // SmsCodeSceneControl.currentScene sees this value; this override starts no navigation or
        // request itself.
        SmsCodeSceneControl.currentScene = 0;
    }

    @Override
    protected void onWxEntryResult(final Activity activity, final Context context,
                                   WxEntryResultBean bean)
    {
        // Exchanges the WeChat authorization code for a login, then flatMaps into the base class's
        // handler, which turns the login result into a Void stream; the subscriber here only logs
        // each emission.
        RetroitRequset.Companion.getInstance()
                .weChatLogin(activity, context, lifecycleProvider, bean.getCode())
                .flatMap(buildLoginResultHandler(activity, context))
                .subscribe(new SimpleAction<Void>()
                {
                    @Override
                    public void onNext(Void aVoid)
                    {
                        VelvovexLog.info(logTag, "onNext: ");
                    }
                });
    }

    @Override
    public void releaseView(Activity activity, Context context)
    {
        super.releaseView(activity, context);
    }

    @Override
    protected void loginWithCredentials(final Activity activity, final Context context,
                                        String phone, final String password)
    {
        // Steps run in stream order for each emitted login result, and loginModel.prefixPhone
        // supplies the prefix sent with the phone number. If loginByPassword emits nothing, none
        // of the later side effects run.
        RetroitRequset.Companion.getInstance()
                .loginByPassword(activity, context, lifecycleProvider, phone, password,
                        loginModel.prefixPhone.get())
                .doOnNext(new Action1<LoginInfoResultBean>()
                {
                    @Override
                    public void call(LoginInfoResultBean loginInfoResultBean)
                    {
                        // Closes every activity except this one as soon as the login succeeds,
                        // before the login info is saved and before the user info arrives.
                        ActivityManager.getInstance().finishOtherActivities(activity);
                    }
                })
                .doOnNext(LoginSuccess.createSaveLoginInfoAction())
                .flatMap(new Func1<LoginInfoResultBean, Observable<UserInfoResultBean>>()
                {
                    @Override
                    public Observable<UserInfoResultBean> call(LoginInfoResultBean loginInfoResultBean)
                    {
                        // Replaces the login result with the user-info request, so the steps below
                        // receive a UserInfoResultBean and run only after that fetch emits.
                        return UserInfoControl
                                .fetchUserInfo(activity, context, lifecycleProvider);
                    }
                })
                .doOnNext(new Action1<UserInfoResultBean>()
                {
                    @Override
                    public void call(UserInfoResultBean userInfoResultBean)
                    {
                        // The password is stored only once both login and user-info fetch have
                        // succeeded.
                        AccountUpgradeControl.savePassword(password);
                        SoftInputUtil.hideSoftInput(activity.getWindow().getDecorView(), context);
                    }
                })
                .doOnNext(LoginSuccess.createNavigateAction(activity,context))
                .subscribe(new SimpleAction<UserInfoResultBean>()
                {
                    @Override
                    public void onNext(UserInfoResultBean userInfoResultBean)
                    {
                        VelvovexLog.info(logTag, "onResponse: 登录成功 " + userInfoResultBean);
                    }
                });
    }


}
