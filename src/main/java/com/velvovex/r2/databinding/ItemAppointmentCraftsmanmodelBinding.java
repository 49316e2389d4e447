/*
 * Declares the binding type for the item_appointment_craftsmanmodel layout. It holds one view and
 * a bindable craftsman model, and offers static factories that inflate the layout or bind an
 * existing view. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart. That counterpart calls ViewDataBinding with the layout
 * id and casts the result. setModel is left to a subclass;
 * ItemAppointmentCraftsmanmodelBindingImpl implements it by storing the model, setting a dirty bit
 * and requesting a rebind.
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
import com.velvovex.r2.model.ItemAppointMentCraftsmanModel;

public abstract class ItemAppointmentCraftsmanmodelBinding extends ViewDataBinding {

    /**
     * Set once in the constructor. ItemAppointmentCraftsmanmodelBindingImpl passes the view it
     * finds by the id idItemAppointMentCraftsManArrow.
     */
    @NonNull
    public final View rootView;

    /**
     * Returned as is by getModel and null until setModel has run. The subclass's setModel writes
     * it before scheduling a rebind.
     */
    @Bindable
    protected ItemAppointMentCraftsmanModel craftsmanModel;

    protected ItemAppointmentCraftsmanmodelBinding(Object unused, View view, int limit, View rootView) {
        super(unused, view, limit);
        this.rootView = rootView;
    }

    public abstract void setModel(@Nullable ItemAppointMentCraftsmanModel model);

    @Nullable
    public ItemAppointMentCraftsmanModel getModel() {
        return this.craftsmanModel;
    }

    @NonNull
    public static ItemAppointmentCraftsmanmodelBinding inflate(@NonNull LayoutInflater viewInflater, @Nullable ViewGroup container, boolean attachable) {
        return inflateWithComponent(viewInflater, container, attachable, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppointmentCraftsmanmodelBinding inflateWithComponent(@NonNull LayoutInflater viewInflater, @Nullable ViewGroup container, boolean attachable, @Nullable Object unused) {
        return (ItemAppointmentCraftsmanmodelBinding) ViewDataBinding.inflateInternal(viewInflater, R.layout.item_appointment_craftsmanmodel, container, attachable, unused);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemAppointmentCraftsmanmodelBinding inflateDefault(@NonNull LayoutInflater viewInflater) {
        return inflateWithoutParent(viewInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppointmentCraftsmanmodelBinding inflateWithoutParent(@NonNull LayoutInflater viewInflater, @Nullable Object unused) {
        return (ItemAppointmentCraftsmanmodelBinding) ViewDataBinding.inflateInternal(viewInflater, R.layout.item_appointment_craftsmanmodel, null, false, unused);
    }

    public static ItemAppointmentCraftsmanmodelBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppointmentCraftsmanmodelBinding bindWithComponent(@NonNull View view, @Nullable Object unused) {
        // The cast assumes the view's binding belongs to item_appointment_craftsmanmodel.
        return (ItemAppointmentCraftsmanmodelBinding) ViewDataBinding.bind(unused, view, R.layout.item_appointment_craftsmanmodel);
    }
}
