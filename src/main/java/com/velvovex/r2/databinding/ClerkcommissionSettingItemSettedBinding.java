/*
 * Declares the typed binding for the clerkcommission_setting_item_setted layout, whose model is a
 * ClerkCommissionSettingSettedItemModel. Static inflate and bind methods create the binding or
 * attach it to a view, and each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the one that takes it. The bindable model field is read
 * by getModel and is to be written by the subclass's setModel.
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

public abstract class ClerkcommissionSettingItemSettedBinding extends ViewDataBinding {
    @NonNull
    public static ClerkcommissionSettingItemSettedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClerkcommissionSettingItemSettedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the setted-item layout resource and returns its binding, cast
        // to this type.
        return (ClerkcommissionSettingItemSettedBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.clerkcommission_setting_item_setted, root, attachToRoot, component);
    }
    @NonNull
    public static ClerkcommissionSettingItemSettedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClerkcommissionSettingItemSettedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere.
        return (ClerkcommissionSettingItemSettedBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.clerkcommission_setting_item_setted, null, false, component);
    }
    public static ClerkcommissionSettingItemSettedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClerkcommissionSettingItemSettedBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return (ClerkcommissionSettingItemSettedBinding)ViewDataBinding.bind(component, view, com.velvovex.r2.R.layout.clerkcommission_setting_item_setted);
    }
    @Nullable
    public com.velvovex.r2.model.ClerkCommissionSettingSettedItemModel getModel() {
        return model;
    }
    /**
     * A concrete subclass supplies the storing and rebinding behaviour for the model.
     */
    public abstract void setModel(@Nullable com.velvovex.r2.model.ClerkCommissionSettingSettedItemModel model);

    protected ClerkcommissionSettingItemSettedBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected com.velvovex.r2.model.ClerkCommissionSettingSettedItemModel model;
}
