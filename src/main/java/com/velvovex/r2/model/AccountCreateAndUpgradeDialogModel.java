/*
 * Holds three observable click listeners that a data-bound dialog layout can read, so the caller
 * supplies the instruction, update and create handlers.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

/**
 * 账户余额操作时候的弹出框消息模型
 */
public class AccountCreateAndUpgradeDialogModel
{
    public final ObservableField<View.OnClickListener> instructionClick = new ObservableField
            <View.OnClickListener>();
    public final ObservableField<View.OnClickListener> updateClick = new ObservableField<View.OnClickListener>();
    public final ObservableField<View.OnClickListener> createClick = new ObservableField<View.OnClickListener>();

}
