/*
 * Bindable group header holding a single description string.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

public class ClerkCommissionSettingGroupModel extends BaseModel
{
    public final ObservableField<String> desc = new ObservableField<String>();
}
