/*
 * Holds the bindable state for an extra-commission setting that is either a rate or a fixed
 * amount, with both modes sharing one editable text field. Click listeners turn the feature on or
 * off and switch modes, reloading the text from the stored value for the chosen mode. A change
 * callback then parses each new text back into the value for whichever mode is current.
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

public class RechargeComissionSettingModel
{
    /**
     * Rate and fixed values are kept in separate fields, so switching modes reloads the last value
     * entered for that mode.
     */
    public final ObservableDouble appointRateExtraComission = new ObservableDouble();
    public final ObservableLong appointFixedExtraComission = new ObservableLong();
    public final ObservableBoolean isFixedExtraComission = new ObservableBoolean();
    public final ObservableBoolean hasExtraComission = new ObservableBoolean();
    public final ObservableField<View.OnClickListener> appointExtraSwitchClick = new ObservableField<>();
    public final ObservableField<View.OnClickListener> rateExtraComissionClick = new ObservableField<>();
    public final ObservableField<View.OnClickListener> fixedextraComissionClick = new ObservableField<>();
    /**
     * The callback is registered only in the constructor, after this initial text, so "0.00" is
     * never parsed into either stored value.
     */
    public final ObservableField<String> appointExtraComission = new ObservableField<>("0.00");
    public final ObservableField<ClearEditText.OnClearTextWatcher> appointExtraComissionWatcher;

    public RechargeComissionSettingModel()
    {
        // The watcher is built on the same field, so typing in the view updates this text and
        // fires the callback below.
        appointExtraComissionWatcher = EditTextChangeUtil.createTextWatcher(appointExtraComission);
        appointExtraSwitchClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                hasExtraComission.set(!hasExtraComission.get());
            }
        });

        rateExtraComissionClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The mode is set before the text because setting the text fires the callback,
                // which reads this flag to choose the target field.
                isFixedExtraComission.set(false);
                appointExtraComission.set(MoneyConvertUtil.formatArith(appointRateExtraComission.get()));
            }
        });

        fixedextraComissionClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The same order applies here, so the reloaded text is parsed back into the fixed
                // value.
                isFixedExtraComission.set(true);
                appointExtraComission.set(MoneyConvertUtil.centsToYuan(appointFixedExtraComission.get()));
            }
        });

        appointExtraComission.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                // The mode is read each time the text changes, not fixed when the callback is
                // registered.
                if (isFixedExtraComission.get())
                {
                    appointFixedExtraComission.set(MoneyConvertUtil.parseYuanToCents(appointExtraComission.get()));
                }
                else
                {
                    appointRateExtraComission.set(MoneyConvertUtil.
                            parsePercentToDouble(appointExtraComission.get()));
                }
            }
        });
    }
}
