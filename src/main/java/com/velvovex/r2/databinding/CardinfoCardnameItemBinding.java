/*
 * Gives typed access to the cardinfo_cardname_item layout, holding the public arrowView and the
 * CardInfoCardNameItemModel being displayed. Instances come from the inflate or bind factories.
 * After that, setModel, which the concrete subclass implements, pushes the model into the row.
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
import com.velvovex.r2.model.CardInfoCardNameItemModel;

/**
 * arrowView is the only public view; rootLayout and nameText are private fields of
 * CardinfoCardnameItemBindingImpl.
 */
public abstract class CardinfoCardnameItemBinding extends ViewDataBinding {
    @NonNull
    public final View arrowView;

    /**
     * Stays null until setModel runs; getModel returns it unchanged.
     */
    @Bindable
    protected CardInfoCardNameItemModel model;
    protected CardinfoCardnameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View arrowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
    }
    public abstract void setModel(@Nullable CardInfoCardNameItemModel model);

    @Nullable
    public CardInfoCardNameItemModel getModel() {
        return model;
    }

    /**
     * Uses the default binding component. A parent supplies layout params, and attachToRoot
     * decides whether the row is also added to that parent.
     */
    @NonNull
    public static CardinfoCardnameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardinfoCardnameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CardinfoCardnameItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cardinfo_cardname_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the row detached, with no parent and no container layout params.
     */
    @NonNull
    public static CardinfoCardnameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardinfoCardnameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CardinfoCardnameItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cardinfo_cardname_item, null, false, bindingComponent);
    }
    /**
     * Attaches to an existing view, which is expected to be this layout's root.
     */
    public static CardinfoCardnameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardinfoCardnameItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CardinfoCardnameItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cardinfo_cardname_item);
    }
}
