/*
 * Holds the bindable state of a phone-number registration form. The country name and dialing
 * prefix start as 中国 and +86, and the constructor wires the phone and password fields to
 * clear-aware text watchers so they follow their inputs. Both click handlers start empty, and the
 * owning screen sets them.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

import com.velvovex.r2.bean.CountryCodeBean;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.util.EditTextChangeUtil;

public class RegisterModel
{
    public final ObservableField<String> country = new ObservableField<>("中国");

    public final ObservableField<String> prefixPhone = new ObservableField<>("+86");

    public final ObservableField<String> tel = new ObservableField<>();

    public final ObservableField<String> password = new ObservableField<>();

    public final ObservableField<View.OnClickListener> prefixPhoneClick = new ObservableField<>();

    public final ObservableField<View.OnClickListener> registerClick = new ObservableField<>();

    public final ObservableField<ClearEditText.OnClearTextWatcher> telWatch;
    public final ObservableField<ClearEditText.OnClearTextWatcher> pwdWatch;

    /**
     * The constructor sets this to the default country-code bean, while country and prefixPhone
     * keep their own literal defaults.
     */
    public final ObservableField<CountryCodeBean> countryCodeBeanObservableField;

    public RegisterModel()
    {
        telWatch = EditTextChangeUtil.createTextWatcher(tel);
        pwdWatch = EditTextChangeUtil.createTextWatcher(password);
        countryCodeBeanObservableField = new ObservableField<>(CountryCodeBean.defaultCountryCodeBean());
    }
}
