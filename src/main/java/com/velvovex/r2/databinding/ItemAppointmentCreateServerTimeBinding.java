/*
 * Declares the abstract binding for the item_appointment_create_server_time layout and keeps the
 * bound server-time model in mModel. Static factories inflate that layout, or wrap a view already
 * built from it, through the library's inflateInternal and bind. Overloads without a component
 * fill in DataBindingUtil's default component before delegating to the deprecated overloads. A
 * concrete subclass supplies setModel and the updates to the label, hint, content, error and click
 * views.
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
import com.velvovex.r2.model.ItemAppointmentCreateServerTimeModel;

public abstract class ItemAppointmentCreateServerTimeBinding extends ViewDataBinding {

    @Bindable
    protected ItemAppointmentCreateServerTimeModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected ItemAppointmentCreateServerTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model, set a dirty bit and schedule a rebind instead of touching
     * the views right away.
     */
    public abstract void setModel(@Nullable ItemAppointmentCreateServerTimeModel item_appointment_create_server_timeModel);
    @Nullable
    public ItemAppointmentCreateServerTimeModel getModel(){
        return mModel;
    }

    @NonNull
    public static ItemAppointmentCreateServerTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAppointmentCreateServerTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only because this layout id maps to a binding of this type.
        return (ItemAppointmentCreateServerTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_create_server_time, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAppointmentCreateServerTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAppointmentCreateServerTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This has no parent, so the caller attaches the returned root view itself.
        return (ItemAppointmentCreateServerTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_create_server_time, null, false, component);
    }

    public static ItemAppointmentCreateServerTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppointmentCreateServerTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, or the lookup and cast do not give this type.
        return (ItemAppointmentCreateServerTimeBinding) ViewDataBinding.bind(component, view, R.layout.item_appointment_create_server_time);
    }
}
