/*
 * Declares the binding type for the activity_appointment_retainday layout: it holds the bindable
 * AppointMentRetainDayModel and offers static factories that inflate the layout or bind an
 * existing view. Each overload without a component fills in DataBindingUtil's default component
 * and delegates, and every factory returns the concrete binding through a cast to this type.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityAppointmentRetaindayBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected com.velvovex.r2.model.AppointMentRetainDayModel mModel;

    protected ActivityAppointmentRetaindayBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public com.velvovex.r2.model.AppointMentRetainDayModel getModel() {
        return mModel;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind so the views follow it.
     */
    public abstract void setModel(@Nullable com.velvovex.r2.model.AppointMentRetainDayModel Model);

    //getters and inflaters
    @Deprecated
    @NonNull
    public static ActivityAppointmentRetaindayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; the cast assumes the layout
        // resource maps to this binding type.
        return (ActivityAppointmentRetaindayBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.activity_appointment_retainday, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAppointmentRetaindayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAppointmentRetaindayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view stays detached until the caller adds it.
        return (ActivityAppointmentRetaindayBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.activity_appointment_retainday, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAppointmentRetaindayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppointmentRetaindayBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAppointmentRetaindayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_appointment_retainday; the layout ID tells
        // the library which binding to build.
        return (ActivityAppointmentRetaindayBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.activity_appointment_retainday);
    }
}
