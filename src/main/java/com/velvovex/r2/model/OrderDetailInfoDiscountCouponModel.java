/*
 * Visibility flag for the order-detail discount section; it is false by default.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;

/**
 * 优惠信息
 */

public class OrderDetailInfoDiscountCouponModel
{
    public final ObservableBoolean visible = new ObservableBoolean();
}
