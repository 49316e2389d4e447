/*
 * Declares the binding type for the item_clerkhistory_salary row layout, holding the bindable
 * salary model. Static factories inflate that layout or bind an existing view. Overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated counterparts,
 * which call ViewDataBinding and cast the result. The implementation class supplies
 * setSalaryModel, which stores the model, marks it dirty and schedules a rebind.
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
import com.velvovex.r2.model.ClerkHistorySalaryModel;

public abstract class ItemClerkhistorySalaryBinding extends ViewDataBinding {

    /**
     * Assigned by the implementation's setSalaryModel and returned as is by getModel; it is null
     * until a model is set.
     */
    @Bindable
    protected ClerkHistorySalaryModel mModel;

    /**
     * No views are passed in, so none are exposed as fields; the implementation keeps its bound
     * views private.
     */
    protected ItemClerkhistorySalaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public ClerkHistorySalaryModel getModel() {
        return mModel;
    }
    @NonNull
    public static ItemClerkhistorySalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClerkhistorySalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the item_clerkhistory_salary layout id so that ViewDataBinding inflates it and
        // creates the matching binding.
        return (ItemClerkhistorySalaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_clerkhistory_salary, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemClerkhistorySalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemClerkhistorySalaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_clerkhistory_salary, null, false, bindingComponent);
    }
    @NonNull
    public static ItemClerkhistorySalaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClerkhistorySalaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClerkhistorySalaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to attach to a view already inflated
        // from that layout.
        return (ItemClerkhistorySalaryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_clerkhistory_salary);
    }
    public abstract void setSalaryModel(@Nullable ClerkHistorySalaryModel model);
}
