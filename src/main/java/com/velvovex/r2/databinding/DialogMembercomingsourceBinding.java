/*
 * Abstract binding type for the dialog_membercomingsource layout. Its static methods inflate the
 * layout or bind an existing view and cast the result to this type. The model lives in a @Bindable
 * field that concrete subclasses write through setModel.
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

public abstract class DialogMembercomingsourceBinding extends ViewDataBinding {
    /**
     * Uses the default component, then delegates to the four-argument overload below.
     */
    @NonNull
    public static DialogMembercomingsourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMembercomingsourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogMembercomingsourceBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.dialog_membercomingsource, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static DialogMembercomingsourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogMembercomingsourceBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.dialog_membercomingsource, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static DialogMembercomingsourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMembercomingsourceBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogMembercomingsourceBinding)ViewDataBinding.bind(component, view, com.velvovex.r2.R.layout.dialog_membercomingsource);
    }
    /**
     * Goes through the overload above, so the result is never attached to a parent.
     */
    @NonNull
    public static DialogMembercomingsourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The local field count is the number of observables the subclass can register.
     */
    protected DialogMembercomingsourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public com.velvovex.r2.model.DialogMemberComingSourceModel getModel() {
        return mModel;
    }
    /**
     * Implementations store the model and mark the bindings dirty.
     */
    public abstract void setModel(@Nullable com.velvovex.r2.model.DialogMemberComingSourceModel model);

    /**
     * Written by setModel in the subclass and read at the start of each binding pass.
     */
    @Bindable
    protected com.velvovex.r2.model.DialogMemberComingSourceModel mModel;

}
