/*
 * Holds the two text views of the commission item layout and the model bound to them. It creates
 * instances either by inflating that layout or by attaching to a view already inflated from it.
 * Each inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and hands off to its deprecated counterpart. That counterpart passes the layout id to
 * the ViewDataBinding base. The model field is written by a subclass's setModel, and getModel
 * reads it back.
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
import com.velvovex.r2.model.OrderDetailInfoCommissionItemModel;

public abstract class OrderdetailinfoCommissionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView clerkNameText;
    @NonNull
    public final TextView commissionMoneyText;
    @Bindable
    protected OrderDetailInfoCommissionItemModel mModel;

    /**
     * The views are stored once in final fields, so they cannot be swapped after construction;
     * _localFieldCount tells the base how many observable slots the subclass will use.
     */
    protected OrderdetailinfoCommissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView clerkNameText, TextView commissionMoneyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clerkNameText = clerkNameText;
        this.commissionMoneyText = commissionMoneyText;
    }

    @NonNull
    public static OrderdetailinfoCommissionItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot are forwarded unchanged; only the component is filled in here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderdetailinfoCommissionItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the base resolved the binding class registered for the commission item
        // layout id.
        return (OrderdetailinfoCommissionItemBinding) inflateInternal(inflater, R.layout.orderdetailinfo_commission_item, root
                , attachToRoot, component);
    }

    @NonNull
    public static OrderdetailinfoCommissionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderdetailinfoCommissionItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned on its own,
        // unattached to any container.
        return (OrderdetailinfoCommissionItemBinding) inflateInternal(inflater, R.layout.orderdetailinfo_commission_item, null
                , false, component);
    }

    public static OrderdetailinfoCommissionItemBinding bind(@NonNull View view) {
        // The view must come from the commission item layout, because the cast below expects this
        // binding type for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderdetailinfoCommissionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderdetailinfoCommissionItemBinding) bind(component, view, R.layout.orderdetailinfo_commission_item);
    }

    //region properties
    public abstract void setModel(@Nullable OrderDetailInfoCommissionItemModel model);

    /**
     * 获取Bindable的整个 Model class
     *
     * @return Bindable的整个 Model class
     */
    @Nullable
    public OrderDetailInfoCommissionItemModel getModel() {
        // Stays null until setModel is called, and after setModel(null).
        return mModel;
    }


    //endregion
}
