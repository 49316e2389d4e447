/*
 * Abstract binding for the item_project_pick row layout. It holds the layout's three public views,
 * discountView, nameView and quantitySelectView, together with the bindable PickProjectItemModel
 * in mPickItem, which subclasses fill through setPickItem. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the item_project_pick layout id, using
 * DataBindingUtil's default component when none is passed.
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
import com.velvovex.r2.commomview.RotateCheckedView;
import com.velvovex.r2.model.PickProjectItemModel;

public abstract class ItemProjectPickBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView discountView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final RotateCheckedView quantitySelectView;
    // variables
    @Bindable
    protected PickProjectItemModel mPickItem;

    /**
     * The views arrive in the order nameView, quantitySelectView, discountView, which differs from
     * the field order, so a subclass must pass them in this parameter order.
     */
    protected ItemProjectPickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView
        , RotateCheckedView quantitySelectView
        , TextView discountView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountView = discountView;
        this.nameView = nameView;
        this.quantitySelectView = quantitySelectView;
    }
    //getters and setters

    public abstract void setPickItem(@Nullable PickProjectItemModel pickItem);

    /**
     * Returns whatever setPickItem last stored, or null before any call.
     */
    @Nullable
    public PickProjectItemModel getPickItem() {
        return mPickItem;
    }

    /**
     * Passing a root lets the layout's own size parameters apply even when attachToRoot is false.
     */
    @NonNull
    public static ItemProjectPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProjectPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemProjectPickBinding>inflateInternal(inflater, R.layout.item_project_pick, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ItemProjectPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProjectPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemProjectPickBinding>inflateInternal(inflater, R.layout.item_project_pick, null, false, bindingComponent);
    }
    /**
     * Uses the default component; the overload below casts the result, which assumes the view was
     * inflated from item_project_pick.
     */
    public static ItemProjectPickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProjectPickBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProjectPickBinding)bind(bindingComponent, view, R.layout.item_project_pick);
    }
}
