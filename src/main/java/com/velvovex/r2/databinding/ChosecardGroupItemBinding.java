/*
 * Declares the typed handle for the chosecard_group_item layout, holding a bindable
 * ChoseCardGroupItemModel and the root RelativeLayout. Its static inflate and bind overloads all
 * reach ViewDataBinding.inflateInternal or bind with that layout resource, and the shorter ones
 * pass DataBindingUtil's default component. setModel is abstract, so the concrete class can mark
 * its dirty bits and request a rebind.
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
import android.widget.RelativeLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ChoseCardGroupItemModel;

public abstract class ChosecardGroupItemBinding extends ViewDataBinding {
    /**
     * Read through getModel and replaced through setModel, which triggers the refresh.
     */
    @Bindable
    protected ChoseCardGroupItemModel model;

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * The concrete class passes the view at binding index 0 as rootLayout.
     */
    protected ChosecardGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setModel(@Nullable ChoseCardGroupItemModel Model);

    @Nullable
    public ChoseCardGroupItemModel getModel() {
        return model;
    }

    /**
     * Inflates with no parent and no attaching, through the default component.
     */
    @NonNull
    public static ChosecardGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static ChosecardGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ChosecardGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChosecardGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChosecardGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chosecard_group_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ChosecardGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChosecardGroupItemBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.chosecard_group_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Casts whatever the base bind returns for chosecard_group_item to this type.
     */
    @Deprecated
    public static ChosecardGroupItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ChosecardGroupItemBinding)bind(bindingComponent, view, com.velvovex.r2.R.layout.chosecard_group_item);
    }
}
