/*
 * Drives the shared login screen: it binds click handlers and country data into a LoginModel,
 * checks the form, and hands credentials or social-login results to subclasses through the
 * abstract hooks. Password login flows from the login click through validation and hashing into
 * loginWithCredentials, while Wx login starts an auth request and gets its result back through a
 * registered broadcast receiver. QQ login and social results go through buildLoginResultHandler,
 * which picks registration or user-info loading. Callers must set the lifecycle provider and
 * optional LoginConfig, call releaseView to wire the screen, and pair registerWxAuthReceiver with
 * unregisterWxAuthReceiver.
 */
package com.velvovex.r2.viewmanager.impl;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.BaseJsMethodWebView;
import com.velvovex.r2.activity.CountryCodeActivity;
import com.velvovex.r2.activity.ForgetPassActivity;
import com.velvovex.r2.activity.RegisterActivity;
import com.velvovex.r2.bean.CountryCodeBean;
import com.velvovex.r2.bean.WxEntryResultBean;
import com.velvovex.r2.common.filter.TelFormatFilter;
import com.velvovex.r2.component.ProgressBarManager;
import com.velvovex.r2.control.RequestSystemPermissionControl;
import com.velvovex.r2.control.SmsCodeUsageControl;
import com.velvovex.r2.control.UserInfoControl;
import com.velvovex.r2.databinding.LoginLayoutBinding;
import com.velvovex.r2.dialog.CommonDialog;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.bean.AuthLoginResultBean;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.LoginModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.social.AuthManager;
import com.velvovex.r2.qqlogin.QQLoginActivity;
import com.velvovex.r2.social.WxManager;
import com.velvovex.r2.tools.util.EncryptUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.SoftInputUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.util.AppUtil;
import com.velvovex.r2.util.LoginSuccess;
import com.velvovex.r2.view.LoginView;
import com.velvovex.r2.viewconfig.ForgetPwdConfig;
import com.velvovex.r2.viewconfig.LoginConfig;
import com.velvovex.r2.viewconfig.RegisterConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.velvovex.r2.wxapi.WxEntryCallBack;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class BaseLoginViewManager implements Viewmanager {
    /**
     * Optional launch settings; when null, the screen keeps the default country and an empty form,
     * and reset-password starts without a callback identity.
     */
    protected LoginConfig loginConfig;
    /**
     * Observable state bound into the layout; every handler reads and writes the form through it,
     * so it lives as long as this manager.
     */
    protected LoginModel loginModel = new LoginModel();
    /**
     * Receiver registered by this instance; it is compared with lastReceiver to tell whether this
     * instance still owns the live registration.
     */
    private LoginResultReceiver receiver;
    // Most recently registered receiver, shared across all instances
    private static LoginResultReceiver lastReceiver;
    private static final String LOG_TAG = "LoginViewManager";
    protected LoginLayoutBinding binding;
    /**
     * Passed to the network and user-info calls; it stays null until setLifecycleProvider is
     * called, so set it before any login request.
     */
    protected ActivityLifecycleProvider lifecycleProvider;
    private CommonDialog dialog;

    /**
     * Only the binding is captured here; no listeners exist until releaseView runs.
     */
    public BaseLoginViewManager(LoginView loginView) {
        binding = loginView.getLoginLayoutBinding();
    }

    /**
     * Receives the phone with spaces removed and the MD5 hash of the password, never the typed
     * plaintext.
     */
    protected abstract void loginWithCredentials(final Activity activity, final Context context, final String tel, final String password);

    /**
     * Called on the receiver's onReceive thread with whatever WxEntryCallBack parsed from the
     * broadcast.
     */
    protected abstract void onWxEntryResult(final Activity activity, final Context context, final WxEntryResultBean wxEntryResultBean);

    /**
     * Runs first in the reset-password click, before the forgot-password screen is configured and
     * started.
     */
    protected abstract void onResetPwdClick(final Activity activity, final Context context);

    CommonDialog getDialog() {
        return dialog;
    }

    void setDialog(CommonDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Returns false and shows a toast for the first failing rule: blank phone, wrong length, then
     * blank password.
     */
    private boolean validateLoginInput(final Activity activity, final Context context) {
        try {
            if (StringTools.isBlank(loginModel.tel.get())) {
                Toast.makeText(activity, "请输入电话号码", Toast.LENGTH_LONG).show();
                return false;

            }
            // The length rule applies only when the country name equals the default Chinese name;
            // spaces from the formatting filter are stripped first, so a 13-character value with
            // two spaces counts as 11 digits.
            if (loginModel.tel.get().replaceAll(" ", "").length() != 11
                    && "中国".equals(loginModel.country.get())) {
                Toast.makeText(activity, "电话号码位数不正确", Toast.LENGTH_LONG).show();
                return false;
            }
            if (StringTools.isBlank(loginModel.password.get())) {
                Toast.makeText(activity, "请输入密码", Toast.LENGTH_LONG).show();
                return false;
            }

        } catch (Exception e) {
            // Any exception here is logged and validation falls through to return true.
            VelvovexLog.error(LOG_TAG, "loginEvent: ", e);
        }
        return true;
    }

    /**
     * Validation must pass before hashing, because the hash call would run on a blank password
     * otherwise.
     */
    private void doLogin(final Activity activity, final Context context) {
        if (!validateLoginInput(activity, context)) {
            return;
        }
        // The same space stripping as in validation, so the subclass gets bare digits.
        final String mobile = loginModel.tel.get().replaceAll(" ", "");
        final String pwd =
                EncryptUtil.md5Encrypt(loginModel.password.get());
        loginWithCredentials(activity, context, mobile, pwd);
    }

    /**
     * Emits no items: after the side effects it maps to an empty Observable, so subscribers only
     * see completion or an error.
     */
    private Observable<Void> fetchUserInfoAfterLogin(
            final Activity activity, final Context context,
            final AuthLoginResultBean loginResult
    ) {
        return Observable.just(loginResult)
                .doOnNext(new Action1<AuthLoginResultBean>() {
                    @Override
                    public void call(AuthLoginResultBean result) {
                        // Other screens are closed and the token is saved before the user-info
                        // request, so that request can use the new token.
                        ActivityManager.getInstance().finishOtherActivities(activity);
                        LoginSuccess.saveLoginToken(result.getToken());
                    }
                })
                .flatMap(new Func1<AuthLoginResultBean, Observable<UserInfoResultBean>>() {
                    @Override
                    public Observable<UserInfoResultBean> call(AuthLoginResultBean authLoginResultBean) {
                        // The login result itself is dropped here; only the fetched user info
                        // flows on to the navigate action.
                        return UserInfoControl.fetchUserInfo(activity, context, lifecycleProvider);
                    }
                })
                .doOnNext(LoginSuccess.createNavigateAction(activity, context))
                .flatMap(new Func1<UserInfoResultBean, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(UserInfoResultBean userInfoResultBean) {
                        // Turns the user-info item into completion so both login branches share
                        // the Observable<Void> type.
                        return Observable.empty();
                    }
                });
    }

    @Override
    public void prepareView(Activity activity, Context context) {

    }

    @Override
    public void bindView(Activity activity, Context context) {

    }

    @Override
    public void detachView(Activity activity, Context context) {

    }

    /**
     * Does all screen wiring; the other lifecycle methods are empty, so listeners and agreement
     * text exist only after this runs.
     */
    @Override
    public void releaseView(final Activity activity, final Context context) {
        binding.setModel(loginModel);
        setupAgreementText(context, activity);
        loginModel.resetPwdClick.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResetPwdClick(activity, context);
                // The shared static usage value is set before the forgot-password screen starts;
                // register sets a different value.
                SmsCodeUsageControl.usage = 4;
                ForgetPwdConfig config = new ForgetPwdConfig();
                // Read into a local so the null check and the use see the same reference even if
                // setLoginConfig runs meanwhile.
                final LoginConfig loginConfig = BaseLoginViewManager.this.loginConfig;
                if (loginConfig != null) {
                    config.setCallbackIdentity(loginConfig.getCallbackIdentityUrl());
                }
                ForgetPassActivity.startWithConfig(activity, config);
                EventStatisticsUtil.onEvent(activity, "click_Btn_Forgetpwd");
            }


        });
        // Service and QQ clicks live in separate listener classes that receive this manager to
        // reach package-private helpers such as callPhone and showAgreementToast.
        loginModel.serviceClick.set(new ServiceClickListener(this, activity));
        loginModel.prefixPhoneClick.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput(activity, context);
                // This request code must match the one checked in handleActivityResult, or the
                // chosen country is ignored.
                CountryCodeActivity.start(activity, 746);
            }
        });
        loginModel.registerClick.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SmsCodeUsageControl.usage = 2;
                RegisterConfig registerConfig = RegisterConfig.typeNone();
                RegisterActivity.launch(activity, registerConfig);
                EventStatisticsUtil.onEvent(activity, "click_Btn_Register");
            }
        });
        // Kept protected so subclasses can override the login, agreement and social buttons while
        // reusing the rest of the wiring.
        bindLoginClicks(activity, context);
        // The default country runs first so that applyLoginConfig can overwrite country, phone and
        // password from the config; only the default sets telEdit's filters.
        applyCountryCode(CountryCodeBean.defaultCountryCodeBean());
        applyLoginConfig();
    }

    protected void bindLoginClicks(final Activity activity, final Context context) {
        loginModel.checkBoxClick.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain toggle of agreement consent; the login and Wx handlers read this flag
                // before doing anything.
                if (!loginModel.isSelect.get()) {
                    loginModel.isSelect.set(true);
                } else {
                    loginModel.isSelect.set(false);
                }
            }
        });

        loginModel.loginClick.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without consent only a toast is shown; the keyboard is hidden and login runs
                // only once the box is checked.
                if (!loginModel.isSelect.get()) {
                    showAgreementToast(context);
                } else {
                    hideSoftInput(activity, context);
                    doLogin(activity, context);
                }
            }
        });
        loginModel.qqLoginClick.set(new QqLoginClickListener(this, context, activity));
        loginModel.wxLoginClick.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!loginModel.isSelect.get()) {
                    showAgreementToast(context);
                } else {
                    startWxLogin(activity, context);
                }
            }
        });
    }

    /**
     * The progress bar is shown only after the install check, so a missing app never leaves a
     * spinner up.
     */
    private void startWxLogin(Activity activity, Context context) {
        if (!WxManager.INSTANCE.isWxInstalled()) {
            Toast.makeText(activity, "微信未安装", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress(activity);
        // The result is not returned here; it arrives through LoginResultReceiver if a matching
        // broadcast is delivered, and resetProgress removes the spinner.
        new AuthManager().login();
    }

    private void showProgress(Activity activity) {
        ProgressBarManager.showEmpty(activity, true);
    }

    private void dismissProgress() {
        ProgressBarManager.dismissProgress();
    }

    /**
     * Updates the bean, name and prefix together so the length check, which reads country, matches
     * the shown prefix.
     */
    private void applyCountryCode(CountryCodeBean countryCodeBean) {
        loginModel.countryCodeBeanObservableField.set(countryCodeBean);
        loginModel.country.set(countryCodeBean.getChinese());
        loginModel.prefixPhone.set(countryCodeBean.getCountryCode());
        // Only +86 gets the formatting filter; any other code clears all filters, so the old
        // formatting is not kept when switching countries.
        if ("+86".equals(countryCodeBean.getCountryCode())) {
            binding.telEdit.setFilters(new InputFilter[]{new TelFormatFilter()});
        } else {
            binding.telEdit.setFilters(new InputFilter[0]);
        }
    }

    void showAgreementToast(Context context) {
        Toast.makeText(context, "请先阅读并同意《用户协议》和《示例商铺私隐政策》", Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the tap highlight on the clicked text so the selected span is not tinted.
     */
    private void applyTransparentHighlight(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(ContextCompat.getColor(view.getContext(), R.color.transparent));
        }
    }

    /**
     * Two clickable spans over fixed character ranges each open a web page with the matching
     * title.
     */
    private void setupAgreementText(final Context context, final Activity activity) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("同意《用户协议》和《示例商铺私隐政策》");
        ClickableSpan agreeCs = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                applyTransparentHighlight(widget);
                BaseJsMethodWebView.launchWithUrl(activity, "用户协议", "https://m.shop.example/h5page/saas/user-agreement.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.text_color_DA6464));
                ds.setUnderlineText(false);
            }
        };
        // Offsets 2 to 8 (end exclusive) cover the first bracketed title including its brackets;
        // changing the text requires updating these ranges.
        spannableStringBuilder.setSpan(agreeCs, 2, 8, 0);
        ClickableSpan policyCs = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                applyTransparentHighlight(widget);
                BaseJsMethodWebView.launchWithUrl(activity, "示例商铺私隐政策", "https://m.shop.example/h5page/2446.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.text_color_DA6464));
                ds.setUnderlineText(false);
            }
        };
        // Offsets 9 to 19 cover the second bracketed title to the end of the 19-character string;
        // index 8 is the joining character and stays plain.
        spannableStringBuilder.setSpan(policyCs, 9, 19, 0);
        // Without LinkMovementMethod the ClickableSpans would render but ignore taps.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementText.setText(spannableStringBuilder);
        binding.agreementText.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
    }

    /**
     * Errors as well as exceptions are caught and logged, so a failure here never stops the
     * following login step.
     */
    protected void hideSoftInput(Activity activity, Context context) {
        try {
            SoftInputUtil.hideSoftInput(binding.passwordEdit, context);
            SoftInputUtil.hideSoftInput(binding.telEdit, context);
        } catch (Exception e) {
            VelvovexLog.error(LOG_TAG, "hideSoftInput: ", e);
        } catch (Error e) {
            VelvovexLog.error(LOG_TAG, "hideSoftInput: ", e);
        }
    }

    /**
     * Meant to be forwarded from the activity's onActivityResult; cancelled results leave the
     * current country unchanged.
     */
    public void handleActivityResult(final Activity activity, final Context context, int requestCode, int resultCode, Intent data) {
        if (requestCode == 746) {
            if (resultCode == Activity.RESULT_OK) {
                CountryCodeBean countryCodeBean = CountryCodeActivity.getResultBean(data);
                applyCountryCode(countryCodeBean);
            }
        }
    }

    /**
     * Any receiver from the last registration, even one owned by another instance, is unregistered
     * first so only one stays live.
     */
    public void registerWxAuthReceiver(Activity activity, Context context) {
        IntentFilter intentFilter = new IntentFilter();
        unregisterLoginReceiver(activity);
        receiver = new LoginResultReceiver();
        receiver.activity = activity;
        // Recorded before registering so a later instance can find and remove this one.
        lastReceiver = receiver;
        intentFilter.addAction("com.velvovex.r2.wxapi_action_auth_success");
        activity.registerReceiver(receiver, intentFilter);
    }

    /**
     * Does nothing if a newer registration replaced this one, so an older screen closing cannot
     * remove the live receiver.
     */
    public void unregisterWxAuthReceiver(Activity activity, Context context) {
        if (receiver != lastReceiver) {
            return;
        }
        unregisterLoginReceiver(activity);
    }

    /**
     * Inner class so onReceive can call the subclass's onWxEntryResult; it holds the activity it
     * was registered on for later unregistering.
     */
    private class LoginResultReceiver extends BroadcastReceiver {
        public Activity activity;

        @Override
        public void onReceive(Context context, Intent intent) {
            WxEntryResultBean wxEntryResultBean = WxEntryCallBack.INSTANCE.parseResult(intent);
            VelvovexLog.info(LOG_TAG, "onReceive: " + wxEntryResultBean);
            onWxEntryResult(activity, context, wxEntryResultBean);
        }
    }

    /**
     * Unregisters through the receiver's own stored activity, not the argument, because it may
     * have been registered on a different screen.
     */
    private void unregisterLoginReceiver(Activity activity) {
        try {
            if (lastReceiver != null) {
                lastReceiver.activity.unregisterReceiver(lastReceiver);
            } else {
                return;
            }
        } catch (Exception e) {
            VelvovexLog.error(LOG_TAG, "unregisterReceiver: ", e);
        }
        // Cleared even when unregistering threw, so a failure is logged once instead of on every
        // later call; the early return skips this when already null.
        lastReceiver = null;
    }

    /**
     * A blank phone in the auth result sends the user to registration, otherwise to user-info
     * loading; both paths return an Observable that completes without items.
     */
    protected Func1<AuthLoginResultBean, Observable<Void>> buildLoginResultHandler(
            final Activity activity, final Context context) {
        return new Func1<AuthLoginResultBean, Observable<Void>>() {
            @Override
            public Observable<Void> call(AuthLoginResultBean loginResultBean) {
                String tel = loginResultBean.getTel();
                if (StringTools.isBlank(tel)) {
                    return startRegisterFlow(activity, context, loginResultBean);
                } else {
                    return fetchUserInfoAfterLogin(activity, context, loginResultBean);
                }
            }
        };
    }

    /**
     * The access token and open id from the QQ info go to the server, and the response goes
     * through the shared result handler.
     */
    protected void requestQqLogin(
            final Activity activity, final Context context,
            final QQLoginActivity.QQLoginInfo info
    ) {
        RetroitRequset.Companion.getInstance().qqLogin(
                activity, context, lifecycleProvider, info.getAccessToken(), info.getOpenId()
        ).flatMap(buildLoginResultHandler(activity, context)).subscribe(new SimpleAction<Void>() {
            @Override
            public void onNext(Void aVoid) {
                VelvovexLog.info(LOG_TAG, "onNext: ");
            }
        });
    }

    /**
     * Builds a RegisterConfig carrying the auth result, starts the register screen, then completes
     * without emitting.
     */
    private Observable<Void> startRegisterFlow(
            final Activity activity, final Context context,
            final AuthLoginResultBean loginResultBean
    ) {
        return Observable.just(loginResultBean)
                .map(new Func1<AuthLoginResultBean, RegisterConfig>() {
                    @Override
                    public RegisterConfig call(AuthLoginResultBean authLoginResultBean) {
                        return buildRegisterConfig(authLoginResultBean);
                    }
                }).doOnNext(new Action1<RegisterConfig>() {
                    @Override
                    public void call(RegisterConfig registerConfig) {
                        RegisterActivity.launch(activity,
                                registerConfig);
                    }
                }).flatMap(new Func1<RegisterConfig, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(RegisterConfig registerConfig) {
                        return Observable.empty();
                    }
                });
    }

    /**
     * Only the auth result is set; every other field keeps RegisterConfig's default.
     */
    private RegisterConfig buildRegisterConfig(AuthLoginResultBean loginResultBean) {
        RegisterConfig config = new RegisterConfig();
        config.setmAuthLoginResultBean(loginResultBean);
        return config;
    }

    /**
     * The activity must be a BaseActivity because of the cast; any other activity throws
     * ClassCastException.
     */
    void callPhone(final String phone, final Activity activity) {
        RequestSystemPermissionControl.Companion.requestPermissions(
                (BaseActivity) activity, new String[]{Manifest.permission.CALL_PHONE},
                new Function1<List<String>, Unit>() {
                    @Override
                    public Unit invoke(List<String> strings) {
                        // An empty list in the callback leads to dialing; any entries show a
                        // no-permission toast instead.
                        if (ListUtil.isEmpty(strings)) {
                            AppUtil.INSTANCE.callPhone(phone);
                        } else {
                            Toast.makeText(activity, "没有拨打电话的权限", Toast.LENGTH_SHORT).show();
                        }
                        return Unit.INSTANCE;
                    }
                });
    }


    /**
     * Public way to hide the spinner that startWxLogin showed, for example once a Wx result has
     * been handled.
     */
    public void resetProgress(Activity activity, Context context) {
        dismissProgress();
    }

    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void setLoginConfig(LoginConfig loginConfig) {
        this.loginConfig = loginConfig;
    }

    /**
     * Unlike applyCountryCode it leaves telEdit's filters alone, so they stay as the default
     * country set them in releaseView.
     */
    public void applyLoginConfig() {
        LoginConfig loginConfig = this.loginConfig;
        if (loginConfig != null) {
            final CountryCodeBean bean = loginConfig.getCountryCodeBean();
            if (bean != null) {
                loginModel.prefixPhone.set(StringTools.nullToEmpty(bean.getCountryCode()));
                loginModel.country.set(StringTools.nullToEmpty(bean.getChinese()));
                loginModel.countryCodeBeanObservableField.set(bean);
            }
            // Null config values become empty strings, so a config without credentials clears any
            // typed phone and password.
            loginModel.password.set(StringTools.nullToEmpty(loginConfig.getPassWord()));
            loginModel.tel.set(StringTools.nullToEmpty(loginConfig.getTel()));
        }
    }
}
