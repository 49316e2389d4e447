/*
 * Defines the binding type for the marketplan_group layout. It exposes the layout's image and text
 * views as final fields and holds a bindable MarketplanGroupModel that a subclass applies. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied. bind casts the library's
 * binding for a view that has already been inflated.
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
import com.velvovex.r2.model.MarketplanGroupModel;

public abstract class MarketplanGroupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;

    @Bindable
    protected MarketplanGroupModel model;

    protected MarketplanGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView textView, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
    }

    @Nullable
    public MarketplanGroupModel getModel() {
        return model;
    }

    @NonNull
    public static MarketplanGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarketplanGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only shapes
        // its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.marketplan_group, root, attachToRoot,
                component);
    }

    @NonNull
    public static MarketplanGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarketplanGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the inflated view stays detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.marketplan_group, null, false, component);
    }

    public static MarketplanGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketplanGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the marketplan_group layout for the cast to this type to hold.
        return (MarketplanGroupBinding) ViewDataBinding.bind(component, view,
                R.layout.marketplan_group);
    }

    /**
     * Implementations are expected to store the model and schedule a rebind, as the other bindings
     * here do.
     */
    public abstract void setModel(@Nullable MarketplanGroupModel model);
}
