/*
 * Drives the registration screen. releaseView binds a RegisterModel to the layout, installs the
 * register and country-prefix click handlers, and applies the default country code. A register
 * click validates the phone and then the password, sets SmsCodeSceneControl.currentScene to 1, and
 * launches the SMS verification screen with a config built from the model and the RegisterConfig.
 * The country picker starts with request code 746, and onActivityResult sends that code back to
 * applyCountryCode. setConfig has to be called before a register click, because
 * createSmsVerifyCodeConfig dereferences that field.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import com.velvovex.r2.activity.CountryCodeActivity;
import com.velvovex.r2.activity.RegisterSmsVerifyCodeActivity;
import com.velvovex.r2.bean.CountryCodeBean;
import com.velvovex.r2.control.SmsCodeSceneControl;
import com.velvovex.r2.databinding.RegisterLayoutBinding;
import com.velvovex.r2.bean.AuthLoginResultBean;
import com.velvovex.r2.model.RegisterModel;
import com.velvovex.r2.tools.util.EncryptUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.RegisterToastUtil;
import com.velvovex.r2.view.RegisterView;
import com.velvovex.r2.viewconfig.RegisterConfig;
import com.velvovex.r2.viewconfig.RegisterSmsVerifyCodeConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

public class RegisterViewManager implements Viewmanager
{
    private static final String TAG = "RegisterViewManager";
    private static final int COUNT_DOWN_TIME = 60;
    private RegisterConfig config;
    private RegisterLayoutBinding binding;
    /**************************View Model*************************************/
    private RegisterModel model = new RegisterModel();

    /**
     * Only the binding is kept. The view itself is not stored, so all later UI work goes through
     * the binding and the model.
     */
    public RegisterViewManager(RegisterView view)
    {
        binding = view.getRegisterLayoutBinding();
    }

    @Override
    public void prepareView(final Activity activity, Context context)
    {
    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    /**
     * All the wiring happens here. The other three lifecycle hooks do nothing.
     */
    @Override
    public void releaseView(final Activity activity, Context context)
    {
        // The model is attached first so the layout observes the click listeners and text fields
        // that are set below.
        binding.setRegisterModel(model);
        model.registerClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (isInputValid(activity))
                {
                    // This is shared static state, set before the launch so it is already in place
                    // when the verification screen starts.
                    SmsCodeSceneControl.currentScene = 1;
                    RegisterSmsVerifyCodeConfig config = createSmsVerifyCodeConfig();
                    RegisterSmsVerifyCodeActivity.launch(activity, config);
                }
            }
        });
        model.prefixPhoneClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 746 must match the case in onActivityResult, or the picked country is never
                // applied.
                CountryCodeActivity.start(activity, 746);
            }
        });
        // Each call resets the prefix, country, and length filter to the default, replacing any
        // country that was picked earlier.
        applyCountryCode(CountryCodeBean.defaultCountryCodeBean());
    }

    /**
     * An empty phone number returns false straight away, without calling any RegisterToastUtil
     * check.
     */
    private boolean isInputValid(Activity activity)
    {
        if (StringTools.isEmpty(model.tel.get()))
        {
            return false;
        }
        final boolean checkPhonePass;
        // A number outside China passes on the generic phone check alone; for China, or when that
        // check fails, RegisterToastUtil.checkPhoneNumber decides.
        checkPhonePass = (!"中国".equals(model.country.get())
                && StringTools.isValidTel(model.tel.get()))
                || RegisterToastUtil.checkPhoneNumber(activity, model.tel.get());
        // the password is only checked once the phone number passed
        return checkPhonePass && RegisterToastUtil.checkPassword(activity,
                model.password.get());
    }

    /**
     * The password is stored as its md5 hash, not as plain text. A missing auth result is replaced
     * by a fresh bean, so any null token, code, or openid becomes an empty string through
     * nullToEmpty.
     */
    private RegisterSmsVerifyCodeConfig createSmsVerifyCodeConfig()
    {
       {
            RegisterSmsVerifyCodeConfig config = new RegisterSmsVerifyCodeConfig();
            config.setTel(model.tel.get());
            config.setCountryCodeBean(model.countryCodeBeanObservableField.get());
            config.setPassWord(EncryptUtil.md5Encrypt(model.password.get()));
            // The local variable config shadows the field, so `this.` is needed to reach the
            // RegisterConfig.
            AuthLoginResultBean authLoginResultBean = this.config.getmAuthLoginResultBean();
            if(authLoginResultBean==null){
                authLoginResultBean = new AuthLoginResultBean();
            }
            config.setSnsAccessToken(StringTools.nullToEmpty(authLoginResultBean.getAccessToken()));
            config.setSnsCode(StringTools.nullToEmpty(authLoginResultBean.getCode()));
            config.setSnsOpenid(StringTools.nullToEmpty(authLoginResultBean.getOpenId()));
            return config;
        }
    }

    /**
     * For example, "+86" installs LengthFilter(11), which caps the phone field at 11 characters.
     * Any other code installs an empty array, which removes an earlier cap.
     */
    private void applyCountryCode(CountryCodeBean countryCodeBean)
    {
        model.prefixPhone.set(countryCodeBean.getCountryCode());
        model.countryCodeBeanObservableField.set(countryCodeBean);
        model.country.set(countryCodeBean.getChinese());
        InputFilter[] filters ;
        if ("+86".equals(countryCodeBean.getCountryCode()))
        {
            filters=new InputFilter[]{new InputFilter.LengthFilter(11)};
        } else
        {
            filters = new InputFilter[0];
        }
        // setFilters replaces the whole filter array instead of adding to it, so the cap switches
        // cleanly when the country changes.
        binding.telEdit.setFilters(filters);
    }

    public void onActivityResult(Activity activity, Context context, int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
             case 746:
                onCountryCodeResult(activity, context, resultCode, data);
                break;
            default:
                break;
        }
    }

    private void onCountryCodeResult(Activity activity, Context context, int resultCode, Intent data)
    {
        // A cancelled or failed pick leaves the current country and filter unchanged.
        if (resultCode == Activity.RESULT_OK)
        {
            CountryCodeBean countryCodeBean = CountryCodeActivity.getResultBean(data);
            applyCountryCode(countryCodeBean);
        }
    }

    public void setLifecycleProvider(ActivityLifecycleProvider provider)
    {
        this.lifecycleProvider = provider;
    }

    private ActivityLifecycleProvider lifecycleProvider;

    public void setConfig(RegisterConfig registerConfig)
    {
        config = registerConfig;
    }
}
