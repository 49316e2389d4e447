/*
 * Declares the typed binding for the clerkcommission_setting_item layout. Static inflate and bind
 * methods create the binding or attach it to a view, and a bindable field holds the
 * ClerkCommissionSettingItemModel that the subclass's setModel renders. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the overloads that take one.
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

public abstract class ClerkcommissionSettingItemBinding extends ViewDataBinding {
    @NonNull
    public static ClerkcommissionSettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClerkcommissionSettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, cast here to this
        // type.
        return (ClerkcommissionSettingItemBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.clerkcommission_setting_item, root, attachToRoot, component);
    }
    @NonNull
    public static ClerkcommissionSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClerkcommissionSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the returned root view
        // unattached.
        return (ClerkcommissionSettingItemBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.clerkcommission_setting_item, null, false, component);
    }
    public static ClerkcommissionSettingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClerkcommissionSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout rather than inflating
        // one.
        return (ClerkcommissionSettingItemBinding)ViewDataBinding.bind(component, view, com.velvovex.r2.R.layout.clerkcommission_setting_item);
    }
    @Nullable
    public com.velvovex.r2.model.ClerkCommissionSettingItemModel getModel() {
        return model;
    }
    /**
     * ClerkcommissionSettingItemBindingImpl stores the model, marks it dirty and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable com.velvovex.r2.model.ClerkCommissionSettingItemModel model);

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the shown
     * subclass passes 3.
     */
    protected ClerkcommissionSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected com.velvovex.r2.model.ClerkCommissionSettingItemModel model;
}
