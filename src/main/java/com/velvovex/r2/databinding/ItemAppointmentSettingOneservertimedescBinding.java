/*
 * Declares the abstract binding for the item_appointment_setting_oneservertimedesc layout, with an
 * ItemAppointmentSettingOneServerTimeDescModel kept in a bindable field that subclasses fill
 * through setModel. The static inflate and bind methods all end in ViewDataBinding.inflateInternal
 * or bind with this layout's resource id, and cast the result to this type. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;

public abstract class ItemAppointmentSettingOneservertimedescBinding extends ViewDataBinding {

    @Bindable
    protected com.velvovex.r2.model.ItemAppointmentSettingOneServerTimeDescModel model;


    /**
     * _localFieldCount is the number of observable slots the concrete subclass tracks, and it is
     * passed straight to ViewDataBinding.
     */
    protected ItemAppointmentSettingOneservertimedescBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }



    @Nullable
    public com.velvovex.r2.model.ItemAppointmentSettingOneServerTimeDescModel getModel() {
        return model;
    }
    public abstract void setModel(@Nullable com.velvovex.r2.model.ItemAppointmentSettingOneServerTimeDescModel model);

    @NonNull
    public static ItemAppointmentSettingOneservertimedescBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflateWithComponent(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToParent is forwarded as given; with true, the root is added to container during
     * inflation.
     */
    @NonNull
    public static ItemAppointmentSettingOneservertimedescBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflateInGroupWithComponent(inflater, container, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentSettingOneservertimedescBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemAppointmentSettingOneservertimedescBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.item_appointment_setting_oneservertimedesc, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentSettingOneservertimedescBinding inflateInGroupWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent,
                @Nullable Object bindingComponent) {
        return (ItemAppointmentSettingOneservertimedescBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.item_appointment_setting_oneservertimedesc, container, attachToParent, bindingComponent);
    }
    /**
     * Binds a view that is already inflated, passing this layout's id so the library can choose
     * the binding class for it.
     */
    public static ItemAppointmentSettingOneservertimedescBinding bind(@NonNull View view) {
        return bindWithComponent(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAppointmentSettingOneservertimedescBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAppointmentSettingOneservertimedescBinding)bind(bindingComponent, view, com.velvovex.r2.R.layout.item_appointment_setting_oneservertimedesc);
    }
}
