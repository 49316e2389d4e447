/*
 * Abstract binding type for the cardinfo_opendate_item layout. It holds a
 * CardInfoOpenDateItemModel variable and a public arrowView reference to the view the layout
 * identifies by id. The static inflate and bind methods all resolve
 * R.layout.cardinfo_opendate_item through ViewDataBinding, substituting
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.velvovex.r2.model.CardInfoOpenDateItemModel;

public abstract class CardinfoOpendateItemBinding extends ViewDataBinding {
    @NonNull
    public static CardinfoOpendateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardinfoOpendateItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the concrete binding for this layout, cast to this type; attachToRoot decides
        // whether the inflated tree is added to root.
        return (CardinfoOpendateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cardinfo_opendate_item, root, attachToRoot, bindingComponent);

    }
    @NonNull
    @Deprecated
    public static CardinfoOpendateItemBinding inflateWithoutGroup(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CardinfoOpendateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cardinfo_opendate_item, null, false, bindingComponent);

    }
    public static CardinfoOpendateItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardinfoOpendateItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (CardinfoOpendateItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.cardinfo_opendate_item);
    }

    @NonNull
    public static CardinfoOpendateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return CardinfoOpendateItemBinding.inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The subclass assigns model, marks the model bit dirty and requests a rebind, so the change
     * reaches the views on the next binding pass.
     */
    public abstract void setModel(@Nullable CardInfoOpenDateItemModel Model);

    /**
     * @return model
     */
    @Nullable
    public CardInfoOpenDateItemModel getModel() {
        return model;
    }
    // variables
    @Bindable
    protected CardInfoOpenDateItemModel model;

    @NonNull
    public final View arrowView;
    protected CardinfoOpendateItemBinding(Object bindingComponent, View root, int localFieldCount, View arrowView
    ) {
        super(bindingComponent, root, localFieldCount);
        // arrowView comes from the subclass, which finds it by its id rather than by a binding
        // tag. It is only exposed to callers and is not touched during binding passes.
        this.arrowView = arrowView;
    }
}
