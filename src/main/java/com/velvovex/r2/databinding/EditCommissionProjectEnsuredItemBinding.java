/*
 * Declares the binding type for the edit_commission_project_ensured_item layout. It holds eight
 * text views for name, quantity, price, amount, discount, tax, total and remark, plus a bindable
 * project item model. The static inflate and bind helpers inflate that layout or wrap an existing
 * view, using the library default component when none is given. They cast the result to this type.
 * Filling the views from the model happens in a subclass, through setModel.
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
import com.velvovex.r2.model.EditCommissionProjectItemModel;

public abstract class EditCommissionProjectEnsuredItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView discountText;
    /**
     * Protected so a concrete subclass can read it during a rebind; getModel returns it as is and
     * may be null before setModel is called.
     */
    @Bindable
    protected EditCommissionProjectItemModel model;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView totalText;

    /**
     * The view arguments follow the order name, quantity, price, amount, discount, tax, total,
     * remark, which differs from the field declaration order, so a subclass must pass them in this
     * parameter order.
     */
    protected EditCommissionProjectEnsuredItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView quantityText, TextView priceText, TextView amountText, TextView discountText, TextView taxText, TextView totalText, TextView remarkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.amountText = amountText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.remarkText = remarkText;
    }

    @NonNull
    @Deprecated
    public static EditCommissionProjectEnsuredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EditCommissionProjectEnsuredItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_commission_project_ensured_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EditCommissionProjectEnsuredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditCommissionProjectEnsuredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EditCommissionProjectEnsuredItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_commission_project_ensured_item, null, false, bindingComponent);
    }

    @NonNull
    public static EditCommissionProjectEnsuredItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditCommissionProjectEnsuredItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EditCommissionProjectEnsuredItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.edit_commission_project_ensured_item);
    }

    public static EditCommissionProjectEnsuredItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public EditCommissionProjectItemModel getModel() {
        return this.model;
    }

    /**
     * Subclasses store the model here and schedule a rebind so the eight text views reflect it.
     */
    public abstract void setModel(@Nullable EditCommissionProjectItemModel model);
}
