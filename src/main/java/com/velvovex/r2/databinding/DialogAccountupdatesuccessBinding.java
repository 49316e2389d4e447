/*
 * Declares the typed binding for the dialog_accountupdatesuccess layout: it exposes the
 * contentView text view and the bindable AccountUpdateDialogModel, and leaves setModel to a
 * concrete subclass. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogAccountupdatesuccessBinding extends ViewDataBinding
{
    @NonNull
    public final TextView contentView;

    @Nullable
    public AccountUpdateDialogModel getModel(){return model;}

    public abstract void setModel(@Nullable AccountUpdateDialogModel Model);

    @Bindable
    protected AccountUpdateDialogModel model;

    protected DialogAccountupdatesuccessBinding(Object bindingComponent, View root, int localFieldCount, TextView contentView)
    {
    super(bindingComponent, root, localFieldCount);
    this.contentView = contentView;
    }

    @NonNull
    public static DialogAccountupdatesuccessBinding inflate(@NonNull LayoutInflater inflater)
    {
    // Inflates with no parent, so the root is not attached and no parent layout params apply.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAccountupdatesuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAccountupdatesuccessBinding inflateNoParent(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
    // The cast holds because the framework builds the binding class registered for this layout id.
    return (DialogAccountupdatesuccessBinding)ViewDataBinding.inflateInternal(inflater,R.layout.dialog_accountupdatesuccess,null,false,component);
    }

    @Deprecated
    @NonNull
    public static DialogAccountupdatesuccessBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
    {
    // attachToParent decides whether the root is added to parent, and the binding is returned
    // either way.
    return (DialogAccountupdatesuccessBinding)ViewDataBinding.inflateInternal(inflater,R.layout.dialog_accountupdatesuccess,parent,attachToParent,component);
    }

    public static DialogAccountupdatesuccessBinding bind(@NonNull View view)
    {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAccountupdatesuccessBinding bindWithComponent(@NonNull View view, @Nullable Object component)
    {
    // The view must be the root of an inflated dialog_accountupdatesuccess layout for the lookup
    // by this layout id to yield this binding type.
    return (DialogAccountupdatesuccessBinding)ViewDataBinding.bind(component,view,R.layout.dialog_accountupdatesuccess);
    }
}
