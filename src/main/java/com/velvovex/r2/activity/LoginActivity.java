/*
 * Phone-number login screen on top of BaseLoginActivity, which receives a LoginViewManager for its
 * LoginView. This class adds the status bar style and click handlers for customer service and for
 * switching to verification-code login. Both handlers pass through
 * SingleClickRxView.throttleClicks. It also records a page-view track.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.httprequest.service.impl.TrackApiServiceImpl;
import com.velvovex.r2.login.VerifyCodeLoginActivity;
import com.velvovex.r2.rx.SingleClickRxView;
import com.velvovex.r2.social.WxManager;
import com.velvovex.r2.view.LoginView;
import com.velvovex.r2.viewconfig.LoginConfig;
import com.velvovex.r2.viewmanager.impl.BaseLoginViewManager;
import com.velvovex.r2.viewmanager.impl.LoginViewManager;

/**
 * 登录界面
 */
public class LoginActivity extends BaseLoginActivity {
    private final static String TAG = "LoginActivity";

    @Override
    protected BaseLoginViewManager createViewManager(LoginView loginView) {
        return new LoginViewManager(loginView);
    }

    public static void start(Activity activity, LoginConfig config) {
        launch(activity, config, LoginActivity.class);
    }

    /**
     * Both entry points hand LoginActivity.class to base helpers; startForResult goes through
     * launchNewTask rather than launch.
     */
    public static void startForResult(Activity activity, LoginConfig config) {
        launchNewTask(activity, config, LoginActivity.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white).statusBarDarkFont(false).init();

        ClearEditText phoneEditText = (ClearEditText) findViewById(R.id.login_layout_id_phone);
        phoneEditText.setSaveSelectionEnd(true);

        View customerServiceView = findViewById(R.id.iv_customer_service);
        SingleClickRxView.throttleClicks(
                RxView.clicks(customerServiceView)
        ).subscribe(LoginActivity::onCustomerServiceClick);

        View verifyCodeLoginView = findViewById(R.id.tv_verify_code_login);
        SingleClickRxView.throttleClicks(
                RxView.clicks(verifyCodeLoginView)
        ).subscribe(this::onVerifyCodeLoginClick);

        TrackApiServiceImpl.Companion.trackPage("login");//页面埋点
    }

    private static void onCustomerServiceClick(Void v) {
        WxManager.INSTANCE.openCustomerService();
    }

    /**
     * Passes the same login config on to the verification-code screen and finishes this one, so
     * going back does not return to phone login.
     */
    private void onVerifyCodeLoginClick(Void v) {
        VerifyCodeLoginActivity.Companion.start(this, config);
        finish();
    }
}
