/*
 * One payment-method line in order details: the method's label and the amount paid with it, as
 * text.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

/**
 * 订单详情中的支付方式item
 */

public class OrderDetailProjectPayTypeItemModel
{
    public final ObservableField<String> label= new ObservableField<>();
    public final ObservableField<String> money = new ObservableField<>();
}
