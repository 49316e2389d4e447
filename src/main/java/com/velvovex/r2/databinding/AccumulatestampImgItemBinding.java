/*
 * Declares the abstract binding for the accumulate-stamp image item layout, holding its bindable
 * item model and offering static factories that inflate or bind that layout and return this type.
 * The short overloads fetch the default component from DataBindingUtil and forward to the
 * overloads that take one, which run the shared inflate or bind step on
 * R.layout.accumulatestamp_img_item and cast the result. Subclasses supply setModel, where the
 * view refresh is started.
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
import com.velvovex.r2.model.AccumulateStampItemModel;

/**
 * "积点图片项"对应的DataBinding类
 */
public abstract class AccumulatestampImgItemBinding extends ViewDataBinding {
    /**
     * Protected so the concrete subclass can read it while pushing values into views; getModel
     * returns it as is, so it is null until setModel is called.
     */
    @Bindable
    protected AccumulateStampItemModel model;

    protected AccumulatestampImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public AccumulateStampItemModel getModel() {
        return model;
    }

    public abstract void setModel(@Nullable AccumulateStampItemModel model);

    @NonNull
    public static AccumulatestampImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccumulatestampImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root nothing is attached, even if attachToRoot is true.
        return (AccumulatestampImgItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.accumulatestamp_img_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccumulatestampImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccumulatestampImgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses no parent and false, so the returned view is detached.
        return (AccumulatestampImgItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.accumulatestamp_img_item,
                null, false, bindingComponent);
    }

    public static AccumulatestampImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccumulatestampImgItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccumulatestampImgItemBinding)bind(bindingComponent, view, R.layout.accumulatestamp_img_item);
    }
}
