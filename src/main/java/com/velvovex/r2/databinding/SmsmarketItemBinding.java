/*
 * Declares the typed binding for the smsmarket_item layout: it holds one SmsMarketItemModel in
 * mModel and offers static factories that either inflate the layout or attach to a view that is
 * already inflated. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. When no component is passed, it supplies DataBindingUtil's default
 * component, and it casts the result to this type. A subclass must implement setModel so that
 * storing a model also schedules the views to refresh.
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
import com.velvovex.r2.model.SmsMarketItemModel;

public abstract class SmsmarketItemBinding extends ViewDataBinding {

    protected SmsmarketItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SmsMarketItemModel getModel() {
        // Returns whatever setModel last stored, and null until a model has been set.
        return mModel;
    }

    public abstract void setModel(@Nullable SmsMarketItemModel model);

    /**
     * Protected so the subclass's setModel can write it; the subclass reads it again each time it
     * rebuilds the views.
     */
    @Bindable
    protected SmsMarketItemModel mModel;

    @NonNull

    public static SmsmarketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. attachToRoot true
        // adds the inflated view to root, while false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static SmsmarketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SmsmarketItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smsmarket_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull

    public static SmsmarketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater ignores the layout parameters declared on the root view,
        // and nothing is attached.
        return (SmsmarketItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smsmarket_item, null, false, component);
    }

    public static SmsmarketItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmsmarketItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SmsmarketItemBinding) ViewDataBinding.bind(component, view, R.layout.smsmarket_item);
    }

    @NonNull
    public static SmsmarketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
