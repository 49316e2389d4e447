/*
 * Typed binding for the tableitem_input layout, exposing one TableItemInputModel through mModel
 * and getModel. Every static factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, filling in DataBindingUtil's default component when
 * none is passed. A subclass supplies setModel, which must store the model and mark the views for
 * refresh.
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
import com.velvovex.r2.model.TableItemInputModel;

public abstract class TableitemInputBinding extends ViewDataBinding {

    protected TableitemInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public TableItemInputModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable TableItemInputModel model);

    /**
     * Protected so the subclass's setModel can write it; getModel returns it unchanged.
     */
    @Bindable
    protected TableItemInputModel mModel;

    @NonNull

    public static TableitemInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static TableitemInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TableitemInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tableitem_input, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull

    public static TableitemInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so LayoutInflater ignores the root view's XML
        // layout parameters.
        return (TableitemInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tableitem_input, null, false, component);
    }

    public static TableitemInputBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TableitemInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (TableitemInputBinding) ViewDataBinding.bind(component, view, R.layout.tableitem_input);
    }

    @NonNull
    public static TableitemInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
