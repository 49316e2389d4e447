/*
 * Typed binding for the spaceview_item layout, carrying one SpaceViewModel in mModel. Its static
 * inflate and bind methods pass that layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, supplying DataBindingUtil's default component when the caller gives none,
 * and cast the result to this type. setModel is abstract; the concrete binding stores the model
 * and schedules the visibility update.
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
import com.velvovex.r2.model.SpaceViewModel;

public abstract class SpaceviewItemBinding extends ViewDataBinding {

    protected SpaceviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SpaceViewModel getModel() {
        // Null until setModel has stored a model.
        return mModel;
    }

    public abstract void setModel(@Nullable SpaceViewModel model);

    @Bindable
    protected SpaceViewModel mModel;

    @NonNull

    public static SpaceviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static SpaceviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; with false, root only supplies layout
        // parameters.
        return (SpaceviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.spaceview_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull

    public static SpaceviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SpaceviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.spaceview_item, null, false, component);
    }

    public static SpaceviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpaceviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated spaceview_item, and the result is cast to this
        // type.
        return (SpaceviewItemBinding) ViewDataBinding.bind(component, view, R.layout.spaceview_item);
    }

    @NonNull
    public static SpaceviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
