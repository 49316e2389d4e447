/*
 * Declares the binding type for layout marketplan_child04 with a bindable MarketPlanChild04Model
 * and no view fields of its own. Its static inflate and bind factories all resolve to
 * ViewDataBinding calls on R.layout.marketplan_child04.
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
import com.velvovex.r2.model.MarketPlanChild04Model;

public abstract class MarketplanChild04Binding extends ViewDataBinding {
    // variables
    @Bindable
    protected MarketPlanChild04Model model;

    /**
     * Only the number of observable slots the implementation registers is passed on to
     * ViewDataBinding.
     */
    protected MarketplanChild04Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementing subclass decides how a new model, or null, reaches the views.
     */
    public abstract void setModel(@Nullable MarketPlanChild04Model model);

    @Nullable
    public MarketPlanChild04Model getModel() {
        return model;
    }

    @NonNull
    public static MarketplanChild04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component supply DataBindingUtil.getDefaultComponent() and
        // forward to the deprecated variants.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketplanChild04Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MarketplanChild04Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarketplanChild04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters for the inflated view.
        return ViewDataBinding.<MarketplanChild04Binding>inflateInternal(inflater, R.layout.marketplan_child04, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MarketplanChild04Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent, so the returned view is detached.
        return ViewDataBinding.<MarketplanChild04Binding>inflateInternal(inflater, R.layout.marketplan_child04, null, false, bindingComponent);
    }
    @Deprecated
    public static MarketplanChild04Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a marketplan_child04 layout.
        return (MarketplanChild04Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.marketplan_child04);
    }
}
