/*
 * One card-name row: a bindable name, a numeric card type, and a slot for a click listener that is
 * empty until set.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

/**
 * 用来显示cardInfoActivity中的cardNameItem的Model
 */
public class CardInfoCardNameItemModel extends BaseModel
{
    public final ObservableField<String> cardName = new ObservableField<>();

    public final ObservableField<View.OnClickListener> clickOb = new ObservableField<>();

    public final ObservableInt cardType = new ObservableInt();
}
