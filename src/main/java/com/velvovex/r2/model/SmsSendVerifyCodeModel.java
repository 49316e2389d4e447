/*
 * Bindable state for SMS code verification: a phone number, a code field wired to a clear-aware
 * watcher, and a seconds text with its own click handler. The confirm handler and the confirm
 * button label are also bindable.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.util.EditTextChangeUtil;

public class SmsSendVerifyCodeModel
{
    public final ObservableField<String> tel = new ObservableField<>();
    public final ObservableField<String> smsCode = new ObservableField<>();
    public final ObservableField<View.OnClickListener> ensureClick = new ObservableField<>();
    public final ObservableField<String> smsSecond = new ObservableField<>();
    public final ObservableField<ClearEditText.OnClearTextWatcher> smsCodeWatch = EditTextChangeUtil.createTextWatcher(smsCode);
    public final ObservableField<View.OnClickListener> smsSecondClick = new ObservableField<>();
    public final ObservableField<String> ensureBtn = new ObservableField<>();
}
