/*
 * Declares the checkbox field and the model slot for the order-type row layout, along with the
 * static inflate and bind entry points for the ordertype_item layout. Overloads without a
 * component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads call inflateInternal or bind and
 * cast the result.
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
import android.widget.CheckBox;

import com.velvovex.r2.R;
import com.velvovex.r2.model.OrderTypeItemModel;

public abstract class OrdertypeItemBinding extends ViewDataBinding {
    @Bindable
    protected OrderTypeItemModel orderTypeModel;
    @NonNull
    public final CheckBox selectBox;

    protected OrdertypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox selectBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectBox = selectBox;
    }
    public abstract void setOrderTypeModel(@Nullable OrderTypeItemModel orderTypeModel);
    @Nullable
    public OrderTypeItemModel getOrderTypeModel() {
        return orderTypeModel;
    }

    @NonNull
    public static OrdertypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrdertypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot straight through, so the caller decides whether the row is
        // added to its parent.
        return (OrdertypeItemBinding)inflateInternal(inflater, R.layout.ordertype_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrdertypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrdertypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (OrdertypeItemBinding)inflateInternal(inflater, R.layout.ordertype_item, null, false, bindingComponent);
    }
    public static OrdertypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrdertypeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OrdertypeItemBinding)bind(bindingComponent, view, R.layout.ordertype_item);
    }
}
