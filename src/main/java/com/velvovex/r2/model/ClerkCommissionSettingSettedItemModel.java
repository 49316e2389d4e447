/*
 * Bindable row for a clerk whose commission is already set, where the numeric commission drives
 * its display string. Setting commission triggers the callback registered in the constructor,
 * which rewrites commissionStr as either a yuan amount or a percentage.
 */
package com.velvovex.r2.model;

import android.databinding.Observable;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;

import com.velvovex.r2.control.CommissionDataControl;
import com.velvovex.r2.util.MoneyConvertUtil;

public class ClerkCommissionSettingSettedItemModel extends BaseModel
{
    public final ObservableField<String> clerkName = new ObservableField<String>();
    public final ObservableDouble commission = new ObservableDouble();
    public final ObservableField<String> commissionStr = new ObservableField<String>();

    public ClerkCommissionSettingSettedItemModel(){
        // commissionStr changes only when a change is notified. ObservableDouble notifies only
        // when the new value differs, so commissionStr stays null until commission first gets a
        // value other than 0.0.
        commission.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override public void onPropertyChanged(Observable sender, int propertyId)
            {
                // Values that isAtLeastOne accepts are read as cents and shown in yuan; all others
                // are ratios shown as a percentage, for example 0.125 becomes "12.5%".
                if (CommissionDataControl.isAtLeastOne(commission.get()))
                {
                    // The cast truncates toward zero, so 1999.7 is passed on as 1999 cents.
                    commissionStr.set("¥"+MoneyConvertUtil.centsToYuan((long)commission.get()));
                }
                else
                {
                     commissionStr.set(MoneyConvertUtil.formatArith(commission.get())+"%");
                }
            }
        });
    }
}
