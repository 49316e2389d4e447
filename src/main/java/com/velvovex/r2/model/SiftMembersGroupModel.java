/*
 * A header row model that carries only one bindable text label.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

public class SiftMembersGroupModel extends BaseModel
{
    public final ObservableField<String> content = new ObservableField<>();
}
