/*
 * Declares the binding type for layout edit_commission_project_item, holding ten views from it,
 * four of them ClearEditText inputs, plus a bindable EditCommissionProjectItemModel in mModel. A
 * concrete subclass supplies setModel, while getModel only returns mModel. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class EditCommissionProjectItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.velvovex.r2.model.EditCommissionProjectItemModel mModel;
    // views
    @NonNull
    public final android.widget.TextView moneySignText;
    @NonNull
    public final android.widget.TextView extraMoneyText;
    @NonNull
    public final com.velvovex.r2.commomview.ClearEditText moneyEdit;
    @NonNull
    public final com.velvovex.r2.commomview.ClearEditText rateEdit;
    @NonNull
    public final com.velvovex.r2.commomview.ClearEditText extraMoneyEdit;
    @NonNull
    public final com.velvovex.r2.commomview.ClearEditText extraRateEdit;
    @NonNull
    public final android.widget.TextView realPayMoneyText;
    @NonNull
    public final android.widget.TextView rateText;
    @NonNull
    public final android.widget.TextView extraRateText;
    @NonNull
    public final android.widget.TextView extraMoneyLabelText;

    /**
     * _localFieldCount goes straight to ViewDataBinding and must equal the number of observable
     * ids the subclass registers. Each view argument is stored in the field of the same name, so
     * callers must keep the parameter order.
     */
    protected EditCommissionProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView moneySignText
        , android.widget.TextView extraMoneyText
        , com.velvovex.r2.commomview.ClearEditText moneyEdit
        , com.velvovex.r2.commomview.ClearEditText rateEdit
        , com.velvovex.r2.commomview.ClearEditText extraMoneyEdit
        , com.velvovex.r2.commomview.ClearEditText extraRateEdit
        , android.widget.TextView realPayMoneyText
        , android.widget.TextView rateText
        , android.widget.TextView extraRateText
        , android.widget.TextView extraMoneyLabelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneySignText = moneySignText;
        this.extraMoneyText = extraMoneyText;
        this.moneyEdit = moneyEdit;
        this.rateEdit = rateEdit;
        this.extraMoneyEdit = extraMoneyEdit;
        this.extraRateEdit = extraRateEdit;
        this.realPayMoneyText = realPayMoneyText;
        this.rateText = rateText;
        this.extraRateText = extraRateText;
        this.extraMoneyLabelText = extraMoneyLabelText;
    }
    /**
     * Left to the concrete binding. getModel below returns mModel, so it reflects the model only
     * if that implementation stores it there.
     */
    public abstract void setModel(@Nullable com.velvovex.r2.model.EditCommissionProjectItemModel model);

    @Nullable
    public com.velvovex.r2.model.EditCommissionProjectItemModel getModel() {
        return mModel;
    }
    @NonNull
    public static EditCommissionProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditCommissionProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated binding is cast to this type, so the layout must map to a subclass of it.
        return (EditCommissionProjectItemBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.edit_commission_project_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditCommissionProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditCommissionProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EditCommissionProjectItemBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.edit_commission_project_item, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static EditCommissionProjectItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditCommissionProjectItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding class to build for the view.
        return (EditCommissionProjectItemBinding)ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.edit_commission_project_item);
    }
}
