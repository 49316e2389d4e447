/*
 * Declares the typed binding for the clerkcommission_setting_group layout. Static inflate and bind
 * methods create the binding or attach it to a view, and a bindable field holds the
 * ClerkCommissionSettingGroupModel that the subclass's setModel stores and renders. Each overload
 * without a component delegates to one that passes DataBindingUtil.getDefaultComponent().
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

public abstract class ClerkcommissionSettingGroupBinding extends ViewDataBinding {
    @NonNull
    public static ClerkcommissionSettingGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClerkcommissionSettingGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, which is cast here
        // to this type.
        return (ClerkcommissionSettingGroupBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.clerkcommission_setting_group, root, attachToRoot, component);
    }
    @NonNull
    public static ClerkcommissionSettingGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClerkcommissionSettingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere.
        return (ClerkcommissionSettingGroupBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.clerkcommission_setting_group, null, false, component);
    }
    public static ClerkcommissionSettingGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClerkcommissionSettingGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (ClerkcommissionSettingGroupBinding)ViewDataBinding.bind(component, view, com.velvovex.r2.R.layout.clerkcommission_setting_group);
    }
    @Nullable
    public com.velvovex.r2.model.ClerkCommissionSettingGroupModel getModel() {
        return model;
    }
    /**
     * ClerkcommissionSettingGroupBindingImpl implements this by storing the model, marking it
     * dirty and requesting a rebind.
     */
    public abstract void setModel(@Nullable com.velvovex.r2.model.ClerkCommissionSettingGroupModel model);

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the shown
     * subclass passes 1.
     */
    protected ClerkcommissionSettingGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected com.velvovex.r2.model.ClerkCommissionSettingGroupModel model;
}
