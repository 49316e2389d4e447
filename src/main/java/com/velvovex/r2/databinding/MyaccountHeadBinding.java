/*
 * Declares the abstract binding type for the myaccount_head layout: it holds the @Bindable model
 * reference and leaves setModel to a concrete subclass. The static inflate overloads fill in the
 * default binding component and then call inflateInternal with the myaccount_head layout. bind
 * casts the binding attached to an existing view, and every factory returns this type, so callers
 * never name the subclass.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.model.MyAccountHeadModel;

public abstract class MyaccountHeadBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected MyAccountHeadModel mModel;


    /**
     * _localFieldCount is the number of observable slots the subclass watches, passed unchanged to
     * ViewDataBinding.
     */
    protected MyaccountHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable MyAccountHeadModel Model);
    @Nullable
    public MyAccountHeadModel getModel() {
        return mModel;
    }

    @NonNull
    public static MyaccountHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyaccountHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyaccountHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MyaccountHeadBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.myaccount_head, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MyaccountHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MyaccountHeadBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.myaccount_head, root, attachToRoot, bindingComponent);
    }
    public static MyaccountHeadBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyaccountHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the binding found for this view to be of this type.
        return (MyaccountHeadBinding)bind(bindingComponent, view, com.velvovex.r2.R.layout.myaccount_head);
    }
}
