/*
 * Bindable footer holding a long total and a noItem flag, which start at 0 and false.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableLong;

public class CommissionDetailFootModel extends BaseModel
{
    public final ObservableLong total = new ObservableLong();
    public final ObservableBoolean noItem = new ObservableBoolean();
}
