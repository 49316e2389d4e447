/*
 * Declares the typed binding for the member-pay share popup layout, which exposes no views of its
 * own and only holds a bindable PopMemberPayShareAppModel. Its static factories either inflate
 * pop_memberpay_shareapp or bind to a view already inflated from it, using DataBindingUtil's
 * default component when none is given. The concrete subclass's setModel stores the model and
 * updates the views.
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
import com.velvovex.r2.model.PopMemberPayShareAppModel;

public abstract class PopMemberpayShareappBinding extends ViewDataBinding {
    /**
     * The last model given to setModel; getModel returns null before the first call.
     */
    @Bindable
    protected PopMemberPayShareAppModel model;

    /**
     * No view arguments are taken, because every view of this layout is kept private in the
     * subclass.
     */
    protected PopMemberpayShareappBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable PopMemberPayShareAppModel model);

    @Nullable
    public PopMemberPayShareAppModel getModel() {
        return model;
    }

    @NonNull
    public static PopMemberpayShareappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopMemberpayShareappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PopMemberpayShareappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_memberpay_shareapp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopMemberpayShareappBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopMemberpayShareappBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the popup's view tree is returned without
        // being attached.
        return (PopMemberpayShareappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_memberpay_shareapp, null, false, bindingComponent);
    }
    public static PopMemberpayShareappBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopMemberpayShareappBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from pop_memberpay_shareapp instead of inflating
        // a new one.
        return (PopMemberpayShareappBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.pop_memberpay_shareapp);
    }
}
