/*
 * Abstract binding for the item_appointment_messageprojectmodel layout: it holds an
 * AppointMessageProjectModel and offers static inflate and bind entry points, while subclasses
 * supply setModel and the view updates.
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
import com.velvovex.r2.model.AppointMessageProjectModel;

public abstract class ItemAppointmentMessageprojectmodelBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setModel; getModel returns null until a model is set.
     */
    @Bindable
    protected AppointMessageProjectModel mModel;

    protected ItemAppointmentMessageprojectmodelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.velvovex.r2.model.AppointMessageProjectModel Model);
    @Nullable
    public com.velvovex.r2.model.AppointMessageProjectModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemAppointmentMessageprojectmodelBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component use DataBindingUtil's default component; the deprecated
        // ones take it explicitly.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentMessageprojectmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout parameters are
        // applied to the root.
        return (ItemAppointmentMessageprojectmodelBinding)inflateInternal(inflater, R.layout.item_appointment_messageprojectmodel, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAppointmentMessageprojectmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentMessageprojectmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAppointmentMessageprojectmodelBinding)inflateInternal(inflater, R.layout.item_appointment_messageprojectmodel, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemAppointmentMessageprojectmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAppointmentMessageprojectmodelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAppointmentMessageprojectmodelBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_appointment_messageprojectmodel);
    }
}
