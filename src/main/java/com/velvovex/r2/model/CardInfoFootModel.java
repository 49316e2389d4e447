/*
 * Final row of the card name list, holding only a slot for a click listener.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

/**
 * 用来标识cardInfoActivity中的CardNameList的最后一行Item
 */
public class CardInfoFootModel extends BaseModel
{
    public final ObservableField<View.OnClickListener> clickOb = new ObservableField<>();
}
