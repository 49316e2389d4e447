/*
 * Holds an item's name, count and price as observable strings for binding; it has no logic and
 * starts empty.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

public class EditSecondCardItemModel
{
    public final ObservableField<String> itemName=new ObservableField<>();
    public final ObservableField<String> count=new ObservableField<>();
    public final ObservableField<String> price=new ObservableField<>();
    public EditSecondCardItemModel()
    {
    }
}
