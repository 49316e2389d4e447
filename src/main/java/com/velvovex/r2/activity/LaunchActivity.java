/*
 * Runs the launch screen. Start-up waits on a stored privacy consent, kept as an int under
 * USER_AGREE_KEY, so a positive value skips the dialog on later launches. After consent it
 * initializes third-party SDKs and push, then refreshes the logged-in user's info. The user-info
 * chain resolves to a user bean or null, which recordLaunchState turns into a success or failure
 * launch state. LaunchControl picks the next screen after a short delay.
 */
package com.velvovex.r2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil;
import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.velvovex.r2.R;
import com.velvovex.r2.applicationInit.PushServiceInit;
import com.velvovex.r2.constant.LaunchConstant;
import com.velvovex.r2.control.LaunchControl;
import com.velvovex.r2.control.UserInfoControl;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.dialog.PrivacyPolicyDialog;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.httprequest.exception.RequestFailException;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.social.constant.SocialConstant;
import com.velvovex.r2.tools.util.LocalhostDataUtil;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.tencent.smtt.sdk.QbSdk;

import rx.Observable;

public class LaunchActivity extends BaseActivity {
    private static final String TAG = "LaunchActivity";
    public final static String USER_AGREE_KEY = "USER_AGREE_PRIVATE3.3.13";

    /**
     * Error handling sits before doOnNext, so fallback values from handleUserInfoError also get a
     * launch state recorded.
     */
    private Observable<UserInfoResultBean> loadUserInfoObservable() {
        return Observable.just(LoginInfoDataManager.getInstance().getToken())
                .flatMap(this::fetchUserInfo)
                .onErrorResumeNext(LaunchActivity::handleUserInfoError)
                .doOnNext(LaunchActivity::recordLaunchState);
    }

    private void enterMainAfterAgree() {
        QbSdk.initX5Environment(this, null);
        SocialConstant.Companion.initSocial(getApplicationContext());
        PushServiceInit.INSTANCE.init(getApplication());
        PushServiceInit.INSTANCE.initCloudChannel(getApplication());
        loadUserInfoObservable().subscribe(new SimpleAction<Object>() {
            @Override
            public void onNext(Object o) {
                VelvovexLog.info(TAG, "onNext: ");
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The next screen is chosen only on completion and 500 ms later, after the launch
                // state has been set.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LaunchControl.Companion.jump(LaunchActivity.this, getApplicationContext());
                    }
                }, 500);
            }
        });
        // Sent right after subscribing, without waiting for the user-info chain to finish.
        QuinoxlessPrivacyUtil.sendPrivacyAgreedBroadcast(this);
    }

    private void checkPrivacyAgreed() {
        // -1 is the default when nothing was stored; only a positive value, written as 1 by
        // onPrivacyResult, counts as agreed.
        int readState = SharePreferRenceUtil.INSTANCE.getInt(USER_AGREE_KEY, -1);
        if (readState > 0) {
            enterMainAfterAgree();
        } else {
            showPrivacyDialog();
        }
    }

    private Observable<UserInfoResultBean> fetchUserInfo(String token) {
        // Without a token there is no user to refresh, so null is emitted and the launch state
        // becomes USERINFO_FAIL.
        if (StringTools.isEmpty(token)) {
            return Observable.just(null);
        } else {
            return UserInfoControl.refreshUserInfo(
                    LaunchActivity.this, getApplicationContext(), this);
        }
    }

    private static Observable<UserInfoResultBean> handleUserInfoError(Throwable onError) {
        // A RequestFailException drops the stored token and yields null; any other error falls
        // back to the cached user info, which counts as success when it is not null.
        if (onError instanceof RequestFailException) {
            LoginInfoDataManager.getInstance().clearToken();
            return Observable.just(null);
        } else {
            return Observable.just(UserInfoResultDataManager.getInstance().getUserInfo());
        }
    }

    private static void recordLaunchState(UserInfoResultBean userInfoResult) {
        if (userInfoResult == null) {
            LaunchConstant.setLaunchState(LaunchConstant.LaunchState.USERINFO_FAIL);
        } else {
            LaunchConstant.setLaunchState(LaunchConstant.LaunchState.USERINFO_SUCCESS);
        }
    }

    private void onPrivacyResult(String result) {
        // Only the result string "1", compared case-insensitively, counts as agreement; anything
        // else exits the app.
        if ("1".equalsIgnoreCase(result)) {
            SharePreferRenceUtil.INSTANCE.putInt(USER_AGREE_KEY, 1);
            SocialConstant.Companion.initSocial(getApplicationContext());
            enterMainAfterAgree();
        } else {
            AppUtils.exitApp();
        }
    }

    private void showPrivacyDialog() {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this, this);
        dialog.setOnAgreeListener(result -> onPrivacyResult(result));
    }

    @Override
    public void onBackPressed() {
        // Back on the launch screen exits the whole app instead of returning to an earlier screen.
        AppUtils.exitApp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When an existing task is only brought to the front, this extra launch instance finishes
        // at once, so the start-up sequence does not run again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_launch);
        ImmersionBar.with(this)
                .titleBar(R.id.title_bar_view)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(true)
                .init();
        LocalhostDataUtil.Companion.getOrCreateInstallTime();
        checkPrivacyAgreed();
    }
}
