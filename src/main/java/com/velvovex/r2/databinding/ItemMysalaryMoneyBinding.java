/*
 * Abstract base for the salary money row binding. Static helpers inflate the item_mysalary_money
 * layout or bind a view already inflated from it, and the concrete subclass supplies setModel to
 * push a MySalaryMoneyItemModel into the views.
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
import com.velvovex.r2.model.MySalaryMoneyItemModel;

public abstract class ItemMysalaryMoneyBinding extends ViewDataBinding {
    @NonNull
    public static ItemMysalaryMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMysalaryMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and casts the binding created for it; passing attachToRoot true adds
        // the inflated row to root.
        return (ItemMysalaryMoneyBinding)inflateInternal(inflater, R.layout.item_mysalary_money, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMysalaryMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMysalaryMoneyBinding)inflateInternal(inflater, R.layout.item_mysalary_money, null, false, component);
    }

    public static ItemMysalaryMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMysalaryMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view already inflated from item_mysalary_money; the layout id is passed so
        // the matching binding is built for it.
        return (ItemMysalaryMoneyBinding)bind(component, view, R.layout.item_mysalary_money);
    }

    @NonNull
    public static ItemMysalaryMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    protected ItemMysalaryMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }



    /**
     * Held here for getModel and written by the subclass's setModel, which also schedules the
     * rebind.
     */
    @Bindable
    protected MySalaryMoneyItemModel model;

    public abstract void setModel(@Nullable MySalaryMoneyItemModel model);

    @Nullable
    public MySalaryMoneyItemModel getModel() {
        return model;
    }
}
