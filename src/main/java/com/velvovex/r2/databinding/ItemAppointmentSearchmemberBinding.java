/*
 * Declares the binding type for the item_appointment_searchmember layout, with static inflate and
 * bind factories that pass that layout's resource id to ViewDataBinding and cast the result. It
 * holds the bindable ItemAppointmentSearchMemberModel, and a concrete subclass supplies setModel.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ItemAppointmentSearchMemberModel;

public abstract class ItemAppointmentSearchmemberBinding extends android.databinding.ViewDataBinding {

    /**
     * Bindable, so the subclass's notifyPropertyChanged call reaches listeners of this property.
     */
    @android.databinding.Bindable
    protected ItemAppointmentSearchMemberModel mModel;

    protected ItemAppointmentSearchmemberBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }



    @NonNull
    public static ItemAppointmentSearchmemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; root may be null, and attachToRoot
        // chooses whether the view is added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentSearchmemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAppointmentSearchmemberBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_searchmember, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAppointmentSearchmemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentSearchmemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so placing the returned root in a container
        // is left to the caller.
        return (ItemAppointmentSearchmemberBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_searchmember, null, false, component);
    }
    public static ItemAppointmentSearchmemberBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAppointmentSearchmemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding of an already inflated view for this layout id and casts it to this
        // type.
        return (ItemAppointmentSearchmemberBinding)android.databinding.ViewDataBinding.bind(component, view, R.layout.item_appointment_searchmember);
    }

    public abstract void setModel(@Nullable ItemAppointmentSearchMemberModel model);
    @Nullable
    public ItemAppointmentSearchMemberModel getModel() {
        return mModel;
    }

}
