/*
 * Abstract data binding for the dialog_accountcreatesuccess layout, holding a bindable
 * AccountUpdateDialogModel and exposing the layout's successText view as a public final field that
 * the constructor sets once. Its static inflate overloads call inflateInternal with
 * R.layout.dialog_accountcreatesuccess, and bind hands an existing view to ViewDataBinding.bind
 * with the same id. Overloads lacking a component argument pass DataBindingUtil's default
 * component to those that take one. A subclass must implement setModel.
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
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.AccountUpdateDialogModel;

public abstract class DialogAccountcreatesuccessBinding extends ViewDataBinding {
    @Bindable
    protected AccountUpdateDialogModel model;
    /**
     * Located by the subclass in the inflated layout and passed to the constructor; never
     * reassigned.
     */
    @NonNull
    public final TextView successText;

    @NonNull
    public static DialogAccountcreatesuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAccountcreatesuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAccountcreatesuccessBinding)inflateInternal(inflater, R.layout.dialog_accountcreatesuccess, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAccountcreatesuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the caller must attach the returned root view itself.
        return (DialogAccountcreatesuccessBinding)inflateInternal(inflater, R.layout.dialog_accountcreatesuccess, null, false, component);
    }

    public static DialogAccountcreatesuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAccountcreatesuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which generated binding class to build for the view.
        return (DialogAccountcreatesuccessBinding)ViewDataBinding.bind(component, view, R.layout.dialog_accountcreatesuccess);
    }

    protected DialogAccountcreatesuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView successText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.successText = successText;
    }

    @NonNull
    public static DialogAccountcreatesuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AccountUpdateDialogModel getModel() {
        // Returns the model last stored in the field; null before any is set.
        return this.model;
    }

    public abstract void setModel(@Nullable AccountUpdateDialogModel model);
}
