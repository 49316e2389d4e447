/*
 * Declares the abstract binding for the add-appointment page layout, exposing its book text view
 * as a public field and holding the bindable page model. Static factories inflate or bind
 * R.layout.activity_appointment_create and cast the result to this type, with the short overloads
 * passing the default component from DataBindingUtil. The concrete subclass receives the book view
 * through the constructor and supplies setModel.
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
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ActivityAppointmentCreateModel;

/**
 * "添加预约"页面对应的DataBinding类
 */
public abstract class ActivityAppointmentCreateBinding extends ViewDataBinding {
    /**
     * Public, so code outside the binding reaches it directly; the concrete subclass binds no
     * model value to it and only finds it by id.
     */
    @NonNull
    public final TextView tvBook;
    @Bindable
    protected ActivityAppointmentCreateModel model;

    /**
     * Receives the view the subclass found by id; being final, it is set once here.
     */
    protected ActivityAppointmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBook = tvBook;
    }

    @Nullable
    public ActivityAppointmentCreateModel getModel() {
        return model;
    }

    public abstract void setModel(@Nullable ActivityAppointmentCreateModel model);

    @NonNull
    public static ActivityAppointmentCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppointmentCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null root leaves the view unattached.
        return (ActivityAppointmentCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_create,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAppointmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppointmentCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Creates the page view with no parent and leaves it detached.
        return (ActivityAppointmentCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_create,
                null, false, bindingComponent);
    }

    public static ActivityAppointmentCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppointmentCreateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout.
        return (ActivityAppointmentCreateBinding)bind(bindingComponent, view, R.layout.activity_appointment_create);
    }
}
