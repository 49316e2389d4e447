/*
 * A login-screen variant that sends the entered phone number and password to
 * upgradeAccountByDwtTel. The result passes down a chain of static nested classes.
 * UpgradeTokenAction hands the result to UpgradeByDwtTelControl, saves the token and installs
 * UserInfoClickListener. On click, that listener fetches user info, runs LoginSuccess's navigate
 * action and logs through UserInfoLogAction. Each link keeps a reference to the one before it, so
 * the later click can still reach the activity, the context and the manager's lifecycleProvider.
 * releaseView sets this screen's button and logo flags, and the Wx entry callback does nothing.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.bean.WxEntryResultBean;
import com.velvovex.r2.control.SmsCodeSceneControl;
import com.velvovex.r2.control.UpgradeByDwtTelControl;
import com.velvovex.r2.control.UserInfoControl;
import com.velvovex.r2.httprequest.bean.UpgradeByDwtTelResultBean;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.util.LoginSuccess;
import com.velvovex.r2.view.LoginView;

public class BindDwtShopViewManager extends BaseLoginViewManager
{
    private static final String TAG = "BindDwtShopViewManager";

    public BindDwtShopViewManager(LoginView view)
    {
        super(view);
    }

    @Override
    protected void onResetPwdClick(Activity activity, Context context)
    {
        // Marks the SMS-code scene as 2 for the reset-password flow; BindMjbLoginViewManager sets
        // 1 instead.
        SmsCodeSceneControl.currentScene = 2;
    }

    @Override
    protected void onWxEntryResult(Activity activity, Context context, WxEntryResultBean wxEntryResultBean)
    {

    }

    @Override
    public void releaseView(Activity activity, Context context)
    {
        super.releaseView(activity, context);
        // These flags are set after super.releaseView, so they override anything the base call
        // set.
        loginModel.showAuthLoginBtn.set(false);
        loginModel.showForgetPwdBtn.set(true);
        loginModel.showRegisterBtn.set(false);
        loginModel.showOnlyDwtLogo.set(true);
        loginModel.showOnlyMjbLogo.set(false);
    }

    @Override
    protected void loginWithCredentials(final Activity activity,final Context context, String tel, String pwd)
    {
        // The request uses the manager's lifecycleProvider, and the result is handled by the
        // static UpgradeTokenAction.
        RetroitRequset.Companion.getInstance()
                .upgradeAccountByDwtTel(activity,context,lifecycleProvider,tel,pwd)
                .subscribe(new UpgradeTokenAction(this, activity,context));
    }


    static class UpgradeTokenAction extends SimpleAction<UpgradeByDwtTelResultBean>
    {

        /**
         * Keeps the manager, activity and context so that the click handler built later can reach
         * them through this action.
         */
        final BindDwtShopViewManager manager;
        final Activity activity;
        final Context context;

        UpgradeTokenAction(BindDwtShopViewManager manager, Activity activity, Context context)
        {
            this.manager = manager;
            this.activity = activity;
            this.context = context;
        }

        @Override
        public void onNext(UpgradeByDwtTelResultBean resultBean)
        {
            UpgradeByDwtTelControl upgradeByDwtTelControl = new UpgradeByDwtTelControl(activity,context);
            // The control handles the result before the token is saved.
            upgradeByDwtTelControl.handleUpgradeResult(resultBean);
            LoginSuccess.saveLoginToken(resultBean.getToken());
            // The user-info request is not sent now; it starts only when the control's update
            // listener is clicked.
            upgradeByDwtTelControl.setUpdateClickListener(
                    new UserInfoClickListener(this));
        }
    }


    static class UserInfoClickListener implements View.OnClickListener
    {
        final UpgradeTokenAction action;

        UserInfoClickListener(UpgradeTokenAction action)
        {
            this.action = action;
        }

        @Override
        public void onClick(View v)
        {
            // The lifecycleProvider is reached through the action's manager reference.
            rx.Observable<UserInfoResultBean> observable = UserInfoControl.fetchUserInfo(action.activity, action.context, action
                    .manager.lifecycleProvider);
            // doOnNext runs the navigate action on each emitted user info before UserInfoLogAction
            // logs it.
            observable.doOnNext(
                        LoginSuccess.createNavigateAction( action.activity, action.context))
                    .subscribe(
                            new UserInfoLogAction(this));
        }
    }

    static class UserInfoLogAction extends SimpleAction<UserInfoResultBean>
    {

        final UserInfoClickListener listener;

        UserInfoLogAction(UserInfoClickListener listener)
        {
            this.listener = listener;
        }

        @Override
        public void onNext(UserInfoResultBean resultData)
        {
            // Only logs; navigation has already happened in the doOnNext step.
            VelvovexLog.info(TAG,"onNext: " + resultData);
        }
    }
}
