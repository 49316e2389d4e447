/*
 * Declares the binding for the item_appointment_setting_date layout. It exposes the layout's
 * dateText view as a public field and holds an ItemAppointmentSettingDateModel as the bindable
 * model. Static inflate and bind factories pass the layout's resource id to ViewDataBinding and
 * cast the result. A concrete subclass locates the views, hands dateText to the constructor and
 * supplies setModel.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ItemAppointmentSettingDateModel;

public abstract class ItemAppointmentSettingDateBinding extends android.databinding.ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass located, so callers reach the
     * date text without a lookup.
     */
    @NonNull
    public final android.widget.TextView dateText;
    @android.databinding.Bindable
    protected ItemAppointmentSettingDateModel mModel;

    /**
     * localFieldCount is passed straight to the base class to reserve observable slots; dateText
     * is stored only after that call.
     */
    protected ItemAppointmentSettingDateBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView dateText) {
        super(bindingComponent, root, localFieldCount
        );
        this.dateText = dateText;
    }



    @NonNull
    public static ItemAppointmentSettingDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentSettingDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it.
        return (ItemAppointmentSettingDateBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_setting_date, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAppointmentSettingDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentSettingDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root.
        return (ItemAppointmentSettingDateBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_setting_date, null, false, component);
    }
    public static ItemAppointmentSettingDateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAppointmentSettingDateBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding of an already inflated view for this layout id with the given
        // component.
        return (ItemAppointmentSettingDateBinding)android.databinding.ViewDataBinding.bind(component, view, R.layout.item_appointment_setting_date);
    }

    public abstract void setModel(@Nullable ItemAppointmentSettingDateModel model);
    @Nullable
    public ItemAppointmentSettingDateModel getModel() {
        // Returns the model last passed to setModel, or null before any.
        return mModel;
    }

}
