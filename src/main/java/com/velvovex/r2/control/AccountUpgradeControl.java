/*
 * Decides from the user's info whether the account must be upgraded, and how. handleUpgrade is the
 * entry point. The flag checks choose between an update dialog that opens the bind screen and a
 * create-and-upgrade dialog that sends the saved password in an upgrade request. If no password is
 * saved, both paths log out to the verify-code login screen instead. upgradePromptShown is shared
 * by all of these: it is set when a dialog opens and cleared when a dialog action dismisses it,
 * which blocks a second prompt. The password is stored in shared preferences through static
 * helpers.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.BindMjbActivity;
import com.velvovex.r2.bean.CountryCodeBean;
import com.velvovex.r2.dialog.AccountCreateAndUpgradeDialog;
import com.velvovex.r2.dialog.AccountUpdateDialog;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.bean.UpgradeAutoByDwtTelPostBean;
import com.velvovex.r2.httprequest.bean.UpgradeByDwtTelResultBean;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.login.VerifyCodeLoginActivity;
import com.velvovex.r2.model.AccountCreateAndUpgradeDialogModel;
import com.velvovex.r2.model.AccountUpdateDialogModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.util.AppExitUtil;
import com.velvovex.r2.util.LoginSuccess;
import com.velvovex.r2.util.PhoneUtil;
import com.velvovex.r2.viewconfig.LoginConfig;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class AccountUpgradeControl
{
    private static final String TAG = "AccountUpgradeControl";
    /**
     * Shared-preferences key used by getSavedPassword and savePassword.
     */
    private static final String PWD_KEY = "pwdKey";
    /**
     * True from the moment a dialog opens until one of its actions dismisses it; while true,
     * handleUpgrade returns true and shows nothing. The back-press callback dismisses the dialog
     * without resetting it.
     */
    private boolean upgradePromptShown = false;
    private Activity activity;
    private Context context;
    private ActivityLifecycleProvider lifecycleProvider;

    public AccountUpgradeControl(Activity activity, Context context,
                                  ActivityLifecycleProvider lifecycleProvider)
    {
        this.activity = activity;
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    private void showUpdateDialog(String tel, boolean disableBackPress)
    {
        upgradePromptShown = true;
        final AccountUpdateDialog dialog = new AccountUpdateDialog(activity);
        // When set, a back press closes the dialog and then forwards the back press to the
        // activity.
        if (disableBackPress)
        {
            dialog.setBackPressedCallback(new Runnable()
            {
                @Override
                public void run()
                {
                    dialog.dismiss();
                    activity.onBackPressed();
                }
            });
        }
        AccountUpdateDialogModel model = dialog.getModel();
        // The phone number is masked before being formatted into the HTML content string.
        String secretTel = PhoneUtil.maskPhone(tel);
        model.content.set(Html.fromHtml(context.getString(R.string.dialog_accountupdate_content, secretTel)));
        model.ensure.set("立即升级");
        model.tipVisible.set(true);
        model.BR.set(1);
        model.layout.set(R.layout.dialog_accountupdate);
        model.backGroundBg.set(R.drawable.dialog_accountupdate_bg);
        model.instructionVisible.set(true);
        model.updateClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // On tap, the current user info supplies the tel and country code. The country
                // code is resolved asynchronously, and the bind screen opens only once it arrives.
                final UserInfoResultBean bean =
                        UserInfoResultDataManager.getInstance().getUserInfo();
                CountryCodeControl.getCountryCodeBean(context,
                                                      bean.getCountryCode()).subscribe(new SimpleAction<CountryCodeBean>()
                {
                    @Override
                    public void onNext(CountryCodeBean countryCodeBean)
                    {
                        LoginConfig config = new LoginConfig();
                        config.setTel(bean.getTel());
                        config.setCountryCodeBean(countryCodeBean);
                        config.setCallbackIdentityUrl("callback.example/restartBindMjb");
                        // Opens the bind screen with flag false and the user's tel and country
                        // code. The prompt flag is cleared only after the screen is started.
                        BindMjbActivity.startWithFlag(activity, config, false);
                        dialog.dismiss();
                        upgradePromptShown = false;
                    }
                });
            }
        });
        dialog.show();
    }

    private void showCreateAndUpgradeDialog(String pwd, boolean disableBackPress)
    {
        upgradePromptShown = true;
        final AccountCreateAndUpgradeDialog dialog =
                new AccountCreateAndUpgradeDialog(activity);
        if (disableBackPress)
        {
            dialog.setBackPressedCallback(new Runnable()
            {
                @Override
                public void run()
                {
                    dialog.dismiss();
                    activity.onBackPressed();
                }
            });
        }
        dialog.show();
        // The saved password is captured once in this request body, and every create tap resends
        // the same bean.
        final UpgradeAutoByDwtTelPostBean bean = new UpgradeAutoByDwtTelPostBean();
        bean.setPassword(pwd);
        AccountCreateAndUpgradeDialogModel model = dialog.getModel();
        model.createClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Create tap: sends the upgrade request, saves the returned token, then fetches
                // user info again. If the request fails with an Exception, onExceptionResumeNext
                // substitutes an empty result bean. That fallback bypasses the token save, but
                // user info is still fetched.
                RetroitRequset.Companion.getInstance()
                        .upgradeAccountAutoByDwtTel(activity, context, lifecycleProvider, bean)
                        .doOnNext(new Action1<UpgradeByDwtTelResultBean>()
                        {
                            @Override
                            public void call(UpgradeByDwtTelResultBean bean)
                            {
                                LoginSuccess.saveLoginToken(bean.getToken());
                            }
                        }).onExceptionResumeNext(Observable.just(new UpgradeByDwtTelResultBean()))
                        .flatMap(new Func1<UpgradeByDwtTelResultBean, Observable<UserInfoResultBean>>()
                        {
                            @Override
                            public Observable<UserInfoResultBean> call(
                                    UpgradeByDwtTelResultBean bean)
                            {
                                // The upgrade result itself is ignored here; the fresh user info
                                // decides what happens next.
                                return UserInfoControl
                                        .fetchUserInfo(activity, context, lifecycleProvider);
                            }
                        }).subscribe(new SimpleAction<UserInfoResultBean>()
                {
                    @Override
                    public void onNext(UserInfoResultBean bean)
                    {
                        // The dialog closes and the create dialog is shown only when the fresh
                        // info no longer needs an upgrade. Otherwise the dialog stays open and the
                        // prompt flag stays set, so the user can tap again.
                        if (!UserInfoControl.needsUpgrade(bean))
                        {
                            dialog.dismiss();
                            upgradePromptShown = false;
                            UpgradeByDwtTelControl control =
                                    new UpgradeByDwtTelControl(activity,
                                                               context);
                            control.showAccountCreateDialog(bean.getTel());
                            // Assigned after showAccountCreateDialog is called; tapping it
                            // navigates on the same way as after a login.
                            control.onUpdateClick = new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    LoginSuccess.navigateAfterLogin(activity);
                                }
                            };
                        }
                    }
                });
            }
        });
        model.updateClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Update tap: unlike the update dialog, it opens the bind screen with flag true
                // and no tel or country code.
                LoginConfig config = new LoginConfig();
                config.setCallbackIdentityUrl("callback.example/restartBindMjb");
                dialog.dismiss();
                upgradePromptShown = false;
                BindMjbActivity.startWithFlag(activity, config, true);
            }
        });
    }

    private void clearSavedPassword()
    {
        savePassword("");
    }

    public static String getSavedPassword()
    {
        // Falls back to an empty string when nothing is stored under the key.
        return SharePreferRenceUtil.INSTANCE.getString(PWD_KEY, "");
    }

    public static void savePassword(String pwd)
    {
        SharePreferRenceUtil.INSTANCE.putString(PWD_KEY, pwd);
    }

    private void logoutAndRedirect()
    {
        // App data is released and every activity finished before the login screen starts, so
        // login is the only screen left. The toast tells the user the session expired.
        AppExitUtil.releaseAppData(context);
        ActivityManager.getInstance().finishAllActivities();
        VerifyCodeLoginActivity.Companion.start(activity, null);
        Toast.makeText(activity, "登录信息失效，请重新登录", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true when the caller should stop its own handling: a prompt is already up, a dialog
     * was shown, or the user was logged out. Returns false for null info, for info needing no
     * upgrade, or when neither flag matches. cantTouchTop is forwarded as the back-press option.
     */
    public boolean handleUpgrade(UserInfoResultBean bean, boolean cantTouchTop)
    {
        if (upgradePromptShown)
        {
            return true;
        }

        if (bean == null)
        {
            return false;
        }

        if (!UserInfoControl.needsUpgrade(bean))
        {
            return false;
        }

        // Flag two leads to the update dialog and flag three to the create-and-upgrade dialog;
        // both log out when no password is saved. Example: the info needs an upgrade, flag three
        // matches and "x" is saved, so the create dialog is built with "x" and true is returned.
        if (UserInfoControl.isUpgradeFlagTwo(bean))
        {
            if (StringTools.isEmpty(getSavedPassword()))
            {
                logoutAndRedirect();
            }
            else
            {
                showUpdateDialog(bean.getTel(), cantTouchTop);
            }
            return true;
        }
        else if (UserInfoControl.isUpgradeFlagThree(bean))
        {
            if (StringTools.isEmpty(getSavedPassword()))
            {
                logoutAndRedirect();
            }
            else
            {
                showCreateAndUpgradeDialog(getSavedPassword(), cantTouchTop);
            }
            return true;
        }
        // The info needs an upgrade but matches neither flag, so nothing is shown.
        return false;
    }

}
