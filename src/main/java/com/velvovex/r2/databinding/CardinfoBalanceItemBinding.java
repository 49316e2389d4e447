/*
 * Gives typed access to the cardinfo_balance_item layout. It holds three public views (the
 * ClearEditText balanceEdit, the balanceSign text and the penIcon image) and the
 * CardInfoCardBalanceItemModel being shown. Callers get an instance through the inflate or bind
 * factories and then call setModel. The concrete subclass implements setModel and keeps the views
 * in step with the model.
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
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.CardInfoCardBalanceItemModel;

/**
 * The constructor only stores views that the subclass has already found. All three are final,
 * non-null fields that stay fixed for the life of the binding.
 */
public abstract class CardinfoBalanceItemBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText balanceEdit;
    @NonNull
    public final TextView balanceSign;
    @NonNull
    public final ImageView penIcon;

    /**
     * Null until setModel is first called; getModel returns it exactly as stored.
     */
    @Bindable
    protected CardInfoCardBalanceItemModel model;
    protected CardinfoBalanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText balanceEdit, TextView balanceSign, ImageView penIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceEdit = balanceEdit;
        this.balanceSign = balanceSign;
        this.penIcon = penIcon;
    }
    public abstract void setModel(@Nullable CardInfoCardBalanceItemModel model);

    @Nullable
    public CardInfoCardBalanceItemModel getModel() {
        return model;
    }

    /**
     * Uses the default binding component. With a parent, the inflater applies that parent's layout
     * params, and attachToRoot true also adds the row to it.
     */
    @NonNull
    public static CardinfoBalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardinfoBalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CardinfoBalanceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cardinfo_balance_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent: the row is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static CardinfoBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardinfoBalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CardinfoBalanceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cardinfo_balance_item, null, false, bindingComponent);
    }
    /**
     * Binds to an already inflated view, which is expected to be the root of
     * cardinfo_balance_item.
     */
    public static CardinfoBalanceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardinfoBalanceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CardinfoBalanceItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cardinfo_balance_item);
    }
}
