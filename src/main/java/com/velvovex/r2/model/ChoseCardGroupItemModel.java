/*
 * Bindable row holding a group name and a flag telling whether the group has a preset card.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

public class ChoseCardGroupItemModel extends BaseModel
{
    public final ObservableField<String> name=new ObservableField<>();
    public final ObservableBoolean hasPresetCard=new ObservableBoolean();
}
