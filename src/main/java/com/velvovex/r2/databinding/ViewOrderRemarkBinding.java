/*
 * Declares the binding type for the view_order_remark layout. It keeps an OrderRemarkModel in the
 * @Bindable mModel field, leaves setModel to a concrete subclass, and offers static factories. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind attaches to
 * a view already inflated. Each factory either uses DataBindingUtil's default component or one the
 * caller passes in.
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

import com.velvovex.r2.model.OrderRemarkModel;

public abstract class ViewOrderRemarkBinding extends ViewDataBinding {
    @Bindable
    protected OrderRemarkModel mModel;

    /**
     * _localFieldCount is how many observable fields the subclass may register for change
     * tracking.
     */
    protected ViewOrderRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable OrderRemarkModel Model);

    /**
     * Returns mModel, which stays null until something assigns it.
     */
    @Nullable
    public OrderRemarkModel getModel() {
        return mModel;
    }

    @NonNull
    public static ViewOrderRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewOrderRemarkBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.view_order_remark, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent given, the layout is inflated detached: parent null and attachToRoot
        // false.
        return (ViewOrderRemarkBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.view_order_remark, null, false, bindingComponent);
    }
    public static ViewOrderRemarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOrderRemarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding that ViewDataBinding.bind produces for the given view and the
        // view_order_remark layout id, cast to this type.
        return (ViewOrderRemarkBinding)ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.view_order_remark);
    }
}
