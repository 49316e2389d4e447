/*
 * Declares the binding type for the shopmanager_comissiontype_item layout. It exposes the layout's
 * CheckBox as a public final field, holds a ShopManagerCommissionTypeModel, and offers static
 * factories that inflate the layout or bind an existing view. The subclass passes the CheckBox
 * into the constructor, so callers reach it without a lookup. The default-component overloads
 * forward to the deprecated component-taking variants, which call ViewDataBinding and cast the
 * result.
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
import android.widget.CheckBox;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ShopManagerCommissionTypeModel;

public abstract class ShopmanagerComissiontypeItemBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected ShopManagerCommissionTypeModel model;
    /**
     * Fixed at construction. The subclass sets its checked state from the model, so a value set
     * directly here can be overwritten by the next rebind that covers checked.
     */
    @NonNull
    public final android.widget.CheckBox checkBox;
    protected ShopmanagerComissiontypeItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }
    public abstract void setModel(@Nullable ShopManagerCommissionTypeModel model);
    @Nullable
    public ShopManagerCommissionTypeModel getModel() {
        return model;
    }
    @NonNull
    public static ShopmanagerComissiontypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShopmanagerComissiontypeItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding built for R.layout.shopmanager_comissiontype_item is of
        // this type.
        return (ShopmanagerComissiontypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopmanager_comissiontype_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ShopmanagerComissiontypeItemBinding inflateUnattachedWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach flag: the root comes back detached, and the caller must add
        // it somewhere.
        return (ShopmanagerComissiontypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopmanager_comissiontype_item, null, false, component);
    }
    public static ShopmanagerComissiontypeItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShopmanagerComissiontypeItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ShopmanagerComissiontypeItemBinding) ViewDataBinding.bind(component, view, R.layout.shopmanager_comissiontype_item);
    }
    @NonNull
    public static ShopmanagerComissiontypeItemBinding inflateUnattached(@NonNull LayoutInflater inflater) {
        return inflateUnattachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
