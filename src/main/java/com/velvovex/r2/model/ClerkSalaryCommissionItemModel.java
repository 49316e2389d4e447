/*
 * Bindable commission row holding money and rate as strings, with no base class.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

public class ClerkSalaryCommissionItemModel
{
    public final ObservableField<String> money = new ObservableField<>();
    public final ObservableField<String> rate = new ObservableField<>();
}
