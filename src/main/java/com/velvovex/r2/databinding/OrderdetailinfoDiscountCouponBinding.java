/*
 * Holds the coupon list view of the discount coupon layout and the model bound to it. It builds
 * instances by inflating that layout or by attaching to an already inflated view. Overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated ones.
 * Those pass the layout id to the ViewDataBinding base. The subclass's setModel writes the model
 * field, and getModel returns it.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.model.OrderDetailInfoDiscountCouponModel;

public abstract class OrderdetailinfoDiscountCouponBinding extends ViewDataBinding {
    @NonNull
    public final ScrollListView couponList;
    @Bindable
    protected OrderDetailInfoDiscountCouponModel model;

    /**
     * The list is stored once in a final field; localFieldCount is forwarded for the observable
     * slots the subclass registers.
     */
    protected OrderdetailinfoDiscountCouponBinding(Object bindingComponent, View root, int localFieldCount
            , ScrollListView couponList) {
        super(bindingComponent, root, localFieldCount);
        this.couponList = couponList;
    }

    @NonNull
    public static OrderdetailinfoDiscountCouponBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is filled in; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderdetailinfoDiscountCouponBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the base returning the binding registered for the discount coupon
        // layout id.
        return (OrderdetailinfoDiscountCouponBinding) inflateInternal(inflater
                , R.layout.orderdetailinfo_discount_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static OrderdetailinfoDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderdetailinfoDiscountCouponBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // No parent is given, so the inflated view comes back unattached.
        return (OrderdetailinfoDiscountCouponBinding) inflateInternal(inflater
                , R.layout.orderdetailinfo_discount_coupon, null, false, component);
    }

    public static OrderdetailinfoDiscountCouponBinding bind(@NonNull View view) {
        // The view must have been inflated from the discount coupon layout for the cast below to
        // hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderdetailinfoDiscountCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderdetailinfoDiscountCouponBinding) bind(component, view, R.layout.orderdetailinfo_discount_coupon);
    }

    //region properties
    public abstract void setModel(@Nullable OrderDetailInfoDiscountCouponModel model);

    /**
     * 获取Bindable的整个 Model class
     *
     * @return Bindable的整个 Model class
     */
    @Nullable
    public OrderDetailInfoDiscountCouponModel getModel() {
        // Null until setModel runs, or after setModel(null).
        return model;
    }


    //endregion
}
