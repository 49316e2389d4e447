/*
 * Footer totals for the order list. The labour and recharge totals are boxed longs that start
 * null, and each has a flag that shows it.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

/**
 * 订单列表的底部数据
 */

public class OrderListFootModel extends BaseModel
{
    public final ObservableField<Long> totalLabour = new ObservableField<>();
    public final ObservableField<Long> totalRecharge = new ObservableField<>();
    public final ObservableBoolean showLabour = new ObservableBoolean();
    public final ObservableBoolean showRecharge = new ObservableBoolean();
}
