/*
 * Declares the binding type for the item_cashier_editableproject layout. It exposes the checkView
 * view, holds the bound ItemCashierEditableProjectModel variable, and provides static inflate and
 * bind factories that all go through ViewDataBinding with that layout id. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemCashierEditableprojectBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.velvovex.r2.model.ItemCashierEditableProjectModel mProjectModel;
    /**
     * This is the ProceedRotateCheckView passed in by the subclass constructor. It is public so
     * callers can reach it directly.
     */
    @NonNull
    public final com.velvovex.r2.view.ProceedRotateCheckView checkView;
    /**
     * _localFieldCount is the number of observables the concrete subclass tracks.
     */
    protected ItemCashierEditableprojectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvovex.r2.view.ProceedRotateCheckView checkView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkView = checkView;
    }
    /**
     * Implementations store the model and mark it dirty so the next bind reads it.
     */
    public abstract void setProjectModel(@Nullable com.velvovex.r2.model.ItemCashierEditableProjectModel ProjectModel);

    @Nullable
    public com.velvovex.r2.model.ItemCashierEditableProjectModel getProjectModel() {
        return mProjectModel;
    }
    @NonNull
    public static ItemCashierEditableprojectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCashierEditableprojectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the inflated view
        // is not added to it.
        return ViewDataBinding.<ItemCashierEditableprojectBinding>inflateInternal(inflater, com.velvovex.r2.R.layout.item_cashier_editableproject, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCashierEditableprojectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCashierEditableprojectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the root gets no layout parameters from a
        // parent.
        return ViewDataBinding.<ItemCashierEditableprojectBinding>inflateInternal(inflater, com.velvovex.r2.R.layout.item_cashier_editableproject, null, false, bindingComponent);
    }
    /**
     * Returns the binding for a view already inflated from item_cashier_editableproject, using the
     * default component.
     */
    public static ItemCashierEditableprojectBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCashierEditableprojectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCashierEditableprojectBinding) ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.item_cashier_editableproject);
    }

}
