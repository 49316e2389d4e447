package com.velvovex.r2.model;

import android.databinding.ObservableField;

import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.util.EditTextChangeUtil;

/**
 * Balance row of a stored-value card (yuan text); typing in the row writes back into balance.
 */
public class CardInfoCardBalanceItemModel extends BaseModel
{
    public final ObservableField<String> balance = new ObservableField<>();
    public final ObservableField<ClearEditText.OnClearTextWatcher> textWatcherOb = EditTextChangeUtil.createTextWatcher(balance);
}
