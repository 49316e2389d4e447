/*
 * A single discount line in order details, adding one text field to BaseModel.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

/**
 * 优惠信息item
 */

public class OrderDetailInfoDiscountCouponItemModel extends BaseModel
{
    public final ObservableField<String> info = new ObservableField<>();
}
