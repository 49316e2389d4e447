/*
 * Checks the current user before a caller goes on: verify shows a fingerprint dialog when the user
 * has fingerprint verification on and the device reports it usable, and otherwise reports success
 * at once, while verifyPassword shows a password dialog whose failure opens a retry-or-reset
 * dialog. Per-user flags live in SharePreferRenceUtil under keys built from a prefix plus the id
 * from UserInfoResultDataManager, so user info must be loaded before these methods run. A global
 * fingerprint switch is moved onto the current user on first read, and a separate per-user flag
 * decides whether the one-time prompt offering to turn fingerprint verification on is still due.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.activity.ModifyPwdSmsCodeActivity;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.bean.CountryCodeBean;
import com.velvovex.r2.dialog.CommonDialog;
import com.velvovex.r2.dialog.CommonEnterVerifyPassword;
import com.velvovex.r2.dialog.FingerVerifyDialog;
import com.velvovex.r2.dialog.SingleBtnTitleDialog;
import com.velvovex.r2.dialog.TitleCommonDialog;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.login.VerifyCodeLoginActivity;
import com.velvovex.r2.rx.CommonEnterVerifyPasswordOnSubscriber;
import com.velvovex.r2.rx.RxDialog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.viewconfig.ForgetPwdSmsVerifyCodeConfig;
import com.velvovex.r2.viewconfig.SingleBtnDialogBean;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

/**
 * 校验用户信息中间层，<br>
 *     支持指纹验证时启用指纹验证 <br>
 *     密码验证功能 <br>
 *       1.输入密码回调<br>
 *       2.指纹验证回调<br>
 *       3.指纹启用验证回调
 * 使用方法 ：<br>
 *     Step1 通过getInstance方法获得该类的单例 <br>
 *     Step2 （可选）调用disableFingerVerify方法禁用指纹验证 <br>
 *     Step3 调用verify方法进行校验 <br>
 *     Step4 获得是否校验成功的回调 <br>
 *
 */
public class VerifyUserLicenseMiddle
{
    /**
     * Global switch key; when it reads true, isFingerVerifyEnabled copies it onto the current
     * user's key and clears it.
     */
    private static final String useFingerVerifyKey = "USE_FINGERVERIFY_KEY";

    /**
     * Prefix of the per-user fingerprint-enabled key, e.g. user id 42 gives the key "userId:42".
     */
    private final String userIdPrefix = "userId:";

    /**
     * Created lazily by getInstance and then shared by all callers.
     */
    private static VerifyUserLicenseMiddle instance;
    /**
     * Global key read by shouldShowFingerAlert; a stored false suppresses the current user's
     * prompt once and is then set back to true.
     */
    private static final String alterUseFingerVerifyKey = "ALTER_USE_FINGERVERIFY_KEY";
    /**
     * Prefix of the per-user key saying whether the enable prompt is still due; a missing key
     * reads as due.
     */
    private static final String userIdAlertPrefix = "userId alert:";

    /**
     * Private so getInstance is the only way to obtain an instance.
     */
    private VerifyUserLicenseMiddle()
    {
    }

    public static VerifyUserLicenseMiddle getInstance()
    {
        // Double-checked: the unlocked test skips locking once the instance exists, and the locked
        // test keeps two threads that both saw null from creating two instances.
        if (instance == null)
        {
            synchronized (VerifyUserLicenseMiddle.class)
            {
                if (instance == null)
                {
                    instance = new VerifyUserLicenseMiddle();
                }
            }
        }
        return instance;
    }
    /**
     * 禁用指纹验证<br>
     */
    public void disableFingerVerify()
    {
        // Clears the global switch as well as the user's key, so the migration in
        // isFingerVerifyEnabled cannot turn the setting back on.
        SharePreferRenceUtil.INSTANCE.putBoolean(useFingerVerifyKey, false);
        SharePreferRenceUtil.INSTANCE
                .putBoolean(userIdPrefix + UserInfoResultDataManager.getInstance().getUserInfo().getId(), false);
    }
    /**
     * 启用指纹验证
     */
    public void enableFingerVerify()
    {
        // Sets only the per-user key; the global switch is left untouched.
        String userId = userIdPrefix + UserInfoResultDataManager.getInstance().getUserInfo().getId();
        SharePreferRenceUtil.INSTANCE.putBoolean(userId, true);
    }
    /**
     * 判断当前用户是否开过指纹验证
     */
    public boolean isFingerVerifyEnabled()
    {
        String userId = userIdPrefix + UserInfoResultDataManager.getInstance().getUserInfo().getId();
        SharePreferRenceUtil shareCaches = SharePreferRenceUtil.INSTANCE;
        // A true global switch is consumed and copied to whichever user reads it first; after that
        // only the per-user key counts, defaulting to false.
        if (shareCaches.getBoolean(useFingerVerifyKey, false)) //全局开关迁移到当前用户
        {
            shareCaches.putBoolean(useFingerVerifyKey, false);
            shareCaches.putBoolean(userId, true);
            return true;
        }
        else
        {
            boolean b = shareCaches.getBoolean(userId, false);
            return b;
        }
    }

