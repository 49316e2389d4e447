/*
 * Uses BaseModelAdapter unchanged for coupon rows; only passes activity and context to it.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;

/**
 * 优惠卷信息采用列表形式
 */
public class OrderDetailInfoDiscountCouponAdapter extends BaseModelAdapter
{

    public OrderDetailInfoDiscountCouponAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

}
