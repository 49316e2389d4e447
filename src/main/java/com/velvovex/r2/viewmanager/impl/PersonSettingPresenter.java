package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import ch.ielse.view.SwitchView;

import com.velvovex.r2.activity.ModifyPwdSmsCodeActivity;
import com.velvovex.r2.activity.ModifyTelActivity;
import com.velvovex.r2.bean.CountryCodeBean;
import com.velvovex.r2.control.CountryCodeControl;
import com.velvovex.r2.control.FingerLockMiddle;
import com.velvovex.r2.control.SmsCodeUsageControl;
import com.velvovex.r2.control.VerifyUserLicenseMiddle;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.view.PersonSettingView;
import com.velvovex.r2.viewconfig.ForgetPwdSmsVerifyCodeConfig;

/**
 * Drives the personal settings screen: shows the user's phone number, opens the change-number and
 * change-password flows, and keeps the fingerprint switch and the stored fingerprint flag in step.
 */
public class PersonSettingPresenter
{
    /**
     * Request code for the change-number screen, the same one PersonSettingDialog uses.
     */
    private static final int REQUEST_MODIFY_TEL = 657;
    private final PersonSettingView view;
    private Activity activity;

    public PersonSettingPresenter(PersonSettingView view)
    {
        this.view = view;
    }

    public void bindActivity(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * Both click listeners capture the activity and context passed here, not the field set by
     * bindActivity.
     */
    public void loadData(final Activity activity, final Context context)
    {
        // The stored user info may be absent. The view is then given a null number.
        showTel();
        view.setModifyTelListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // It uses REQUEST_MODIFY_TEL so that onActivityResult can tell this return apart
                // and show the number again.
                ModifyTelActivity.startForResult(activity, REQUEST_MODIFY_TEL);
            }
        });
        view.setModifyPassListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startModifyPassword(activity, context);
            }
        });
        // Without usable fingerprint hardware the switch row and its spacer are hidden.
        if (!FingerLockMiddle.INSTANCE.fingerLockAvailable(context))
        {
            view.getVerifyFingerLayout().setVisibility(View.GONE);
            view.setFingerSapceViewVisiblity(View.GONE);
        }
        // Each callback stores the fingerprint flag first and then sets the switch to match it.
        // This keeps the switch and the stored flag in step.
        view.getVerifyFinger().setOnStateChangedListener(new SwitchView.OnStateChangedListener()
        {
            @Override
            public void toggleToOn(SwitchView switchView)
            {
                VerifyUserLicenseMiddle.getInstance().enableFingerVerify();
                switchView.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView switchView)
            {
                VerifyUserLicenseMiddle.getInstance().disableFingerVerify();
                switchView.setOpened(false);
            }
        });
    }

    /**
     * Any return from the change-number screen shows the stored number again; that flow closes
     * its screens without a result, after it has fetched the new user info.
     */
    public void onActivityResult(Activity activity, Context context, int requestCode, int resultCode, Intent data)
    {
        if (requestCode == REQUEST_MODIFY_TEL)
        {
            showTel();
        }
    }

    private void showTel()
    {
        // This can be null before the user info has been fetched.
        UserInfoResultBean userInfo = UserInfoResultDataManager.getInstance().getUserInfo();
        view.setTel(userInfo == null ? null : userInfo.getTel());
    }

    /**
     * Sends a code to the user's own number and goes on to the new-password screen, in the first
     * scene (no new login after the change).
     */
    private void startModifyPassword(final Activity activity, Context context)
    {
        // The code goes to the stored number with its stored country code.
        final UserInfoResultBean userInfoBean = UserInfoResultDataManager.getInstance().getUserInfo();
        CountryCodeControl.getCountryCodeBean(context, userInfoBean.getCountryCode())
                .subscribe(new SimpleAction<CountryCodeBean>()
                {
                    // Nothing starts until the country code bean arrives.
                    @Override
                    public void onNext(CountryCodeBean countryCodeBean)
                    {
                        // This is static state the SMS-code screen reads. Both it and the scene
                        // must be set before the screen starts.
                        SmsCodeUsageControl.usage = 4;
                        ForgetPwdSmsVerifyCodeConfig config = new ForgetPwdSmsVerifyCodeConfig();
                        config.setTel(userInfoBean.getTel());
                        config.setCountryCodeBean(countryCodeBean);
                        ModifyPwdSmsCodeActivity.setScene(ModifyPwdSmsCodeActivity.SCENE_TYPE_FIRST);
                        ModifyPwdSmsCodeActivity.start(activity, config);
                    }
                });
    }
}
