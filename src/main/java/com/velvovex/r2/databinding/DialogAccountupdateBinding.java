/*
 * Abstract binding for the dialog_accountupdate layout, typed to an AccountUpdateDialogModel. Its
 * static inflate and bind overloads all end in the base class's inflateInternal or bind with
 * R.layout.dialog_accountupdate. Overloads that take no component use DataBindingUtil's default.
 * The subclass supplies contentView through the constructor and implements setModel to store the
 * model and queue a rebind.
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
import com.velvovex.r2.model.AccountUpdateDialogModel;

public abstract class DialogAccountupdateBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the subclass passes in; it is final and cannot be
     * replaced.
     */
    @NonNull
    public final TextView contentView;
    // variables
    @Bindable
    protected AccountUpdateDialogModel model;

    // methods
    protected DialogAccountupdateBinding(Object bindingComponent, View root, int localFieldCount, TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }

    @NonNull
    public static DialogAccountupdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters from a container are not applied and the
        // caller attaches the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAccountupdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAccountupdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the binding built for R.layout.dialog_accountupdate being of this
        // type.
        return (DialogAccountupdateBinding) inflateInternal(inflater, R.layout.dialog_accountupdate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogAccountupdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogAccountupdateBinding) inflateInternal(inflater, R.layout.dialog_accountupdate, null, false, bindingComponent);
    }

    public static DialogAccountupdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAccountupdateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a dialog_accountupdate layout for the cast to this type to
        // hold.
        return (DialogAccountupdateBinding) bind(bindingComponent, view, R.layout.dialog_accountupdate);
    }

    @Nullable
    public AccountUpdateDialogModel getModel() {
        return model;
    }

    /**
     * Implementations must mark the binding dirty after storing the model, or the views keep the
     * old values.
     */
    public abstract void setModel(@Nullable AccountUpdateDialogModel model);
}
