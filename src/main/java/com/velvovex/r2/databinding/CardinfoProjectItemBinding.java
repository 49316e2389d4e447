/*
 * Abstract binding type for the cardinfo_project_item layout. It carries a
 * CardInfoProjectItemModel variable and exposes three views of the layout, an ImageView, a
 * ClearEditText and a TextView, as public final fields. Its static inflate and bind methods
 * resolve R.layout.cardinfo_project_item through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The protected constructor
 * receives the views from a subclass.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.CardInfoProjectItemModel;

public abstract class CardinfoProjectItemBinding extends ViewDataBinding {
    @NonNull
    public static CardinfoProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardinfoProjectItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CardinfoProjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cardinfo_project_item, root, attachToRoot, bindingComponent);

    }
    @NonNull
    @Deprecated
    public static CardinfoProjectItemBinding inflateWithoutGroup(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CardinfoProjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cardinfo_project_item, null, false, bindingComponent);

    }
    public static CardinfoProjectItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardinfoProjectItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (CardinfoProjectItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.cardinfo_project_item);
    }

    @NonNull
    public static CardinfoProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, giving the same result as
        // inflate(inflater, null, false).
        return CardinfoProjectItemBinding.inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Callers set the variable through this method; getModel returns the last value stored in
     * model, or null before any is set.
     */
    public abstract void setModel(@Nullable CardInfoProjectItemModel Model);

    /**
     * @return model
     */
    @Nullable
    public CardInfoProjectItemModel getModel() {
        return model;
    }
    // variables
    @Bindable
    protected CardInfoProjectItemModel model;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ClearEditText inputView;
    @NonNull
    public final TextView titleView;
    protected CardinfoProjectItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, ClearEditText inputView, TextView titleView
    ) {
        // The three views are stored once and never reassigned, so callers reach them directly
        // without findViewById.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.inputView = inputView;
        this.titleView = titleView;
    }
}
