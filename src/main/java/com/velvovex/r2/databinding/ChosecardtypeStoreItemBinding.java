/*
 * Declares the typed handle for the chosecardtype_store_item layout: a bindable
 * ChoseCardTypeStoreItemModel plus five text views and an AutoHorizontalScrollView, all supplied
 * by the concrete subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout resource, and the shorter ones pass
 * DataBindingUtil's default component. setModel is abstract, so the concrete class can set its
 * dirty bits and request a rebind when the model changes.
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
import com.velvovex.r2.commomview.AutoHorizontalScrollView;
import com.velvovex.r2.model.ChoseCardTypeStoreItemModel;

public abstract class ChosecardtypeStoreItemBinding extends ViewDataBinding {
    /**
     * Read through getModel; it is replaced only through setModel so that the views are refreshed.
     */
    @Bindable
    protected ChoseCardTypeStoreItemModel model;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final AutoHorizontalScrollView storeScrollView;
    /**
     * Takes views that the subclass has already located; _localFieldCount sizes the observer slots
     * kept by the base class.
     */
    protected ChosecardtypeStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText, TextView addressText, TextView distanceText, TextView priceText
        , TextView tagText, AutoHorizontalScrollView storeScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.priceText = priceText;
        this.tagText = tagText;
        this.storeScrollView = storeScrollView;
    }

    public abstract void setModel(@Nullable ChoseCardTypeStoreItemModel Model);

    @Nullable
    public ChoseCardTypeStoreItemModel getModel() {
        return model;
    }

    /**
     * Inflates with no parent and no attaching, through the two-argument overload that takes the
     * default component.
     */
    @NonNull
    public static ChosecardtypeStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ChosecardtypeStoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the tree is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ChosecardtypeStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChosecardtypeStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Fixes root to null and attachToRoot to false.
        return (ChosecardtypeStoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chosecardtype_store_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ChosecardtypeStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChosecardtypeStoreItemBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.chosecardtype_store_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Casts whatever the base bind returns for chosecardtype_store_item to this type.
     */
    @Deprecated
    public static ChosecardtypeStoreItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ChosecardtypeStoreItemBinding)bind(bindingComponent, view, com.velvovex.r2.R.layout.chosecardtype_store_item);
    }
}
