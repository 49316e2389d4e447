/*
 * Row model for an auto-complete suggestion list, with the suggestion text and flags for the first
 * or last row.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

public class AutoCompleteModel extends BaseModel
{
    public final ObservableField<String> tipInfo = new ObservableField<String>();
    public final ObservableBoolean firstItem = new ObservableBoolean();
    public final ObservableBoolean lastItem = new ObservableBoolean();
}
