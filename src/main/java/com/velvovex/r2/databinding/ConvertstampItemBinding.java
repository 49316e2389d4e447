/*
 * Abstract binding for the convertstamp_item layout holding a ConvertStampItemModel in mModel,
 * with setModel left to a subclass. Static inflate overloads build a new view from the layout and
 * bind overloads wrap an existing one; those without a component argument delegate with
 * DataBindingUtil.getDefaultComponent() and cast the ViewDataBinding result.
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

public abstract class ConvertstampItemBinding extends ViewDataBinding {

    /**
     * Stays null until setModel runs in the subclass.
     */
    @Bindable
    protected com.velvovex.r2.model.ConvertStampItemModel mModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding as the number of observable slots.
     */
    protected ConvertstampItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    @NonNull
    public static ConvertstampItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConvertstampItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root is the parent, and the view is attached to it only when attachToRoot is true.
        return (ConvertstampItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.convertstamp_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConvertstampItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConvertstampItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attaching.
        return (ConvertstampItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.convertstamp_item, null, false, bindingComponent);
    }

    public static ConvertstampItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConvertstampItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the given view as convertstamp_item rather than inflating a new one.
        return (ConvertstampItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.convertstamp_item);
    }

    /**
     * In ConvertstampItemBindingImpl this stores the model, marks its dirty bit and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable com.velvovex.r2.model.ConvertStampItemModel Model);

    @Nullable
    public com.velvovex.r2.model.ConvertStampItemModel getModel() {
        return mModel;
    }
}
