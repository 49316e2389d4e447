/*
 * Declares the typed binding for the dialog_alertmemberbalance layout. It exposes an image view, a
 * DinStyleEditText and a StyleDinTextView for the balance, plus the bindable
 * AlterMemberBalanceModel, which a concrete subclass stores in setModel. The static factories
 * inflate or bind that layout through ViewDataBinding, and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.ImageView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.DinStyleEditText;
import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.model.AlterMemberBalanceModel;

public abstract class DialogAlertmemberbalanceBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final DinStyleEditText balanceEditText;

    @NonNull
    public final StyleDinTextView balanceTextView;

    @Nullable
    public AlterMemberBalanceModel getModel(){return model;}

    public abstract void setModel(@Nullable AlterMemberBalanceModel Model);

    @Bindable
    protected AlterMemberBalanceModel model;

    /**
     * The three views come from the subclass after it maps the layout, and because they are final
     * these references stay fixed for the binding's lifetime.
     */
    protected DialogAlertmemberbalanceBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, DinStyleEditText balanceEditText, StyleDinTextView balanceTextView)
    {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.balanceEditText = balanceEditText;
    this.balanceTextView = balanceTextView;
    }

    @NonNull
    public static DialogAlertmemberbalanceBinding inflate(@NonNull LayoutInflater inflater)
    {
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAlertmemberbalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAlertmemberbalanceBinding inflateNoParent(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
    // With a null parent and attachToParent false, the root is inflated detached and gets no
    // parent layout params.
    return (DialogAlertmemberbalanceBinding)ViewDataBinding.inflateInternal(inflater,R.layout.dialog_alertmemberbalance,null,false,component);
    }

    @Deprecated
    @NonNull
    public static DialogAlertmemberbalanceBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
    {
    // attachToParent decides whether the root is added to parent, and the binding is returned
    // either way.
    return (DialogAlertmemberbalanceBinding)ViewDataBinding.inflateInternal(inflater,R.layout.dialog_alertmemberbalance,parent,attachToParent,component);
    }

    public static DialogAlertmemberbalanceBinding bind(@NonNull View view)
    {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAlertmemberbalanceBinding bindWithComponent(@NonNull View view, @Nullable Object component)
    {
    // The view must be the root of an inflated dialog_alertmemberbalance layout for the lookup by
    // this layout id to yield this binding type.
    return (DialogAlertmemberbalanceBinding)ViewDataBinding.bind(component,view,R.layout.dialog_alertmemberbalance);
    }
}
