/*
 * Declares the binding type for the activity_appointment_selecttime layout. It exposes the
 * included head item binding as headBinding, holds bindable date and head models, and offers
 * static factories to inflate the layout or bind an existing view. Overloads without a component
 * fill in DataBindingUtil's default component and delegate, and each result is cast to this type.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityAppointmentSelecttimeBinding extends android.databinding.ViewDataBinding {
    /**
     * Binding of the included item_appointmentmessages_head layout; the constructor sets it once,
     * and the subclass forwards the head model to it.
     */
    @NonNull
        public final com.velvovex.r2.databinding.ItemAppointmentmessagesHeadBinding headBinding;

    // variables
    @Bindable
    protected com.velvovex.r2.model.ItemAppointMentDateModel mDateModel;
    /**
     * Like mDateModel, written only by the subclass setter, which also flags a rebind.
     */
    @Bindable
    protected com.velvovex.r2.model.ItemAppointMessagesHeadModel mHeadModel;

    protected ActivityAppointmentSelecttimeBinding(Object bindingComponent, View root, int localFieldCount
        , com.velvovex.r2.databinding.ItemAppointmentmessagesHeadBinding headBinding) {
        super(bindingComponent, root, localFieldCount);
        this.headBinding = headBinding;
    }

    /**
     * Returns the stored value unchanged; it may be null until a setter runs.
     */
    @Nullable
    public com.velvovex.r2.model.ItemAppointMentDateModel getDateModel() {
        return mDateModel;
    }
    @Nullable
    public com.velvovex.r2.model.ItemAppointMessagesHeadModel getHeadModel() {
        return mHeadModel;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind.
     */
    public abstract void setDateModel(@Nullable com.velvovex.r2.model.ItemAppointMentDateModel DateModel);
    public abstract void setHeadModel(@Nullable com.velvovex.r2.model.ItemAppointMessagesHeadModel HeadModel);

    //getters and inflaters
    @Deprecated
    @NonNull
    public static ActivityAppointmentSelecttimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; the cast assumes the layout
        // maps to this binding type.
        return (ActivityAppointmentSelecttimeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.activity_appointment_selecttime, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAppointmentSelecttimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAppointmentSelecttimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is left detached.
        return (ActivityAppointmentSelecttimeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.activity_appointment_selecttime, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAppointmentSelecttimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppointmentSelecttimeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAppointmentSelecttimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_appointment_selecttime.
        return (ActivityAppointmentSelecttimeBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.activity_appointment_selecttime);
    }
}
