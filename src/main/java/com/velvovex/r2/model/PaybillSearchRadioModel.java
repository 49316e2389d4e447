/*
 * One radio button on the checkout search page: its checked state, normal and checked captions, a
 * change listener and a card type int.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.widget.CompoundButton;

/**
 * 结算搜索单选按钮
 */

public class PaybillSearchRadioModel
{
    public final ObservableBoolean checked = new ObservableBoolean();
    public final ObservableField<String> name = new ObservableField<>();//按钮默认的文言
    /**
     * The two captions let the bound view show different text when checked; the model itself never
     * switches between them.
     */
    public final ObservableField<String> nameChecked = new ObservableField<>();//按钮选中后的文言
    public final ObservableField<CompoundButton.OnCheckedChangeListener> listenerObservableField = new ObservableField<>();//按钮选中状态变化事件
    public final ObservableInt cardType = new ObservableInt();
}
