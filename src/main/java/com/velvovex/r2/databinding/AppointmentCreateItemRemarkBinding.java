/*
 * Declares the binding for the appointment_create_item_remark layout. It exposes lengthText, holds
 * the bindable ItemAppointmentRemarkModel that subclasses store through setModel, and provides
 * static inflate and bind factories. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call the
 * ViewDataBinding internals with R.layout.appointment_create_item_remark and cast the result to
 * this type.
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

public abstract class AppointmentCreateItemRemarkBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView lengthText;
    /**
     * Only the subclass's setModel writes this field; getModel returns it as stored, null until a
     * model is set.
     */
    @Bindable
    protected com.velvovex.r2.model.ItemAppointmentRemarkModel model;

    protected AppointmentCreateItemRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView lengthText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lengthText = lengthText;
    }
    public abstract void setModel(@Nullable com.velvovex.r2.model.ItemAppointmentRemarkModel Model);
    @Nullable
    public com.velvovex.r2.model.ItemAppointmentRemarkModel getModel() {
        return model;
    }

    @NonNull
    public static AppointmentCreateItemRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppointmentCreateItemRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AppointmentCreateItemRemarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.appointment_create_item_remark, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppointmentCreateItemRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the overload that passes a null parent and attachToRoot false, so the returned
        // root view is not attached anywhere yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppointmentCreateItemRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AppointmentCreateItemRemarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.appointment_create_item_remark, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from this layout instead of creating a new one.
     */
    public static AppointmentCreateItemRemarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppointmentCreateItemRemarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AppointmentCreateItemRemarkBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.appointment_create_item_remark);
    }
}