    /**
     * 跳转到登录页面
     * @param activity
     */
    private void goToLoginPage(Activity activity) {
        // Opens the verification-code login screen and finishes the current activity with no
        // transition animation.
        VerifyCodeLoginActivity.Companion.start(activity, null);
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 对用户输入密码进行校验
     * @param context 页面上下文，用于密码错误时的后续处理
     * @param listener 结果回调
     */
    public void verifyPassword(final Activity activity ,final Context context, final OnVerifyPwdListener listener)
    {
        final CommonEnterVerifyPassword commonEnterVerifyPassword = new CommonEnterVerifyPassword(activity);
        // Cancelling the password dialog sends the user to the login page and never calls the
        // listener.
        commonEnterVerifyPassword.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToLoginPage(activity);
            }
        });
        RxDialog.verifyPasswordEvents(commonEnterVerifyPassword).subscribe(
                new SimpleAction<CommonEnterVerifyPasswordOnSubscriber.OnVirifyPasswordEvent>()
                {
                    @Override
                    public void onNext(CommonEnterVerifyPasswordOnSubscriber.OnVirifyPasswordEvent onVirifyPasswordEvent)
                    {
                        if (onVirifyPasswordEvent.isSuccess())
                        {
                            if (listener != null) {
                                listener.onResult(true);
                            }
                        }
                        else
                        {
                            // On a wrong password the retry/reset dialog is shown and the listener
                            // gets false right away; a retry runs verifyPassword again with the
                            // same listener, so it may later also receive true.
                            VerifyUserLicenseMiddle.this.showWrongPasswordDialog(activity, context, listener);
                            if (listener != null)
                            {
                                listener.onResult(false);
                            }
                        }
                    }
                }
        );
        commonEnterVerifyPassword.show();
    }

    /**
     * 弹出指纹校验弹框
     * @param activity
     * @param context
     * @param listener
     */
    private void showFingerVerifyDialog(final Activity activity, final Context context, final OnVerifyPwdListener listener) {
        FingerVerifyDialog fingerVerifyDialog = new FingerVerifyDialog(activity, context);
        // Forwards the dialog's result to the caller, dropping it when listener is null.
        fingerVerifyDialog.setVerifyListener(new OnVerifyPwdListener() {
            @Override
            public void onResult(boolean success) {
                if (listener != null) {
                    listener.onResult(success);
                }
            }
        });
        fingerVerifyDialog.show();
    }
    /**
     * 需要提示且指纹可用时，弹出是否打开指纹验证的提示框
     * @param activity
     * @param context
     */
    public void showFingerOpenPrompt(final Activity activity, final Context context)
    {
        // Returns early when no user is loaded or the prompt is no longer due for this user.
        boolean b = shouldShowFingerAlert();
        if (!b)
        {
            return;
        }
        final TitleCommonDialog CommonDialog = new TitleCommonDialog(activity);
        // Dismissal marks the prompt as done for this user, so it is offered at most once per
        // user.
        CommonDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                clearUserAlertFlag();
            }
        });
        // When the device cannot use fingerprints nothing is shown, so the dismiss listener never
        // runs and the prompt stays due for a later call.
        if (FingerLockMiddle.INSTANCE.fingerLockAvailable(context))
        {
            CommonDialogConfigBean config = buildFingerOpenDialogConfig();
            CommonDialog.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Turns verification on for the current user only.
                    enableFingerVerify();
                    Toast.makeText(activity, "开启成功", Toast.LENGTH_SHORT).show();
                }
            });
            CommonDialog.setConfig(config);
            // Declining leaves verification off and shows a single-button notice saying where it
            // can be turned on later.
            CommonDialog.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //弹出单按钮提示框
                    VerifyUserLicenseMiddle.this.showFingerOpenFailDialog(activity, context);
                }
        });
            CommonDialog.show();
        }
    }
    /**
     * Notice shown after the user declines; it changes no stored flag.
     */
    private void showFingerOpenFailDialog(Activity activity, Context context)
    {
        SingleBtnDialogBean bean = new SingleBtnDialogBean();
        bean.setTitle("指纹验证打开失败");
        bean.setMessage("如需打开请到［我的］>［个人设置］\n中设置");
        bean.setBtn("我知道了");
        bean.setCancelable(true);
        SingleBtnTitleDialog b = new SingleBtnTitleDialog(activity);
        b.setDialogBean(bean);
        b.show();
    }


    /**
     * 构成指纹提示弹框信息
     */
    private CommonDialogConfigBean buildFingerOpenDialogConfig()
    {
        // Left button declines and right button enables, matching the listeners set in
        // showFingerOpenPrompt.
        CommonDialogConfigBean bean = new CommonDialogConfigBean();
        bean.setLeftBtn("取消");
        bean.setMessage("是否打开指纹验证，通过指纹进入\n设置页面");
        bean.setCancelableOnTouchOutSide(true);
        bean.setTitle("打开指纹验证");
        bean.setRightBtn("打开");
        return bean;
    }

    /**
     * Example: with the global key stored false, the call stores false under user 42's alert key,
     * sets the global key back to true and returns false; otherwise it returns the user's alert
     * key, true when absent.
     */
    private boolean shouldShowFingerAlert()
    {
        if (UserInfoResultDataManager.getInstance().getUserInfo() == null)
        {
            return false;
        }
        else
        {
            String userId = userIdAlertPrefix + UserInfoResultDataManager.getInstance().getUserInfo().getId();
            final SharePreferRenceUtil smpr = SharePreferRenceUtil.INSTANCE;
            boolean alertRefreshed = smpr.getBoolean(alterUseFingerVerifyKey, true);
            if (!alertRefreshed)
            {
                smpr.putBoolean(userId, false); //flag 设置为false
                smpr.putBoolean(alterUseFingerVerifyKey, true);
                return false;
            }
            else
            {
                boolean isAlerted = smpr.getBoolean(userId, true);
                return isAlerted;
            }
        }
    }

    private void clearUserAlertFlag()
    {
        String userId = userIdAlertPrefix + UserInfoResultDataManager.getInstance().getUserInfo().getId();
        SharePreferRenceUtil smpr = SharePreferRenceUtil.INSTANCE;
        smpr.putBoolean(userId, false);
    }
    private void showWrongPasswordDialog(final Activity activity, final Context context, final OnVerifyPwdListener listener)
    {
        // Left button starts a password reset by SMS, right button retries the password.
        CommonDialogConfigBean bean = new CommonDialogConfigBean();
        bean.setMessage("您输入的登陆密码不正确");
        bean.setLeftBtn("重置密码");
        bean.setRightBtn("再试一次");
        final CommonDialog alertDialog = new CommonDialog(activity);
        alertDialog.setConfig(bean);
        alertDialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final UserInfoResultBean userInfoBean = UserInfoResultDataManager.getInstance().getUserInfo();
                // The stored country code is first resolved to a bean, because the SMS screen's
                // config needs it together with the phone number.
                CountryCodeControl
                        .getCountryCodeBean(context, userInfoBean.getCountryCode())
                        .subscribe(
                                new SimpleAction<CountryCodeBean>() {
                                    @Override
                                    public void onNext(final CountryCodeBean o) {
                                        // Both static settings are written before start so the SMS
                                        // screen reads them on launch.
                                        SmsCodeUsageControl.usage = 4;
                                        ForgetPwdSmsVerifyCodeConfig config = new ForgetPwdSmsVerifyCodeConfig();
                                        config.setTel(userInfoBean.getTel());
                                        config.setCountryCodeBean(o);
                                        ModifyPwdSmsCodeActivity.setScene(1);
                                        ModifyPwdSmsCodeActivity.start(activity, config);
                                    }
                                }
                        );
            }
        });
        alertDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reopens the password dialog with the same listener, so the cycle repeats
                // until success or cancel.
                verifyPassword(activity, context, listener);
            }
        });
        alertDialog.show();
    }

    /**
     * 已启用指纹验证且指纹可用时弹出指纹校验，否则直接回调成功
     */
    public void verify(final Activity activity, final Context context, ActivityLifecycleProvider provider, final OnVerifyPwdListener listener)
    {
        // Wraps the listener so a null listener is tolerated on both paths below.
        OnVerifyPwdListener resultListener = new OnVerifyPwdListener() {
            @Override
            public void onResult(boolean success) {
                if (listener != null) {
                    listener.onResult(success);
                }
            }
        };
        // isFingerVerifyEnabled may migrate the global switch as a side effect, even when the
        // device check then fails.
        if (isFingerVerifyEnabled() && FingerLockMiddle.INSTANCE.fingerLockAvailable(context))
        {
            showFingerVerifyDialog(activity, context, resultListener);
            return;
        }
        // Without usable fingerprint verification the check passes immediately and no password is
        // asked.
        resultListener.onResult(true);
    }

    /**
     * Callback shared by the password and fingerprint checks; true means the check passed.
     */
    public interface OnVerifyPwdListener {
        public void onResult(boolean verifyResult);
    }
}
