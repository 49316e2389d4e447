/*
 * Declares the binding type for layout marketplan_child02. It holds the spaceView reference and
 * the bindable model, and offers static inflate and bind factories. Each factory ends in a
 * ViewDataBinding call on R.layout.marketplan_child02.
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

public abstract class MarketplanChild02Binding extends ViewDataBinding {
    @NonNull
    public final View spaceView;
    // variables
    @Bindable
    protected MarketPlanChildModel model;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. The subclass
     * passes spaceView in after locating it by id.
     */
    protected MarketplanChild02Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View spaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spaceView = spaceView;
    }

    /**
     * The implementation stores the model, marks every bound view dirty and requests a rebind.
     */
    public abstract void setModel(@Nullable MarketPlanChildModel model);

    @Nullable
    public MarketPlanChildModel getModel() {
        return model;
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
     * deprecated variants below.
     */
    @NonNull
    public static MarketplanChild02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketplanChild02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MarketplanChild02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarketplanChild02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot false,
        // root only supplies layout parameters.
        return ViewDataBinding.<MarketplanChild02Binding>inflateInternal(inflater, R.layout.marketplan_child02, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MarketplanChild02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the new view is not attached anywhere.
        return ViewDataBinding.<MarketplanChild02Binding>inflateInternal(inflater, R.layout.marketplan_child02, null, false, bindingComponent);
    }
    @Deprecated
    public static MarketplanChild02Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of a marketplan_child02 layout.
        return (MarketplanChild02Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.marketplan_child02);
    }
}
