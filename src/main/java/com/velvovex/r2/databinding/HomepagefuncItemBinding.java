/*
 * Abstract binding type for the homepagefunc_item layout: it holds the iconImage and nameText
 * views and the bindable model, while a subclass supplies setModel and the actual view updates.
 * The static inflate and bind methods all funnel into inflateInternal or bind with that layout id,
 * using DataBindingUtil's default component when the caller gives none.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class HomepagefuncItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Protected so the subclass's setModel can store it; getModel returns whatever was last set,
     * possibly null.
     */
    @Bindable
    protected com.velvovex.r2.model.HomePageFuncItemModel model;

    protected HomepagefuncItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    /**
     * Abstract: the concrete binding decides how the model reaches the views.
     */
    public abstract void setModel(@Nullable com.velvovex.r2.model.HomePageFuncItemModel model);

    @Nullable
    public com.velvovex.r2.model.HomePageFuncItemModel getModel() {
        return model;
    }

    @NonNull
    public static HomepagefuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomepagefuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; with attachToRoot false the inflated view is returned without being
        // added to root.
        return (HomepagefuncItemBinding)inflateInternal(inflater, com.velvovex.r2.R.layout.homepagefunc_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static HomepagefuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates with no parent and unattached, so the caller adds the root view itself.
        return (HomepagefuncItemBinding)inflateInternal(inflater, com.velvovex.r2.R.layout.homepagefunc_item, null, false, bindingComponent);
    }

    @NonNull
    public static HomepagefuncItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component, like the single-argument inflate.
     */
    public static HomepagefuncItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomepagefuncItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from homepagefunc_item, since that layout id is passed for the
        // lookup.
        return (HomepagefuncItemBinding)bind(bindingComponent, view, com.velvovex.r2.R.layout.homepagefunc_item);
    }

}
