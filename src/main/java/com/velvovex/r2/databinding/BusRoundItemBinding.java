/*
 * Declares the abstract binding for the bus_round_item layout. It holds the model variable and
 * offers static factories that either inflate the layout or attach to an existing view, each
 * casting the result to this type. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which hand the layout id to ViewDataBinding.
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
import com.velvovex.r2.model.BusRoundItemModel;

/**
 * Binding for the bus_round_item layout.
 */
public abstract class BusRoundItemBinding extends ViewDataBinding {

    /**
     * The concrete binding reads this field when it evaluates expressions, and its setModel
     * assigns it and schedules a rebind.
     */
    @Bindable
    protected BusRoundItemModel model;

    protected BusRoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must store the model and mark it dirty, so the next pass re-reads every
     * field the model feeds.
     */
    public abstract void setModel(@Nullable BusRoundItemModel model);

    @Nullable
    public BusRoundItemModel getModel() {
        return model;
    }

    @NonNull
    public static BusRoundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id passed on is always R.layout.bus_round_item, so the cast in the overload
        // below holds only for that layout's binding class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusRoundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BusRoundItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bus_round_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BusRoundItemBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusRoundItemBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates a detached view tree, which the caller
        // must add to a parent itself.
        return (BusRoundItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bus_round_item, null, false, bindingComponent);
    }

    public static BusRoundItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusRoundItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BusRoundItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.bus_round_item);
    }

}
