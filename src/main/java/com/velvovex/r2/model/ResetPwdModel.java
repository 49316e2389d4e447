/*
 * Bindable state for a password-reset form: a phone number, a new password and a confirm click
 * handler. A clear-aware watcher built from the same field keeps the password in sync with its
 * input.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.util.EditTextChangeUtil;

public class ResetPwdModel
{
    public final ObservableField<String> tel = new ObservableField<>();
    public final ObservableField<String> pwd = new ObservableField<>();
    public final ObservableField<View.OnClickListener> ensureClick = new ObservableField<>();
    public final ObservableField<ClearEditText.OnClearTextWatcher> pwdWatcher = EditTextChangeUtil.createTextWatcher(pwd);
}
