/*
 * Holds a code string and exposes a text watcher that EditTextChangeUtil builds around that same
 * field, plus a scan click listener that the owner sets.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.util.EditTextChangeUtil;

/**
 * 抵用券输入通用model
 */

public class DiscountCouponModel
{
    /**
     * Must stay declared before editWatchOb, whose initialiser receives this field; field
     * initialisers run in order, so declaring it later would pass null.
     */
    public final ObservableField<String> code = new ObservableField<>();
    // 扫码
    public final ObservableField<View.OnClickListener> scanClickOb = new ObservableField<>();
    // edittextwatcher
    public final ObservableField<ClearEditText.OnClearTextWatcher> editWatchOb = EditTextChangeUtil.createTextWatcher(code);
}
