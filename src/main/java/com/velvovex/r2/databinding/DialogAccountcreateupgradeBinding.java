/*
 * Abstract binding for the dialog_accountcreateupgrade layout. It holds the contentView reference
 * and the bindable model, and its static inflate and bind methods reach the concrete binding
 * through the base class's inflateInternal and bind. The overloads that take no component fall
 * back to DataBindingUtil's default component. setModel is left to the subclass, which also
 * schedules the rebind.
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
import com.velvovex.r2.model.AccountCreateAndUpgradeDialogModel;

public abstract class DialogAccountcreateupgradeBinding extends ViewDataBinding {

    /**
     * The subclass fills this from slot 5 of its bindings array, the view with id id_content.
     */
    @NonNull
    public final TextView contentView;
    // variables
    @Bindable
    protected AccountCreateAndUpgradeDialogModel model;

    // methods
    protected DialogAccountcreateupgradeBinding(Object bindingComponent, View root, int localFieldCount, TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }

    @NonNull
    public static DialogAccountcreateupgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller must add the returned root view to a dialog or
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAccountcreateupgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAccountcreateupgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding built for R.layout.dialog_accountcreateupgrade being of
        // this type.
        return (DialogAccountcreateupgradeBinding) inflateInternal(inflater, R.layout.dialog_accountcreateupgrade, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogAccountcreateupgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogAccountcreateupgradeBinding) inflateInternal(inflater, R.layout.dialog_accountcreateupgrade, null, false, bindingComponent);
    }

    public static DialogAccountcreateupgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAccountcreateupgradeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of a dialog_accountcreateupgrade layout that is
        // already inflated, so the cast to this type holds.
        return (DialogAccountcreateupgradeBinding) bind(bindingComponent, view, R.layout.dialog_accountcreateupgrade);
    }

    @Nullable
    public AccountCreateAndUpgradeDialogModel getModel() {
        return model;
    }

    /**
     * Implementations store the model and mark the binding dirty, so the next pass reads the new
     * model's fields.
     */
    public abstract void setModel(@Nullable AccountCreateAndUpgradeDialogModel model);
}
