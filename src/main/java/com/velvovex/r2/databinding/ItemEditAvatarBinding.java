/*
 * Declares the abstract binding for the item_edit_avatar layout, which holds only the @Bindable
 * ItemEditAvatorModel and exposes no public view fields. Its static factories inflate or bind
 * R.layout.item_edit_avatar through ViewDataBinding, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setAvatarModel, which stores the
 * model into avatarModel for the getter to return.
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
import com.velvovex.r2.model.ItemEditAvatorModel;

public abstract class ItemEditAvatarBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass setter assigns it; getAvatarModel() returns it unchanged.
     */
    @Bindable
    protected ItemEditAvatorModel avatarModel;

    protected ItemEditAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEditAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_avatar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEditAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root is returned unattached.
        return (ItemEditAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_avatar, null, false, component);
    }

    public static ItemEditAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEditAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from item_edit_avatar instead of inflating a new
        // one.
        return (ItemEditAvatarBinding) ViewDataBinding.bind(component, view, R.layout.item_edit_avatar);
    }

    @NonNull
    public static ItemEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setAvatarModel(@Nullable ItemEditAvatorModel avatarModel);

    @Nullable
    public ItemEditAvatorModel getAvatarModel() {
        return avatarModel;
    }
}
