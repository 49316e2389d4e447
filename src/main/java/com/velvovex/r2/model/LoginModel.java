/*
 * Binds the account and phone login screen. Phone and password are observable strings with text
 * watchers built around them, and the region starts on China with the +86 prefix. Each button's
 * behaviour is a click-listener holder left empty for the owning screen to fill. Boolean flags
 * choose which optional buttons and logos appear.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.velvovex.r2.bean.CountryCodeBean;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.util.EditTextChangeUtil;

/**
 * 帐号与手机号登录页面的数据
 */

public class LoginModel
{
    /**
     * These display defaults are separate from countryCodeBeanObservableField, and nothing in this
     * class keeps them in step.
     */
    public final ObservableField<String> country = new ObservableField<>("中国");//地区
    public final ObservableField<String> prefixPhone = new ObservableField<>("+86");//电话的前缀
    public final ObservableField<String> tel = new ObservableField<>();//登录电话
    public final ObservableField<String> password = new ObservableField<>();//登录密码

    public final ObservableField<View.OnClickListener> prefixPhoneClick = new ObservableField<>();//选择国家的前缀
    public final ObservableField<View.OnClickListener> loginClick = new ObservableField<>();//点击登录的事件
    public final ObservableField<View.OnClickListener> resetPwdClick = new ObservableField<>();//忘记密码
    public final ObservableField<View.OnClickListener> serviceClick = new ObservableField<>();//用户协议
    public final ObservableField<View.OnClickListener> registerClick = new ObservableField<>();//注册

    public final ObservableField<View.OnClickListener> wxLoginClick = new ObservableField<>();//微信登录点击
    public final ObservableField<View.OnClickListener> qqLoginClick = new ObservableField<>();//qq登录点击

    /**
     * tel and password must stay declared above these lines. Field initialisers run in textual
     * order, and a forward reference here would not compile.
     */
    public final ObservableField<ClearEditText.OnClearTextWatcher> telWatch =
            EditTextChangeUtil.createTextWatcher(tel);
    public final ObservableField<ClearEditText.OnClearTextWatcher> pwdWatch =
            EditTextChangeUtil.createTextWatcher(password);

    public final ObservableField<CountryCodeBean> countryCodeBeanObservableField = new ObservableField<>(CountryCodeBean.defaultCountryCodeBean());//默认的CountryCode

    /**
     * The third-party login, forgot-password and register buttons all start visible until the
     * screen turns them off.
     */
    public final ObservableBoolean showAuthLoginBtn = new ObservableBoolean(true);//判断是否显示第三方登录，默认显示

    public final ObservableBoolean showForgetPwdBtn = new ObservableBoolean(true);//判断是否显示忘记密码

    public final ObservableBoolean showRegisterBtn = new ObservableBoolean(true);//判断是否显示注册按钮

    public final ObservableBoolean showOnlyDwtLogo = new ObservableBoolean();//只显示dwt

    public final ObservableBoolean showOnlyMjbLogo = new ObservableBoolean();//只显示mjb

    /**
     * Starts unchecked. checkBoxClick is left empty here, so nothing in this class changes this
     * flag.
     */
    public final ObservableBoolean isSelect = new ObservableBoolean(false);//协议是否选中

    public final ObservableField<View.OnClickListener> mjbLogoClick = new ObservableField<>();//mjb图片点击

    public final ObservableField<View.OnClickListener> checkBoxClick = new ObservableField<>();//checkbox位置的点击
}
