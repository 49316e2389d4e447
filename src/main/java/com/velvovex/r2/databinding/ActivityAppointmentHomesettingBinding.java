/*
 * Declares the abstract binding for the home appointment settings page layout, exposing its root
 * RelativeLayout as a public field and holding the bindable settings model. Static factories
 * inflate or bind R.layout.activity_appointment_homesetting and cast the result to this type;
 * overloads without a component pass the default one from DataBindingUtil. Concrete subclasses
 * must supply setModel and pass the root layout in through the constructor.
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
import android.widget.RelativeLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ActivityAppointmentHomeSettingModel;

/**
 * "首页预约设置"页面对应的DataBinding类
 */
public abstract class ActivityAppointmentHomesettingBinding extends ViewDataBinding {
    /**
     * Public and final, so callers reach the layout directly; it is assigned once by the
     * constructor.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Stays null until setModel is called; getModel returns it unchanged.
     */
    @Bindable
    protected ActivityAppointmentHomeSettingModel model;

    protected ActivityAppointmentHomesettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @Nullable
    public ActivityAppointmentHomeSettingModel getModel() {
        return model;
    }

    public abstract void setModel(@Nullable ActivityAppointmentHomeSettingModel model);

    @NonNull
    public static ActivityAppointmentHomesettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppointmentHomesettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is null, the view is not attached even if attachToRoot is true.
        return (ActivityAppointmentHomesettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_homesetting,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAppointmentHomesettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppointmentHomesettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Always inflates with no parent and leaves the result detached.
        return (ActivityAppointmentHomesettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_homesetting,
                null, false, bindingComponent);
    }

    public static ActivityAppointmentHomesettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppointmentHomesettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than creating one, and returns the
        // cast result.
        return (ActivityAppointmentHomesettingBinding)bind(bindingComponent, view, R.layout.activity_appointment_homesetting);
    }
}
