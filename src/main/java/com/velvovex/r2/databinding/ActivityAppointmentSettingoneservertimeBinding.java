/*
 * Abstract binding for the one-server-time settings layout. It exposes a single bindable model
 * with a getter and an abstract setter, plus static inflate and bind factories. The factories that
 * lack a component use DataBindingUtil.getDefaultComponent(). They end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_appointment_settingoneservertime and cast the result to this type. No view
 * references are exposed here; the subclass keeps its views private.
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
import com.velvovex.r2.model.AppointmentSettingOneServerTimeModel;

public abstract class ActivityAppointmentSettingoneservertimeBinding extends ViewDataBinding {
    /**
     * Holds the model last given to the subclass setter, or null before that.
     */
    @Bindable
    protected AppointmentSettingOneServerTimeModel oneServerTimeModel;

    /**
     * No views are passed up; localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityAppointmentSettingoneservertimeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOneServerTimeModel(@Nullable AppointmentSettingOneServerTimeModel oneServerTimeModel);

    @Nullable
    public AppointmentSettingOneServerTimeModel getOneServerTimeModel() {
        return oneServerTimeModel;
    }

    /**
     * With a non-null root and attachToRoot true, the inflated tree is added to that parent.
     */
    @NonNull
    public static ActivityAppointmentSettingoneservertimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppointmentSettingoneservertimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppointmentSettingoneservertimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout's binding class is this type or a subclass of it.
        return (ActivityAppointmentSettingoneservertimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_settingoneservertime, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAppointmentSettingoneservertimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAppointmentSettingoneservertimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_settingoneservertime, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static ActivityAppointmentSettingoneservertimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppointmentSettingoneservertimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAppointmentSettingoneservertimeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_appointment_settingoneservertime);
    }
}
