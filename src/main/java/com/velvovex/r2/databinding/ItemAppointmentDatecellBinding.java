/*
 * Declares the binding type for the item_appointment_datecell layout. It exposes no view fields,
 * only the ItemAppointMentDateCellModel being shown, which a subclass sets through
 * setDateCellModel and uses to update its views. The static inflate and bind overloads create or
 * attach that layout through ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no
 * binding component is given.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.model.ItemAppointMentDateCellModel;

public abstract class ItemAppointmentDatecellBinding extends android.databinding.ViewDataBinding {


    /**
     * Null until setDateCellModel is called; getDateCellModel returns it as stored.
     */
    @Bindable
    protected ItemAppointMentDateCellModel mDateCellModel;

    /**
     * No view references are passed up, so every view this layout updates is held privately by the
     * subclass.
     */
    protected ItemAppointmentDatecellBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDateCellModel(@Nullable ItemAppointMentDateCellModel dateCellModel);

    @Nullable
    public ItemAppointMentDateCellModel getDateCellModel() {
        return mDateCellModel;
    }

    @NonNull
    public static ItemAppointmentDatecellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentDatecellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ItemAppointmentDatecellBinding>inflateInternal(inflater, com.velvovex.r2.R.layout.item_appointment_datecell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAppointmentDatecellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentDatecellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the returned root is not attached to any container.
        return android.databinding.ViewDataBinding.<ItemAppointmentDatecellBinding>inflateInternal(inflater, com.velvovex.r2.R.layout.item_appointment_datecell, null, false, bindingComponent);
    }
    public static ItemAppointmentDatecellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAppointmentDatecellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to come from the item_appointment_datecell layout.
        return (ItemAppointmentDatecellBinding)bind(bindingComponent, view, com.velvovex.r2.R.layout.item_appointment_datecell);
    }
}
