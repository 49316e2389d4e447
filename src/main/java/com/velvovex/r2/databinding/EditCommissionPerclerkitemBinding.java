/*
 * Declares the binding type for the edit_commission_perclerkitem layout. It exposes a clerk-name
 * text view, a scrolling list view and a styled total-money text view, plus a bindable per-clerk
 * item model. The static inflate and bind helpers inflate that layout or wrap an existing view.
 * They cast the result to this type, so the concrete subclass does the real view lookup. A
 * subclass must implement setModel, which stores the model and schedules a rebind.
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
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.model.EditCommissionPerClerkItemModel;

public abstract class EditCommissionPerclerkitemBinding extends ViewDataBinding {
    @NonNull
    public final TextView clerkNameText;
    @NonNull
    public final ScrollListView itemListView;
    @NonNull
    public final StyleDinTextView totalMoneyText;
    /**
     * Kept protected so the concrete subclass can read it while rebinding; getModel returns it
     * unchanged and may return null until setModel is called.
     */
    @Bindable
    protected EditCommissionPerClerkItemModel model;

    /**
     * Each view reference is assigned once here and never changes, so callers may hold on to them
     * for the life of the binding.
     */
    protected EditCommissionPerclerkitemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clerkNameText, ScrollListView itemListView, StyleDinTextView totalMoneyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clerkNameText = clerkNameText;
        this.itemListView = itemListView;
        this.totalMoneyText = totalMoneyText;
    }

    @NonNull
    @Deprecated
    public static EditCommissionPerclerkitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EditCommissionPerclerkitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_commission_perclerkitem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EditCommissionPerclerkitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditCommissionPerclerkitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EditCommissionPerclerkitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_commission_perclerkitem, null, false, bindingComponent);
    }

    @NonNull
    public static EditCommissionPerclerkitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditCommissionPerclerkitemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EditCommissionPerclerkitemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.edit_commission_perclerkitem);
    }

    public static EditCommissionPerclerkitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public EditCommissionPerClerkItemModel getModel() {
        return this.model;
    }

    /**
     * Implementations are expected to store the model and mark bindings dirty so the views refresh
     * on the next pass.
     */
    public abstract void setModel(@Nullable EditCommissionPerClerkItemModel model);
}
