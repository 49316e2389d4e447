/*
 * Bindable group header with a title string and an integer arrow value. Unlike most row models
 * here, it does not extend BaseModel.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

@Deprecated
public class ClerkSalaryCommissionExpandableGroupModel
{
    public final ObservableField<String> groupTitle = new ObservableField<>();
    public final ObservableInt groupArrow = new ObservableInt();
}
