package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.OrderRemarkModel;
import com.velvovex.r2.view.OrderDetailGroupPayView;
import com.velvovex.r2.view.OrderDetailInfoClerkCommissionView;
import com.velvovex.r2.view.OrderDetailInfoDiscoutCouponView;
import com.velvovex.r2.view.OrderDetailInfoNoVipView;
import com.velvovex.r2.view.OrderDetailInfoProjectView;
import com.velvovex.r2.view.OrderDetailInfoSignView;
import com.velvovex.r2.view.OrderDetailInfoVipView;

/**
 * A remark model is the only bindable value. The remaining fields are fixed references to views
 * from the order detail info layout.
 */
public abstract class OrderdetailinfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View orderDateLayout;
    @NonNull
    public final OrderDetailInfoClerkCommissionView commissionView;
    @NonNull
    public final View separatorView;
    @NonNull
    public final OrderDetailInfoDiscoutCouponView discountCouponView;
    @NonNull
    public final OrderDetailGroupPayView groupPayView;
    @NonNull
    public final OrderDetailInfoNoVipView noVipView;
    @NonNull
    public final OrderDetailInfoProjectView projectView;
    @NonNull
    public final OrderDetailInfoSignView signView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final OrderDetailInfoVipView vipView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView billingClerkText;
    /**
     * Written by the subclass's setModel, which also hands the same model to the included remark
     * binding.
     */
    @Bindable
    protected OrderRemarkModel model;

    /**
     * Every view argument is stored once in a final field, so callers get the same instances for
     * the life of the binding; localFieldCount is forwarded to the base.
     */
    protected OrderdetailinfoLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , View orderDateLayout, OrderDetailInfoClerkCommissionView commissionView, View separatorView
            , OrderDetailInfoDiscoutCouponView discountCouponView, OrderDetailGroupPayView groupPayView
            , OrderDetailInfoNoVipView noVipView, OrderDetailInfoProjectView projectView
            , OrderDetailInfoSignView signView, TextView timeText, OrderDetailInfoVipView vipView, ImageView imageView
            , TextView billingClerkText) {
        super(bindingComponent, root, localFieldCount);
        this.orderDateLayout = orderDateLayout;
        this.commissionView = commissionView;
        this.separatorView = separatorView;
        this.discountCouponView = discountCouponView;
        this.groupPayView = groupPayView;
        this.noVipView = noVipView;
        this.projectView = projectView;
        this.signView = signView;
        this.timeText = timeText;
        this.vipView = vipView;
        this.imageView = imageView;
        this.billingClerkText = billingClerkText;
    }

    @NonNull
    public static OrderdetailinfoLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards root and attachToRoot
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderdetailinfoLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the base produced the binding registered for the order detail info
        // layout id.
        return (OrderdetailinfoLayoutBinding) inflateInternal(inflater, R.layout.orderdetailinfo_layout, root
                , attachToRoot, component);
    }

    @NonNull
    public static OrderdetailinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderdetailinfoLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view is returned unattached.
        return (OrderdetailinfoLayoutBinding) inflateInternal(inflater, R.layout.orderdetailinfo_layout, null, false
                , component);
    }

    public static OrderdetailinfoLayoutBinding bind(@NonNull View view) {
        // The view must come from the order detail info layout, or the cast below will not hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderdetailinfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderdetailinfoLayoutBinding) bind(component, view, R.layout.orderdetailinfo_layout);
    }

    //region properties
    public abstract void setModel(@Nullable OrderRemarkModel model);

    /**
     * 获取Bindable的整个 Model class
     *
     * @return Bindable的整个 Model class
     */
    @Nullable
    public OrderRemarkModel getModel() {
        // Null until setModel is called, and again after setModel(null).
        return model;
    }


    //endregion
}
