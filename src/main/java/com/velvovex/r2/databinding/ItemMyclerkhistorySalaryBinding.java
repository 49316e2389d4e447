/*
 * Ties the item_myclerkhistory_salary layout to a MySalaryListModel and exposes its salary
 * TextView publicly. Each static factory ends in inflateInternal or ViewDataBinding.bind with that
 * layout id and casts the result. A subclass passes the salary view into the constructor and
 * implements setModel, which fills the model field that getModel returns.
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
import com.velvovex.r2.model.MySalaryListModel;

public abstract class ItemMyclerkhistorySalaryBinding extends ViewDataBinding {
    @NonNull
    public static ItemMyclerkhistorySalaryBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyclerkhistorySalaryBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMyclerkhistorySalaryBinding)inflateInternal(inflater, R.layout.item_myclerkhistory_salary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemMyclerkhistorySalaryBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated unattached.
        return (ItemMyclerkhistorySalaryBinding)inflateInternal(inflater, R.layout.item_myclerkhistory_salary, null, false, bindingComponent);
    }
    public static ItemMyclerkhistorySalaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyclerkhistorySalaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class that is built for the view.
        return (ItemMyclerkhistorySalaryBinding)bind(bindingComponent, view, R.layout.item_myclerkhistory_salary);
    }

    @NonNull
    public static ItemMyclerkhistorySalaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Bindable
    protected MySalaryListModel model;

    protected ItemMyclerkhistorySalaryBinding(Object bindingComponent, View root, int localFieldCount
        , TextView salaryView) {
        super(bindingComponent, root, localFieldCount);
        // Taken from the subclass's mapped views; the field is final, so it stays the same view
        // for the life of the binding.
        this.salaryView = salaryView;
    }
    public abstract void setModel(@Nullable MySalaryListModel model);
    @Nullable
    public MySalaryListModel getModel() {
        return model;
    }

    /**
     * Public so callers can reach the salary view directly without a lookup.
     */
    @NonNull
    public final TextView salaryView;
}
