/*
 * One payment-detail row inside an order entry: a caption and the amount paid that way, both as
 * text.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

/**
 * 消费记录中支付详情item
 */

public class OrderListPayInfoItemModel extends BaseModel
{
    public final ObservableField<String> payInfoLabel = new ObservableField<>();
    public final ObservableField<String> payMoney = new ObservableField<>();
}
