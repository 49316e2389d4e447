/*
 * Declares the view fields and the model slot for the pay-info row layout, along with the static
 * ways to obtain a binding for it. Each inflate and bind overload without a component argument
 * forwards to the deprecated overload, passing DataBindingUtil.getDefaultComponent(). Those
 * deprecated overloads pass the orderlist_payinfo_item layout id to inflateInternal or bind and
 * cast the result. OrderlistPayinfoItemBindingImpl supplies setPayInfoModel, which also records
 * the change for the next rebind.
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
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.OrderListPayInfoItemModel;

public abstract class OrderlistPayinfoItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView payInfoLabelView;
    @NonNull
    public final TextView payMoneyView;
    @Bindable
    protected OrderListPayInfoItemModel payInfoModel;

    protected OrderlistPayinfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView payInfoLabelView, TextView payMoneyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payInfoLabelView = payInfoLabelView;
        this.payMoneyView = payMoneyView;
    }
    public abstract void setPayInfoModel(@Nullable OrderListPayInfoItemModel payInfoModel);
    @Nullable
    public OrderListPayInfoItemModel getPayInfoModel() {
        return payInfoModel;
    }

    @NonNull
    public static OrderlistPayinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderlistPayinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OrderlistPayinfoItemBinding)inflateInternal(inflater, R.layout.orderlist_payinfo_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderlistPayinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderlistPayinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false mean the inflated row is returned without being
        // added to any view group.
        return (OrderlistPayinfoItemBinding)inflateInternal(inflater, R.layout.orderlist_payinfo_item, null, false, bindingComponent);
    }
    public static OrderlistPayinfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderlistPayinfoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from orderlist_payinfo_item, whose layout id is
        // passed so the base bind can match it.
        return (OrderlistPayinfoItemBinding)bind(bindingComponent, view, R.layout.orderlist_payinfo_item);
    }
}
