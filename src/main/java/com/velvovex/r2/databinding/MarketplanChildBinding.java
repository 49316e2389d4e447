/*
 * Defines the binding type for the marketplan_child layout. It exposes the spaceView found in that
 * layout and holds a bindable MarketPlanChildModel that a subclass stores and applies. The inflate
 * overloads all call ViewDataBinding.inflateInternal with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. bind casts the library's
 * binding for an inflated view.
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

public abstract class MarketplanChildBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View spaceView;

    @Bindable
    protected MarketPlanChildModel model;

    protected MarketplanChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View spaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so the view reference is fixed for the life of the binding.
        this.spaceView = spaceView;
    }

    @Nullable
    public MarketPlanChildModel getModel() {
        // Null until setModel is called with a model.
        return model;
    }

    @NonNull
    public static MarketplanChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarketplanChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.marketplan_child, root, attachToRoot,
                component);
    }

    @NonNull
    public static MarketplanChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarketplanChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.inflateInternal(inflater, R.layout.marketplan_child, null, false, component);
    }

    public static MarketplanChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketplanChildBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from marketplan_child, since the result is cast to this type.
        return (MarketplanChildBinding) ViewDataBinding.bind(component, view,
                R.layout.marketplan_child);
    }

    /**
     * The subclass stores the model, sets the model bit 0x20 and requests a rebind.
     */
    public abstract void setModel(@Nullable MarketPlanChildModel model);
}
