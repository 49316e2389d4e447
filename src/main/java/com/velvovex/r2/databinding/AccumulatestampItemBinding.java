/*
 * Declares the abstract binding for the accumulate-stamp record item layout, holding its bindable
 * record model and offering static factories that inflate or bind R.layout.accumulatestamp_item
 * and return this type. Overloads without a component fetch the default one from DataBindingUtil
 * and forward to those that take it, which run the shared inflate or bind step and cast the
 * result. The concrete subclass supplies setModel.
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
import com.velvovex.r2.model.AccumulateStampRecordItemModel;

/**
 * "积点记录项"对应的DataBinding类
 */
public abstract class AccumulatestampItemBinding extends ViewDataBinding {
    /**
     * Read by the concrete subclass while filling the two text views; it stays null until setModel
     * runs.
     */
    @Bindable
    protected AccumulateStampRecordItemModel model;

    protected AccumulatestampItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public AccumulateStampRecordItemModel getModel() {
        return model;
    }

    public abstract void setModel(@Nullable AccumulateStampRecordItemModel model);

    @NonNull
    public static AccumulatestampItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccumulatestampItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null root means the view is not attached, whatever attachToRoot says.
        return (AccumulatestampItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.accumulatestamp_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccumulatestampItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccumulatestampItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Creates the view with no parent and never attaches it.
        return (AccumulatestampItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.accumulatestamp_item,
                null, false, bindingComponent);
    }

    public static AccumulatestampItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccumulatestampItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (AccumulatestampItemBinding)bind(bindingComponent, view, R.layout.accumulatestamp_item);
    }
}
