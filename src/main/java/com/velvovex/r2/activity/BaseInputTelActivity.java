/*
 * Base screen where the user types a phone number, picks a country code, and hands a verify-code
 * config to a subclass once the number passes validation. onCreate binds the layout to the shared
 * model and installs input filters. bindListeners then wires the country picker and confirm button
 * and applies the default country. The picker starts CountryCodeActivity for a result, and
 * onActivityResult routes a matching request code through handleCountryCodeResult into
 * applyCountryCode, which updates the model and the input's length filter. On confirm, a valid
 * number is packed into a ForgetPwdSmsVerifyCodeConfig and passed to the abstract sendVerifyCode.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.constant.RequestCodeConstant;
import com.velvovex.r2.bean.CountryCodeBean;
import com.velvovex.r2.databinding.ActivityForgetPassBinding;
import com.velvovex.r2.model.ForgetPassModel;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.RegisterToastUtil;
import com.velvovex.r2.viewconfig.ForgetPwdSmsVerifyCodeConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseInputTelActivity extends BaseActivity{
    private static final String phoneHint = "请填写手机号";
    /**
     * Shared with the layout through binding.setModel; the listeners, country selection and
     * validation all read and write its observable fields.
     */
    protected ForgetPassModel model = new ForgetPassModel();
    /**
     * Assigned in onCreate; applyCountryCode dereferences it, so country changes must not be
     * applied before setContentView has run.
     */
    private ActivityForgetPassBinding binding;

    /**
     * Cancelled results are ignored; only RESULT_OK data is turned into a bean and applied.
     */
    private void handleCountryCodeResult(Activity activity, Context applicationContext, int resultCode, Intent data)
    {
        if (resultCode == Activity.RESULT_OK)
        {
            CountryCodeBean countryCodeBean = CountryCodeActivity.getResultBean(data);
            applyCountryCode(countryCodeBean);
        }
    }

    /**
     * A null bean leaves the previous country, code and filters in place.
     */
    private void applyCountryCode(CountryCodeBean countryCodeBean) {
        if (countryCodeBean == null)
        {
            return;
        }
        //收号国家对象赋值
        model.countryCodeBeanObservableField.set(countryCodeBean);
        //区号赋值
        model.countryCode.set(countryCodeBean.getCountryCode());
        //电话输入框前区号国家名字赋值
        model.country.set(countryCodeBean.getChinese());
        //根据不同的国家类型判断限定电话长度
        if ("+86".equals(model.countryCode.get())) {
            // setFilters replaces the whole array, so the special-character and space filters
            // installed in onCreate are dropped and only the 11-character limit remains for +86.
            binding.codeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }else{
            // An empty array removes every filter, so numbers for any other code have no length
            // limit and no character filtering.
            binding.codeEditText.setFilters(new InputFilter[]{});
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pass);
        //电话输入框内容过滤
        binding.codeEditText.setFilters(new InputFilter[]{createSpecialCharFilter(),createSpaceFilter()});
        binding.setModel(model);
        //监听绑定
        bindListeners();
        StatusBarCompat.applyStatusBarStyle(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Must match the request code passed to CountryCodeActivity.start in bindListeners.
        if (requestCode == RequestCodeConstant.REQUEST_CODE_746)
        {
            handleCountryCodeResult(this, getApplicationContext(), resultCode, data);
        }
    }


    /**
     * Stores click listeners in the model for the layout to bind, then applies the default
     * country, which also sets the initial length filter.
     */
    private void bindListeners() {//切换国家跳转到国家代码列表
        model.prefixPhoneClick.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountryCodeActivity.start(BaseInputTelActivity.this, RequestCodeConstant.REQUEST_CODE_746);
            }
        });
        //验证电话号码输入情况、发送验证码、跳转拓展点
        model.ensureClick.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts false so a +86 number skips StringTools and is judged only by
                // RegisterToastUtil.checkPhoneNumber.
                boolean valid = false;
                //非中国号码先用StringTools校验，未通过再做号码检查
                if (!"+86".equals(model.countryCode.get())) {
                    valid = StringTools.isValidTel(model.tel.get());
                }
                // Short-circuits: when StringTools already accepted a non-+86 number,
                // checkPhoneNumber is not called; otherwise its result decides.
                valid = valid || RegisterToastUtil.checkPhoneNumber(BaseInputTelActivity.this,model.tel.get());
                if (!valid)
                {
                    // Invalid input stops here; no config is built and sendVerifyCode is not
                    // called.
                    return;
                }
                ForgetPwdSmsVerifyCodeConfig forgetPwdSmsVerifyCodeConfig = new ForgetPwdSmsVerifyCodeConfig();
                //填充电话号码
                forgetPwdSmsVerifyCodeConfig.setTel(model.tel.get());
                //填充国家代码
                forgetPwdSmsVerifyCodeConfig.setCountryCodeBean(model.countryCodeBeanObservableField.get());
                // The config carries the number as typed and the currently selected country bean;
                // what happens next is up to the subclass.
                sendVerifyCode(forgetPwdSmsVerifyCodeConfig);
            }
        });
        // Runs after onCreate has assigned binding, because applyCountryCode writes filters to
        // binding.codeEditText.
        applyCountryCode(CountryCodeBean.defaultCountryCodeBean());//初始化国家代码枚举
    }

    /**
     * Rejects the whole inserted chunk if it contains any listed ASCII or full-width punctuation;
     * for example pasting "12#3" inserts nothing, while "123" passes unchanged.
     */
    private InputFilter createSpecialCharFilter() {
        //过滤一下非法字符
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Pattern specialCharPattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
                Matcher matcher = specialCharPattern.matcher(source.toString());
                // Returning an empty string discards the inserted text; returning null keeps it as
                // is.
                if (matcher.find())
                {
                    return "";
                }
                else
                {
                    return null;
                }
            }
        };
    }

    private InputFilter createSpaceFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                  // Only an insertion that is exactly one space is dropped; a pasted "1 2" does
                  // not equal " " and passes through.
                  if (source.equals(" ")) return "";
                  return null;
            }
        };
    }
    /**
     * Called only after validation passes, with the model's current number and country bean.
     */
    protected abstract void sendVerifyCode(ForgetPwdSmsVerifyCodeConfig forgetPwdSmsVerifyCodeConfig);
}
