/*
 * State for the forgotten-password screen: caller-supplied click handlers for the country prefix
 * and the confirm button, the typed phone number, and the selected country. The country code,
 * country name and CountryCodeBean start at default values, and the hint and title texts are
 * preset.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

import com.velvovex.r2.bean.CountryCodeBean;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.util.EditTextChangeUtil;

public class ForgetPassModel
{
    public final ObservableField<View.OnClickListener> prefixPhoneClick=new ObservableField<>();
    public final ObservableField<View.OnClickListener> ensureClick=new ObservableField<>();
    public final ObservableField<String> countryCode=new ObservableField<>("+86");//国家代码
    public final ObservableField<String> tel=new ObservableField<>();
    public final ObservableField<String> country=new ObservableField<>("中国");
    public final ObservableField<CountryCodeBean> countryCodeBeanObservableField=new ObservableField<>(CountryCodeBean.defaultCountryCodeBean());
    /**
     * Built from tel by EditTextChangeUtil.createTextWatcher, which ties the phone field's watcher
     * to the tel value.
     */
    public final ObservableField<ClearEditText.OnClearTextWatcher> telWatch=EditTextChangeUtil.createTextWatcher(tel);
    public final ObservableField<String> telHint=new ObservableField<>("请输入美甲帮或美梨管店注册号码");
    public final ObservableField<String> titleStr=new ObservableField<>("忘记密码");
    public ForgetPassModel()
    {
    }
}
