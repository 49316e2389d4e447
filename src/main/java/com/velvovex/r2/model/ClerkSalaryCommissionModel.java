/*
 * Bindable summary holding a commission type label and a total money amount, both as text.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

public class ClerkSalaryCommissionModel
{
    public final ObservableField<String> commissionType = new ObservableField<>();
    public final ObservableField<String> totalMoney = new ObservableField<>();
}
