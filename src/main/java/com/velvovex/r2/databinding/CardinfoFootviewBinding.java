/*
 * Gives typed access to the cardinfo_footview layout, which exposes no views and only carries a
 * CardInfoFootModel. Callers get an instance from the inflate or bind factories and then call
 * setModel. Implementing setModel is left to a concrete subclass.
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
import com.velvovex.r2.model.CardInfoFootModel;

/**
 * Holds no view fields, so the constructor only passes the component, root and local field count
 * on to ViewDataBinding.
 */
public abstract class CardinfoFootviewBinding extends ViewDataBinding {
    /**
     * Null until setModel is called; getModel returns the stored reference as is.
     */
    @Bindable
    protected CardInfoFootModel model;
    protected CardinfoFootviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable CardInfoFootModel model);

    @Nullable
    public CardInfoFootModel getModel() {
        return model;
    }

    /**
     * Uses the default binding component. A parent supplies layout params, and attachToRoot true
     * also adds the footer to that parent.
     */
    @NonNull
    public static CardinfoFootviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardinfoFootviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CardinfoFootviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cardinfo_footview, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and leaves the footer unattached, without container layout params.
     */
    @NonNull
    public static CardinfoFootviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardinfoFootviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CardinfoFootviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cardinfo_footview, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view, which is expected to be the root of cardinfo_footview.
     */
    public static CardinfoFootviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardinfoFootviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CardinfoFootviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cardinfo_footview);
    }
}
