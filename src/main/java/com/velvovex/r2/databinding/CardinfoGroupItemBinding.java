/*
 * Abstract binding type for the cardinfo_group_item layout, carrying the CardInfoGroupItemModel
 * variable that a concrete subclass turns into view updates. Each inflate variant ends in
 * ViewDataBinding.inflateInternal with R.layout.cardinfo_group_item, and bind attaches to an
 * already inflated view of that layout. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.velvovex.r2.model.CardInfoGroupItemModel;

public abstract class CardinfoGroupItemBinding extends ViewDataBinding {
    @NonNull
    public static CardinfoGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardinfoGroupItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type from whatever binding the layout id resolves to; root
        // and attachToRoot are passed through unchanged.
        return (CardinfoGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cardinfo_group_item, root, attachToRoot, bindingComponent);

    }
    @NonNull
    @Deprecated
    public static CardinfoGroupItemBinding inflateWithoutGroup(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so parent layout params are not applied and the view is not
        // attached anywhere.
        return (CardinfoGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cardinfo_group_item, null, false, bindingComponent);

    }
    public static CardinfoGroupItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardinfoGroupItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (CardinfoGroupItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.cardinfo_group_item);
    }

    @NonNull
    public static CardinfoGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return CardinfoGroupItemBinding.inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The subclass stores the value in model and requests a rebind; getModel returns whatever was
     * last stored, or null before any set.
     */
    public abstract void setModel(@Nullable CardInfoGroupItemModel Model);

    /**
     * @return model
     */
    @Nullable
    public CardInfoGroupItemModel getModel() {
        return model;
    }
    // variables
    @Bindable
    protected CardInfoGroupItemModel model;

    protected CardinfoGroupItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        // localFieldCount is the number of observables the subclass may register, one slot per
        // updateRegistration index.
        super(bindingComponent, root, localFieldCount);
    }
}
