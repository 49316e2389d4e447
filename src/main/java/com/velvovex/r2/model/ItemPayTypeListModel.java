/*
 * Holds the bindable data for one cell of a payment-type list. Each field is observable, so a
 * bound layout refreshes when that field is set.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcelable;

/**
 * 支付方式列表中一个cell的数据
 */

public class ItemPayTypeListModel
{
    public final ObservableInt icon = new ObservableInt();
    public final ObservableField<String> states = new ObservableField<>();
    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableBoolean spaceViewVisible = new ObservableBoolean();
    /**
     * Carries any Parcelable object alongside the cell's display fields; its concrete type is not
     * fixed here.
     */
    public final ObservableField<Parcelable> parcelableObservableField = new ObservableField<>();
}
