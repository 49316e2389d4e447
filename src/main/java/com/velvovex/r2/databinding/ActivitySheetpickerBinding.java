/*
 * Abstract view binding for the activity_sheetpicker layout that exposes its WheelView and a
 * bindable SheetPickerModel. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in ViewDataBinding.bind. The shorter overloads
 * pass DataBindingUtil.getDefaultComponent() as the binding component. Storing the model and
 * scheduling its rebind is left to a subclass through setModel.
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
import com.velvovex.r2.model.SheetPickerModel;

import kankan.wheel.widget.WheelView;

public abstract class ActivitySheetpickerBinding extends ViewDataBinding {
    @NonNull
    public final WheelView wheelView;

    /**
     * holds the last model handed to setModel; it is null until one is set, and getModel returns
     * it as is.
     */
    @Bindable
    protected SheetPickerModel model;

    /**
     * localFieldCount is how many observable fields the subclass watches;
     * ActivitySheetpickerBindingImpl passes 2 for its two click-listener fields.
     */
    protected ActivitySheetpickerBinding(Object bindingComponent, View root, int localFieldCount, WheelView wheelView) {
        super(bindingComponent, root, localFieldCount);
        this.wheelView = wheelView;
    }

    public abstract void setModel(@Nullable SheetPickerModel model);

    @Nullable
    public SheetPickerModel getModel() {
        return model;
    }

    /**
     * inflates with no parent, so the layout's root comes back unattached.
     */
    @NonNull
    public static ActivitySheetpickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySheetpickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySheetpickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySheetpickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sheetpicker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivitySheetpickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySheetpickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sheetpicker, null, false, bindingComponent);
    }

    /**
     * for a view already inflated from activity_sheetpicker, bound with the default component
     * instead of inflating a new one.
     */
    public static ActivitySheetpickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySheetpickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySheetpickerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_sheetpicker);
    }
}
