/*
 * Two bindable flags, commissionExits and expandableListExits, both starting false.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;

public class ClerkSalaryCommissionVisiblityModel
{
    public final ObservableBoolean commissionExits = new ObservableBoolean();
    public final ObservableBoolean expandableListExits = new ObservableBoolean();
}
