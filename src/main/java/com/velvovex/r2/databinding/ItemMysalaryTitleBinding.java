/*
 * Abstract base for the salary title row binding. Static helpers inflate item_mysalary_title or
 * bind an existing view of that layout, and the subclass's setModel pushes a
 * MySalaryItemTitleModel into the views.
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
import com.velvovex.r2.model.MySalaryItemTitleModel;

public abstract class ItemMysalaryTitleBinding extends ViewDataBinding {
    @NonNull
    public static ItemMysalaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMysalaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMysalaryTitleBinding)inflateInternal(inflater, R.layout.item_mysalary_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMysalaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is not attached and no parent layout params are
        // applied.
        return (ItemMysalaryTitleBinding)inflateInternal(inflater, R.layout.item_mysalary_title, null, false, component);
    }

    public static ItemMysalaryTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMysalaryTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that must already come from item_mysalary_title.
        return (ItemMysalaryTitleBinding)bind(component, view, R.layout.item_mysalary_title);
    }

    @NonNull
    public static ItemMysalaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ItemMysalaryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }



    /**
     * Readable through getModel; writes go through the subclass's setModel, which also schedules
     * the rebind.
     */
    @Bindable
    protected MySalaryItemTitleModel model;

    public abstract void setModel(@Nullable MySalaryItemTitleModel model);

    @Nullable
    public MySalaryItemTitleModel getModel() {
        return model;
    }
}
