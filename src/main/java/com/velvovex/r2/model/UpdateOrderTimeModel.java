/*
 * Holds a bindable order date as a boxed Long, null until set, together with the click listener
 * used to choose that date.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

public class UpdateOrderTimeModel {
    /**
     *  订单日期
     */
    public final ObservableField<Long> orderDate = new ObservableField<Long>();
    /**
     *  选择订单日期的点击事件
     */
    public final ObservableField<View.OnClickListener> orderDateChose = new ObservableField<View.OnClickListener>();
}
