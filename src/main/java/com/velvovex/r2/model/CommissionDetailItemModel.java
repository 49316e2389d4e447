/*
 * Bindable row for one commission record. Time, project, real money, commission type and
 * commission money are all held as strings, so any formatting happens before they are set. The
 * owner supplies the click listener.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

public class CommissionDetailItemModel extends BaseModel
{
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> project = new ObservableField<>();
    public final ObservableField<String> realMoney = new ObservableField<>();
    public final ObservableField<String> commissionType = new ObservableField<>();
    public final ObservableField<String> commissionMoney = new ObservableField<>();
    public final ObservableField<View.OnClickListener> itemClick = new ObservableField<>();
}
