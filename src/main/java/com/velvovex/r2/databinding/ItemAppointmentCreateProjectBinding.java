/*
 * Declares the binding type for the item_appointment_create_project layout. It holds a bindable
 * ItemAppointMentCreateProjectModel but no view references, and offers static factories that
 * inflate the layout or bind an existing view. The factories without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts call
 * ViewDataBinding with the layout id and cast the result to this type.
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
import com.velvovex.r2.model.ItemAppointMentCreateProjectModel;

public abstract class ItemAppointmentCreateProjectBinding extends ViewDataBinding {

    /**
     * Protected, so only this package and subclasses can assign it. getModel returns it as is, and
     * it stays null until setModel has run.
     */
    @Bindable
    protected ItemAppointMentCreateProjectModel model;

    /**
     * No views are kept here; the arguments are only forwarded to ViewDataBinding.
     */
    protected ItemAppointmentCreateProjectBinding(Object unused, View view, int limit) {
        super(unused, view, limit);
    }

    public abstract void setModel(@Nullable ItemAppointMentCreateProjectModel model);

    @Nullable
    public ItemAppointMentCreateProjectModel getModel() {
        return this.model;
    }

    /**
     * With attachable true the inflated root is added to container. With false the container only
     * supplies layout parameters and the caller adds the root.
     */
    @NonNull
    public static ItemAppointmentCreateProjectBinding inflate(@NonNull LayoutInflater viewInflater, @Nullable ViewGroup container, boolean attachable) {
        return inflateWithComponent(viewInflater, container, attachable, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppointmentCreateProjectBinding inflateWithComponent(@NonNull LayoutInflater viewInflater, @Nullable ViewGroup container, boolean attachable, @Nullable Object unused) {
        return (ItemAppointmentCreateProjectBinding) ViewDataBinding.inflateInternal(viewInflater, R.layout.item_appointment_create_project, container, attachable, unused);
    }

    @NonNull
    public static ItemAppointmentCreateProjectBinding inflateDefault(@NonNull LayoutInflater viewInflater) {
        return inflateWithoutParent(viewInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppointmentCreateProjectBinding inflateWithoutParent(@NonNull LayoutInflater viewInflater, @Nullable Object unused) {
        return (ItemAppointmentCreateProjectBinding) ViewDataBinding.inflateInternal(viewInflater, R.layout.item_appointment_create_project, null, false, unused);
    }

    /**
     * Wraps a view that already holds this layout, and the cast in bindWithComponent assumes the
     * view's binding is of this type.
     */
    public static ItemAppointmentCreateProjectBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppointmentCreateProjectBinding bindWithComponent(@NonNull View view, @Nullable Object unused) {
        return (ItemAppointmentCreateProjectBinding) ViewDataBinding.bind(unused, view, R.layout.item_appointment_create_project);
    }
}
