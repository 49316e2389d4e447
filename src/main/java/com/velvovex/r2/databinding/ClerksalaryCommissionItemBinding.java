/*
 * Declares rateText and the bindable ClerkSalaryCommissionItemModel for the
 * clerksalary_commission_item layout, and provides the inflate and bind entry points for it. Each
 * entry point ends in inflateInternal or bind with that layout id, and the shorter forms supply
 * DataBindingUtil's default component. setModel is abstract so that the concrete subclass can mark
 * its views dirty when a model is set; getModel just returns the stored field.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

public abstract class ClerksalaryCommissionItemBinding extends ViewDataBinding{
    @NonNull
    public final TextView rateText;


    @Bindable
    protected com.velvovex.r2.model.ClerkSalaryCommissionItemModel model;

    /**
     * Only rateText is passed in and exposed here; the layout's other bound views are held by the
     * subclass.
     */
    protected ClerksalaryCommissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView rateText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.rateText = rateText;
    }

    public abstract void setModel(@Nullable com.velvovex.r2.model.ClerkSalaryCommissionItemModel Model);

    @Nullable
    public com.velvovex.r2.model.ClerkSalaryCommissionItemModel getModel() {
        return model;
    }

    @NonNull
    public static ClerksalaryCommissionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClerksalaryCommissionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ClerksalaryCommissionItemBinding) android.databinding.ViewDataBinding.inflateInternal
            (inflater, com.velvovex.r2.R.layout.clerksalary_commission_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClerksalaryCommissionItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the root view comes back detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClerksalaryCommissionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ClerksalaryCommissionItemBinding) android.databinding.ViewDataBinding.inflateInternal
            (inflater, com.velvovex.r2.R.layout.clerksalary_commission_item, null, false, bindingComponent);
    }
    public static ClerksalaryCommissionItemBinding bind(@NonNull android.view.View view) {
        // Uses the default component and binds a view already inflated from this layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClerksalaryCommissionItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the view against this layout id and casts it to this
        // type.
        return (ClerksalaryCommissionItemBinding)bind(bindingComponent, view, com.velvovex.r2.R.layout.clerksalary_commission_item);
    }
}
