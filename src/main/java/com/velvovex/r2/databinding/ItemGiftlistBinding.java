/*
 * Declares the abstract binding for the item_giftlist layout; it exposes no view fields and holds
 * only the @Bindable ItemGiftListModel. The static factories inflate or bind
 * R.layout.item_giftlist through ViewDataBinding, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses provide setGiftModel, and the getter relies on
 * that setter to fill giftModel.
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
import com.velvovex.r2.model.ItemGiftListModel;

public abstract class ItemGiftlistBinding extends ViewDataBinding {
    /**
     * Null until a subclass setter assigns it; getGiftModel() returns it unchanged.
     */
    @Bindable
    protected ItemGiftListModel giftModel;

    protected ItemGiftlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemGiftlistBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGiftlistBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemGiftlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_giftlist, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemGiftlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the root comes back unattached.
        return (ItemGiftlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_giftlist, null, false, component);
    }

    public static ItemGiftlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftlistBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from item_giftlist rather than creating one.
        return (ItemGiftlistBinding) ViewDataBinding.bind(component, view, R.layout.item_giftlist);
    }

    @NonNull
    public static ItemGiftlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the concrete binding; it is the only path shown here that fills giftModel.
     */
    public abstract void setGiftModel(@Nullable ItemGiftListModel giftModel);

    @Nullable
    public ItemGiftListModel getGiftModel() {
        return giftModel;
    }
}
