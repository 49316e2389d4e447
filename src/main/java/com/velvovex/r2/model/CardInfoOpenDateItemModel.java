/*
 * Bindable holder for an open-date string and a click listener, both null until the owner sets
 * them.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

public class CardInfoOpenDateItemModel extends BaseModel
{
    public final ObservableField<String> openDate = new ObservableField<>();
    public final ObservableField<View.OnClickListener> clickOb = new ObservableField<>();
}
