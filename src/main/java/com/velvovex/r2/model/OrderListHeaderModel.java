/*
 * Header of an order-list group: the time text and the count of orders in it, with the count
 * starting at 0.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

/**
 * 订单列表的头部数据
 */

public class OrderListHeaderModel extends BaseModel
{
    public final ObservableField<String> orderTime = new ObservableField<>();
    public final ObservableInt orderCount = new ObservableInt();
}
