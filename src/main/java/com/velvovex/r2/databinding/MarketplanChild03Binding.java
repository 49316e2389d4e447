/*
 * Declares the binding type for layout marketplan_child03 with a bindable MarketPlan03ChildModel.
 * It has no view fields of its own. Its static inflate and bind factories resolve to
 * ViewDataBinding calls on R.layout.marketplan_child03.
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
import com.velvovex.r2.model.MarketPlan03ChildModel;

public abstract class MarketplanChild03Binding extends ViewDataBinding {
    // variables
    @Bindable
    protected MarketPlan03ChildModel model;

    /**
     * Unlike the child02 binding, no view reference is taken here, only the count of observable
     * slots.
     */
    protected MarketplanChild03Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the model, dirties both bound texts and requests a rebind.
     */
    public abstract void setModel(@Nullable MarketPlan03ChildModel model);

    @Nullable
    public MarketPlan03ChildModel getModel() {
        return model;
    }

    @NonNull
    public static MarketplanChild03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and forward to
        // the deprecated variants.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketplanChild03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MarketplanChild03Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarketplanChild03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters for the inflated view.
        return ViewDataBinding.<MarketplanChild03Binding>inflateInternal(inflater, R.layout.marketplan_child03, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MarketplanChild03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent, so the result is detached.
        return ViewDataBinding.<MarketplanChild03Binding>inflateInternal(inflater, R.layout.marketplan_child03, null, false, bindingComponent);
    }
    @Deprecated
    public static MarketplanChild03Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a marketplan_child03 layout.
        return (MarketplanChild03Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.marketplan_child03);
    }
}
