/*
 * Declares the binding for activity_commissionsetting, which exposes no view fields and carries a
 * CommissionSettingModel as its only bindable variable. The inflate and bind overloads pass the
 * layout id to ViewDataBinding and fall back to DataBindingUtil's default component when none is
 * given. setModel is left abstract for the implementing binding, and getModel returns whatever was
 * last stored.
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
import com.velvovex.r2.model.CommissionSettingModel;

public abstract class ActivityCommissionsettingBinding extends ViewDataBinding {
    @Bindable
    protected CommissionSettingModel model;


    /**
     * Takes no view arguments, since this type exposes no views from the layout.
     */
    protected ActivityCommissionsettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable CommissionSettingModel model);

    @Nullable
    public CommissionSettingModel getModel() {
        return model;
    }

    @NonNull
    public static ActivityCommissionsettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommissionsettingBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCommissionsettingBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the inflated view stays
        // unattached.
        return (ActivityCommissionsettingBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.activity_commissionsetting, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityCommissionsettingBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        // No parent container, so the returned view has no layout parameters from one.
        return (ActivityCommissionsettingBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.activity_commissionsetting, null, false, bindingComponent);
    }

    public static ActivityCommissionsettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommissionsettingBinding bind(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_commissionsetting; the layout id picks the
        // binding class the framework builds.
        return (ActivityCommissionsettingBinding)ViewDataBinding.bind(bindingComponent, view,  R.layout.activity_commissionsetting);
    }
}
