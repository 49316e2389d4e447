/*
 * Abstract binding type for the dialog_pointrulealter layout. Static methods inflate or bind the
 * layout and cast the result to this type. Subclasses hold the PointRuleAlterDialogModel in the
 * @Bindable field through setModel.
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

public abstract class DialogPointrulealterBinding extends ViewDataBinding {
    /**
     * Fills in the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static DialogPointrulealterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPointrulealterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogPointrulealterBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.dialog_pointrulealter, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, leaving placement to the caller.
     */
    @NonNull
    @Deprecated
    public static DialogPointrulealterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogPointrulealterBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.dialog_pointrulealter, null, false, component);
    }
    /**
     * Binds an existing root view of this layout, using the default component.
     */
    public static DialogPointrulealterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPointrulealterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPointrulealterBinding)ViewDataBinding.bind(component, view, com.velvovex.r2.R.layout.dialog_pointrulealter);
    }
    /**
     * Uses the overload above, so the root is never attached.
     */
    @NonNull
    public static DialogPointrulealterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    protected DialogPointrulealterBinding(Object _bindingComponent, View _root, int _localFieldCount) {        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public com.velvovex.r2.model.PointRuleAlterDialogModel getModel() {
        return mModel;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setModel(@Nullable com.velvovex.r2.model.PointRuleAlterDialogModel model);

    @Bindable
    protected com.velvovex.r2.model.PointRuleAlterDialogModel mModel;

}
