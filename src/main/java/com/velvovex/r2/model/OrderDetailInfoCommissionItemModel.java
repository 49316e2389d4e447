/*
 * One commission line in order details: the clerk's name and the commission amount, both held as
 * strings.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

/**
 * 提成信息
 */

public class OrderDetailInfoCommissionItemModel
{
    public final ObservableField<String> clerkName = new ObservableField<>();
    public final ObservableField<String> commissionMoney = new ObservableField<>();
}
