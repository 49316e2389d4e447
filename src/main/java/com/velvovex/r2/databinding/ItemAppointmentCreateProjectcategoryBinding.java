/*
 * Declares the abstract binding for the item_appointment_create_projectcategory layout and keeps
 * the bound category model in mModel. Its static factories either inflate that layout or wrap a
 * view already built from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call the library's inflateInternal or bind with the
 * layout id and cast the result. A concrete subclass supplies setModel and the view updates.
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
import com.velvovex.r2.model.ItemAppointmentCreateProjectCategoryModel;

public abstract class ItemAppointmentCreateProjectcategoryBinding extends ViewDataBinding {

    @Bindable
    protected ItemAppointmentCreateProjectCategoryModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers listeners in.
     */
    protected ItemAppointmentCreateProjectcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind, rather than updating
     * views directly.
     */
    public abstract void setModel(@Nullable ItemAppointmentCreateProjectCategoryModel item_appointment_create_projectModel);
    @Nullable
    public ItemAppointmentCreateProjectCategoryModel getModel(){
        return mModel;
    }

    @NonNull
    public static ItemAppointmentCreateProjectcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAppointmentCreateProjectcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id resolves to a binding of this type.
        return (ItemAppointmentCreateProjectcategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_create_projectcategory, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAppointmentCreateProjectcategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAppointmentCreateProjectcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This has no parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return (ItemAppointmentCreateProjectcategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment_create_projectcategory, null, false, component);
    }

    public static ItemAppointmentCreateProjectcategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppointmentCreateProjectcategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout, or the binding lookup and cast do not
        // yield this type.
        return (ItemAppointmentCreateProjectcategoryBinding) ViewDataBinding.bind(component, view, R.layout.item_appointment_create_projectcategory);
    }
}
