/*
 * Declares the binding for layout R.layout.orderdetailinfo_project_recharge_item: six TextViews
 * from that layout and a nullable model that supplies their text, the two label views included.
 * Every static inflate and bind resolves to that layout and returns the concrete subclass, which
 * implements setModel and the refresh. Overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
import com.velvovex.r2.model.OrderDetailInfoProjectRechargeItemModel;

public abstract class OrderdetailinfoProjectRechargeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView bestowMoneyView;
    @NonNull
    public final TextView bestOwLabelView;
    @NonNull
    public final TextView clerkNameView;
    @NonNull
    public final TextView projectNameView;
    @NonNull
    public final TextView rechargeMoneyView;
    @NonNull
    public final TextView chargeLabelView;
    /**
     * Written by the subclass's setModel and read by getModel; it is null until a model is set.
     */
    @Bindable
    protected OrderDetailInfoProjectRechargeItemModel model;

    /**
     * The views come already found in the inflated layout, and each is assigned once to a final
     * field. _localFieldCount is the number of observables the subclass watches, 6 in the recharge
     * implementation.
     */
    protected OrderdetailinfoProjectRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bestowMoneyView, TextView bestOwLabelView, TextView clerkNameView, TextView projectNameView,
            TextView rechargeMoneyView, TextView chargeLabelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bestowMoneyView = bestowMoneyView;
        this.bestOwLabelView = bestOwLabelView;
        this.clerkNameView = clerkNameView;
        this.projectNameView = projectNameView;
        this.rechargeMoneyView = rechargeMoneyView;
        this.chargeLabelView = chargeLabelView;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. A null model leaves
     * every text null after the next pass.
     */
    public abstract void setModel(@Nullable OrderDetailInfoProjectRechargeItemModel model);

    @Nullable
    public OrderDetailInfoProjectRechargeItemModel getModel() {
        return model;
    }

    @NonNull
    public static OrderdetailinfoProjectRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent() when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adds the new views to root only when attachToRoot is true. Otherwise root only supplies
     * layout parameters.
     */
    @Deprecated
    @NonNull
    public static OrderdetailinfoProjectRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OrderdetailinfoProjectRechargeItemBinding) inflateInternal(inflater, R.layout.orderdetailinfo_project_recharge_item, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderdetailinfoProjectRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view to a
     * hierarchy.
     */
    @Deprecated
    @NonNull
    public static OrderdetailinfoProjectRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (OrderdetailinfoProjectRechargeItemBinding) inflateInternal(inflater, R.layout.orderdetailinfo_project_recharge_item,
                null, false, bindingComponent);
    }

    public static OrderdetailinfoProjectRechargeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from this layout, since the result is cast to this binding type.
     */
    @Deprecated
    public static OrderdetailinfoProjectRechargeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OrderdetailinfoProjectRechargeItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.orderdetailinfo_project_recharge_item);
    }
}
