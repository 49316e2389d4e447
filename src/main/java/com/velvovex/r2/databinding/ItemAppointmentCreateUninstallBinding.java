/*
 * Declares the binding type for the item_appointment_create_uninstall layout. It holds the three
 * radio buttons and the LinearLayout that other code reaches by name, plus the
 * ItemAppointMentCreateUnInstallModel being shown. A subclass supplies setUninstallModel and the
 * view updates; this class only stores references and offers static factories. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind attaches to a view
 * that already has that layout. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.model.ItemAppointMentCreateUnInstallModel;

public abstract class ItemAppointmentCreateUninstallBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.velvovex.r2.commomview.CustomRadioButton eyelashRadio;
    @NonNull
    public final com.velvovex.r2.commomview.CustomRadioButton unLoadNailBeforeRadio;
    @NonNull
    public final android.widget.LinearLayout unLoadNailLayout;
    @NonNull
    public final com.velvovex.r2.commomview.CustomRadioButton unLoadNailRadio;
    /**
     * Written by the subclass's setUninstallModel and returned as stored by getUninstallModel; it
     * is null until a model is set, so callers of the getter must handle null.
     */
    @Bindable
    protected ItemAppointMentCreateUnInstallModel mUninstallModel;

    protected ItemAppointmentCreateUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.velvovex.r2.commomview.CustomRadioButton eyelashRadio,
        com.velvovex.r2.commomview.CustomRadioButton unLoadNailBeforeRadio,
        android.widget.LinearLayout unLoadNailLayout,
        com.velvovex.r2.commomview.CustomRadioButton unLoadNailRadio) {
        // The final view fields are assigned once here, from views the subclass has already
        // located in the inflated tree; _localFieldCount tells the superclass how many observable
        // properties may be registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.eyelashRadio = eyelashRadio;
        this.unLoadNailBeforeRadio = unLoadNailBeforeRadio;
        this.unLoadNailLayout = unLoadNailLayout;
        this.unLoadNailRadio = unLoadNailRadio;
    }

    public abstract void setUninstallModel(@Nullable ItemAppointMentCreateUnInstallModel uninstallModel);

    @Nullable
    public ItemAppointMentCreateUnInstallModel getUninstallModel() {
        return mUninstallModel;
    }

    @NonNull
    public static ItemAppointmentCreateUninstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one; root and attachToRoot are
        // handed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentCreateUninstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ItemAppointmentCreateUninstallBinding>inflateInternal(inflater, com.velvovex.r2.R.layout.item_appointment_create_uninstall, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAppointmentCreateUninstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentCreateUninstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root is not attached to any
        // container and the caller must add it.
        return android.databinding.ViewDataBinding.<ItemAppointmentCreateUninstallBinding>inflateInternal(inflater, com.velvovex.r2.R.layout.item_appointment_create_uninstall, null, false, bindingComponent);
    }
    public static ItemAppointmentCreateUninstallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAppointmentCreateUninstallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the superclass's result; the view must come from the
        // item_appointment_create_uninstall layout for the result to be this type.
        return (ItemAppointmentCreateUninstallBinding)bind(bindingComponent, view, com.velvovex.r2.R.layout.item_appointment_create_uninstall);
    }
}
