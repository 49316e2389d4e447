/*
 * Base binding for the checkcoupontool_item layout, holding one CheckCouponToolItemConfig variable
 * and no view fields. Every inflate overload ends in inflateInternal with
 * R.layout.checkcoupontool_item, and those without a component use
 * DataBindingUtil.getDefaultComponent(). bind casts the result of ViewDataBinding.bind for the
 * same layout id. The config is read through getConfig and written only by a subclass's setConfig.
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
import com.velvovex.r2.viewconfig.CheckCouponToolItemConfig;

/**
 * Binding for the checkcoupontool_item layout.
 */
public abstract class CheckcoupontoolItemBinding extends ViewDataBinding {
    @Bindable
    protected CheckCouponToolItemConfig config;

    /**
     * No views are passed, since this layout exposes none as fields; localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected CheckcoupontoolItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static CheckcoupontoolItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckcoupontoolItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component){
        return ViewDataBinding.inflateInternal(inflater, R.layout.checkcoupontool_item,root,attachToRoot,component);
    }

    @Deprecated
    @NonNull
    public static CheckcoupontoolItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component){
        // Detached inflation: no parent, and attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.checkcoupontool_item,null,false,component);
    }

    public static CheckcoupontoolItemBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckcoupontoolItemBinding bind(@NonNull View root, @Nullable Object component){
        return (CheckcoupontoolItemBinding) ViewDataBinding.bind(component, root, R.layout.checkcoupontool_item);
    }

    @NonNull
    public static CheckcoupontoolItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Nullable public CheckCouponToolItemConfig getConfig() {
        return config;
    }

    public abstract void setConfig(@Nullable CheckCouponToolItemConfig config);
}
