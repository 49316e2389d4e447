/*
 * Declares the abstract binding for the item_appointment_settingoneservertime layout, with an
 * ItemAppointmentSettingOneServerTime kept in a bindable field that subclasses fill through
 * setTime. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind
 * with this layout's resource id, and cast the result to this type. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAppointmentSettingoneservertimeBinding extends ViewDataBinding {

    @Bindable
    protected com.velvovex.r2.model.ItemAppointmentSettingOneServerTime time;


    /**
     * _localFieldCount is the number of observable slots the concrete subclass tracks, and it is
     * passed straight to ViewDataBinding.
     */
    protected ItemAppointmentSettingoneservertimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }



    @Nullable
    public com.velvovex.r2.model.ItemAppointmentSettingOneServerTime getTime() {
        return time;
    }
    public abstract void setTime(@Nullable com.velvovex.r2.model.ItemAppointmentSettingOneServerTime time);

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static ItemAppointmentSettingoneservertimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToParent is forwarded as given; with true, the root is added to container during
     * inflation.
     */
    @NonNull
    public static ItemAppointmentSettingoneservertimeBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflateInGroupWithComponent(inflater, container, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentSettingoneservertimeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemAppointmentSettingoneservertimeBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.item_appointment_settingoneservertime, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentSettingoneservertimeBinding inflateInGroupWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent,
                @Nullable Object bindingComponent) {
        return (ItemAppointmentSettingoneservertimeBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.item_appointment_settingoneservertime, container, attachToParent, bindingComponent);
    }
    /**
     * Binds a view that is already inflated, passing this layout's id so the library can choose
     * the binding class for it.
     */
    public static ItemAppointmentSettingoneservertimeBinding bind(@NonNull View view) {
        return bindWithComponent(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAppointmentSettingoneservertimeBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAppointmentSettingoneservertimeBinding)bind(bindingComponent, view, com.velvovex.r2.R.layout.item_appointment_settingoneservertime);
    }
}
