/*
 * Defines the binding type for the marketplan_child05 layout, holding a bindable
 * MarketPlanChildModel that a subclass stores and applies. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. bind casts whatever binding the library
 * returns for an already inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.velvovex.r2.model.MarketPlanChildModel;

public abstract class MarketplanChild05Binding extends ViewDataBinding {

    @Bindable
    protected MarketPlanChildModel model;

    protected MarketplanChild05Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public MarketPlanChildModel getModel() {
        return model;
    }

    @NonNull
    public static MarketplanChild05Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarketplanChild05Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.marketplan_child05, root, attachToRoot,
                component);
    }

    @NonNull
    public static MarketplanChild05Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarketplanChild05Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.marketplan_child05, null, false, component);
    }

    public static MarketplanChild05Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketplanChild05Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the marketplan_child05 layout, because the result is cast to
        // this type.
        return (MarketplanChild05Binding) ViewDataBinding.bind(component, view,
                R.layout.marketplan_child05);
    }

    /**
     * MarketplanChild05BindingImpl stores the model, sets the model dirty bit and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable MarketPlanChildModel model);
}
