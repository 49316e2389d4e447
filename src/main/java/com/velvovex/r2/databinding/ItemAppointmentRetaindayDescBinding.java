/*
 * Declares the public face of the binding for the item_appointment_retainday_desc layout. Static
 * inflate and bind factories hand the work to ViewDataBinding with that layout's resource id and
 * cast the result. The model property is held here and is filled in by a concrete subclass through
 * setModel.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ItemAppointMentRetainDayDescModel;

public abstract class ItemAppointmentRetaindayDescBinding extends android.databinding.ViewDataBinding {

    /**
     * Marked bindable so that notifyPropertyChanged from the subclass's setModel reaches property
     * listeners.
     */
    @android.databinding.Bindable
    protected ItemAppointMentRetainDayDescModel mModel;

    protected ItemAppointmentRetaindayDescBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }



    @NonNull
    public static ItemAppointmentRetaindayDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentRetaindayDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAppointmentRetaindayDescBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_retainday_desc, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAppointmentRetaindayDescBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentRetaindayDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (ItemAppointmentRetaindayDescBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_retainday_desc, null, false, component);
    }
    public static ItemAppointmentRetaindayDescBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAppointmentRetaindayDescBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated, looking up the binding for this layout id and
        // casting it to this type.
        return (ItemAppointmentRetaindayDescBinding)android.databinding.ViewDataBinding.bind(component, view, R.layout.item_appointment_retainday_desc);
    }

    public abstract void setModel(@Nullable ItemAppointMentRetainDayDescModel model);
    @Nullable
    public ItemAppointMentRetainDayDescModel getModel() {
        return mModel;
    }

}
