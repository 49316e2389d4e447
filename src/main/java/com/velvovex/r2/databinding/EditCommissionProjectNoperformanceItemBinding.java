/*
 * Declares the binding type for layout edit_commission_project_noperformance_item, which keeps
 * seven views, two of them ClearEditText inputs, and a bindable EditCommissionProjectItemModel in
 * mModel. It uses the same model type as EditCommissionProjectItemBinding but a smaller set of
 * views. setModel is left to a concrete subclass. The inflate and bind overloads all route to
 * ViewDataBinding with this layout id, using the default component unless one is given.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class EditCommissionProjectNoperformanceItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.velvovex.r2.model.EditCommissionProjectItemModel mModel;
    // views
    @NonNull
    public final android.widget.TextView moneySignText;
    @NonNull
    public final android.widget.TextView extraMoneyText;
    @NonNull
    public final com.velvovex.r2.commomview.ClearEditText moneyEdit;
    @NonNull
    public final com.velvovex.r2.commomview.ClearEditText rateEdit;
    @NonNull
    public final android.widget.TextView extraMoneyText2;
    @NonNull
    public final android.widget.TextView extraRateText;
    @NonNull
    public final android.widget.TextView rateText;

    /**
     * The views are stored in the fields of the same names, in parameter order, and
     * _localFieldCount must match the observable ids the subclass registers.
     */
    protected EditCommissionProjectNoperformanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView moneySignText
        , android.widget.TextView extraMoneyText
        , com.velvovex.r2.commomview.ClearEditText moneyEdit
        , com.velvovex.r2.commomview.ClearEditText rateEdit
        , android.widget.TextView extraMoneyText2
        , android.widget.TextView extraRateText
        , android.widget.TextView rateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneySignText = moneySignText;
        this.extraMoneyText = extraMoneyText;
        this.moneyEdit = moneyEdit;
        this.rateEdit = rateEdit;
        this.extraMoneyText2 = extraMoneyText2;
        this.extraRateText = extraRateText;
        this.rateText = rateText;
    }
    /**
     * Implemented by the concrete binding; getModel returns mModel only as that implementation
     * leaves it.
     */
    public abstract void setModel(@Nullable com.velvovex.r2.model.EditCommissionProjectItemModel model);

    @Nullable
    public com.velvovex.r2.model.EditCommissionProjectItemModel getModel() {
        return mModel;
    }
    @NonNull
    public static EditCommissionProjectNoperformanceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditCommissionProjectNoperformanceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the layout must yield a subclass of it.
        return (EditCommissionProjectNoperformanceItemBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.edit_commission_project_noperformance_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditCommissionProjectNoperformanceItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditCommissionProjectNoperformanceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the new root view is not attached
        // anywhere.
        return (EditCommissionProjectNoperformanceItemBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.edit_commission_project_noperformance_item, null, false, bindingComponent);
    }
    public static EditCommissionProjectNoperformanceItemBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditCommissionProjectNoperformanceItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class that ViewDataBinding.bind builds.
        return (EditCommissionProjectNoperformanceItemBinding)ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.edit_commission_project_noperformance_item);
    }
}
