/*
 * Declares the binding for the item_shop layout: it holds three bound views and the ShopItemModel
 * variable, and leaves setModel to a subclass. The static inflate and bind methods cast the result
 * of the library's inflateInternal or bind for R.layout.item_shop, filling in the default
 * DataBindingComponent when none is given.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.commomview.RoundCornersImageView;
import com.velvovex.r2.model.ShopItemModel;

public abstract class ItemShopBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected ShopItemModel mModel;
    @NonNull
    public final RoundCornersImageView headImage;
    @NonNull
    public final TextView shopNameText;
    @NonNull
    public final TextView ownerText;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already cast from its bindings array.
     */
    protected ItemShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundCornersImageView headImage
        , TextView shopNameText
        , TextView ownerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.shopNameText = shopNameText;
        this.ownerText = ownerText;
    }
    public abstract void setModel(@Nullable ShopItemModel model);
    @Nullable
    public ShopItemModel getModel() {
        return mModel;
    }
    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()
        );
    }
    @Deprecated
    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemShopBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.item_shop, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
     */
    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent()
        );
    }
    @Deprecated
    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemShopBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.item_shop, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_shop instead of inflating a new one.
     */
    public static ItemShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent()
        );
    }
    @Deprecated
    public static ItemShopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemShopBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.item_shop);
    }
}
