/*
 * Wraps the orderdetailinfo_discount_coupon layout through data binding and styles the divider of
 * its couponList. Callers fill the coupon content through the binding returned by
 * getViewDataBinding, which is ready as soon as any constructor returns.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.OrderdetailinfoDiscountCouponBinding;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * @Description: 优惠券view
 */
public class OrderDetailInfoDiscoutCouponView extends AutoLinearLayout
{
    private OrderdetailinfoDiscountCouponBinding binding;

    public OrderDetailInfoDiscoutCouponView(Context context)
    {
        super(context);
        initView(context);
    }

    public OrderDetailInfoDiscoutCouponView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public OrderDetailInfoDiscoutCouponView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // attachToRoot is true, so the layout's root is added under this view and the binding
        // refers to those attached views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.orderdetailinfo_discount_coupon,this,true);
        // Passes the color resource id for the divider, while the size below is converted to whole
        // pixels for the current density.
        binding.couponList.setSpaceColor(R.color.color_divider_line);
        binding.couponList.setSpaceSize(getResources().getDimensionPixelSize(R.dimen.space_view_height));
    }

    public OrderdetailinfoDiscountCouponBinding getViewDataBinding() {
        return binding;
    }


}
