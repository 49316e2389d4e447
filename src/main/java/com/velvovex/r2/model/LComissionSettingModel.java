/*
 * Backs the commission-setting screen. The base and appointed commission texts are edited through
 * text watchers built around them. Each text change is parsed into one of two numeric stores
 * chosen by isFixedComission: a long for a fixed amount or a double for a rate. The rate and fixed
 * click handlers switch the mode and refill both texts from the chosen mode's stores, so each mode
 * keeps its own last figures. All callbacks and listeners are wired in the constructor.
 */
package com.velvovex.r2.model;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.view.View;

import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.util.EditTextChangeUtil;
import com.velvovex.r2.util.MoneyConvertUtil;

/**
 * 提成设置页面的model
 */

public class LComissionSettingModel
{
    /**
     * Mode selector read by both text callbacks. It starts false, so edits are parsed as rates
     * until the fixed handler runs.
     */
    public final ObservableBoolean isFixedComission = new ObservableBoolean();//判断是否是固定提成，

    public final ObservableBoolean isAppointComission = new ObservableBoolean();//判断是否是指定提成,默认是关闭

    public final ObservableDouble baseRateComission = new ObservableDouble();//基础比率提成

    public final ObservableLong baseFixedComission = new ObservableLong();//基础固定提成

    public final ObservableDouble appointRateComission = new ObservableDouble();//指定比率提成

    public final ObservableLong appointFixedComission = new ObservableLong();//指定固定提成

    public final ObservableField<String> baseComission = new ObservableField<>("0.0");//基础提成额度

    public final ObservableField<String> appointComission = new ObservableField<>("0.0");//指定提成额度

    public final ObservableField<String> appointComissionDesc = new ObservableField<>("顾客指定该员工，提成是否不一样");//指定提成的说明文字

    //基础提成数据监听器
    public final ObservableField<ClearEditText.OnClearTextWatcher> baseComissionWatcher =
            EditTextChangeUtil.createTextWatcher(baseComission);
    //指定提成数据监听器
    public final ObservableField<ClearEditText.OnClearTextWatcher> appointComissionWatcher =
            EditTextChangeUtil.createTextWatcher(appointComission);
    //指定开关点击事件
    public final ObservableField<View.OnClickListener> appointSwitchClick = new ObservableField<>();
    //百分比点击事件，
    public final ObservableField<View.OnClickListener> rateComissionClick = new ObservableField<>();
    //固定提成点击事件，
    public final ObservableField<View.OnClickListener>fixedComissionClick = new ObservableField<>();

    public LComissionSettingModel()
    {
        // A base text change goes only into the store for the current mode; the other mode's store
        // keeps its last value.
        baseComission.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                if (isFixedComission.get())
                {//保存标准固定提成的数据
                    baseFixedComission.set(MoneyConvertUtil.parseYuanToCents(baseComission.get()));
                }
                else
                {//保存标准百分比提成的数据
                    baseRateComission.set(MoneyConvertUtil.parsePercentToDouble(baseComission.get()));
                }
            }
        });
        // Mirrors the base callback, writing into the appointed stores.
        appointComission.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                if (isFixedComission.get())
                {//保存指定固定提成的数据
                    appointFixedComission.set(MoneyConvertUtil.parseYuanToCents(appointComission.get()));
                }
                else
                {//保存指定百分比提成的数据
                    appointRateComission.set(MoneyConvertUtil.parsePercentToDouble(appointComission.get()));
                }
            }
        });
        appointSwitchClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only flips the flag; the appointed figures are kept whether the switch is on or
                // off.
                isAppointComission.set(!isAppointComission.get());
            }
        });
        rateComissionClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The flag must change before the texts. Each set below fires the callbacks above,
                // which read the flag, so the reverse order would parse the formatted rate as a
                // yuan amount into the fixed store.
                isFixedComission.set(false);
                baseComission.set(MoneyConvertUtil.formatArith(baseRateComission.get()));
                appointComission.set(MoneyConvertUtil.formatArith(appointRateComission.get()));
            }
        });
        fixedComissionClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same order as the rate handler: the refilled yuan texts flow back through the
                // callbacks into the fixed stores and leave the rates untouched.
                isFixedComission.set(true);
                baseComission.set(MoneyConvertUtil.centsToYuan(baseFixedComission.get()));
                appointComission.set(MoneyConvertUtil.centsToYuan(appointFixedComission.get()));
            }
        });
    }
}
