/*
 * Dialog model for editing a member balance: the typed balance text, a watcher bound to it, and
 * confirm and cancel handlers.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.util.EditTextChangeUtil;

/**
 * 此页为修改会员余额时，对话框的数据模型
 */
public class AlterMemberBalanceModel
{
    //用户输入余额
    public final ObservableField<String> balance = new ObservableField<String>();
    /**
     * Field initializers run in textual order, so balance is already assigned here; declaring it
     * below this line would pass null.
     */
    public final ObservableField<ClearEditText.OnClearTextWatcher> balanceWatch = EditTextChangeUtil.createTextWatcher(balance);
    public final ObservableField<View.OnClickListener> ensureClick = new ObservableField<View.OnClickListener>();
    public final ObservableField<View.OnClickListener> cancelClick = new ObservableField<View.OnClickListener>();
}
