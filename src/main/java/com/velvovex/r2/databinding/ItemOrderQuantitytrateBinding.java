/*
 * Abstract binding base for the order quantity-rate row. Static helpers inflate
 * item_order_quantitytrate or bind a view already inflated from it, and a subclass implements
 * setModel to feed an ItemOrderQuantityRateModel to the views.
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
import com.velvovex.r2.model.ItemOrderQuantityRateModel;

public abstract class ItemOrderQuantitytrateBinding extends ViewDataBinding {
    @NonNull
    public static ItemOrderQuantitytrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderQuantitytrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated row to root. The result is cast to this
        // type, which the layout's generated binding must match.
        return (ItemOrderQuantitytrateBinding)inflateInternal(inflater, R.layout.item_order_quantitytrate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemOrderQuantitytrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemOrderQuantitytrateBinding)inflateInternal(inflater, R.layout.item_order_quantitytrate, null, false, component);
    }

    public static ItemOrderQuantitytrateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderQuantitytrateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_order_quantitytrate, whose layout id selects the binding
        // built for it.
        return (ItemOrderQuantitytrateBinding)bind(component, view, R.layout.item_order_quantitytrate);
    }

    @NonNull
    public static ItemOrderQuantitytrateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * _localFieldCount sets how many observable slots the subclass can register.
     */
    protected ItemOrderQuantitytrateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }



    /**
     * Exposed through getModel and written by the subclass's setModel, which pairs the write with
     * a rebind request.
     */
    @Bindable
    protected ItemOrderQuantityRateModel model;

    public abstract void setModel(@Nullable ItemOrderQuantityRateModel model);

    @Nullable
    public ItemOrderQuantityRateModel getModel() {
        return model;
    }
}
