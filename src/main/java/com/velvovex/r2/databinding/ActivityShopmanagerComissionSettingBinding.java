/*
 * Abstract view binding for the activity_shopmanager_comission_setting layout. It exposes two
 * DinStyleEditText fields, their ImageView pen buttons, two StyleDinTextView signs and a bindable
 * ShopManagerComissionSettingModel. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. The shorter overloads supply DataBindingUtil.getDefaultComponent(). A
 * subclass implements setModel and decides which views the model drives.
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

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.DinStyleEditText;
import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.model.ShopManagerComissionSettingModel;

public abstract class ActivityShopmanagerComissionSettingBinding extends ViewDataBinding {
    @NonNull
    public final DinStyleEditText comissionRateEditText;
    @NonNull
    public final ImageView comissionPenButton;
    @NonNull
    public final DinStyleEditText goalEditText;
    @NonNull
    public final ImageView goalPenButton;
    @NonNull
    public final StyleDinTextView goalRmbSign;
    @NonNull
    public final StyleDinTextView percentSign;

    /**
     * the last model given to setModel; it is null before the first call, and getModel returns it
     * unchanged.
     */
    @Bindable
    protected ShopManagerComissionSettingModel model;

    /**
     * the views arrive already looked up and are only stored; localFieldCount is the number of
     * observable fields the subclass tracks, 6 in ActivityShopmanagerComissionSettingBindingImpl.
     */
    protected ActivityShopmanagerComissionSettingBinding(Object bindingComponent, View root, int localFieldCount, DinStyleEditText comissionRateEditText, ImageView comissionPenButton, DinStyleEditText goalEditText, ImageView goalPenButton, StyleDinTextView goalRmbSign, StyleDinTextView percentSign) {
        super(bindingComponent, root, localFieldCount);
        this.comissionRateEditText = comissionRateEditText;
        this.comissionPenButton = comissionPenButton;
        this.goalEditText = goalEditText;
        this.goalPenButton = goalPenButton;
        this.goalRmbSign = goalRmbSign;
        this.percentSign = percentSign;
    }

    /**
     * ActivityShopmanagerComissionSettingBindingImpl stores the model, marks its model bit and
     * requests a rebind.
     */
    public abstract void setModel(@Nullable ShopManagerComissionSettingModel model);

    @Nullable
    public ShopManagerComissionSettingModel getModel() {
        return model;
    }

    /**
     * inflates without a parent, so the root comes back unattached.
     */
    @NonNull
    public static ActivityShopmanagerComissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * with attachToRoot true, the inflated layout is added to root as a child.
     */
    @NonNull
    public static ActivityShopmanagerComissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShopmanagerComissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityShopmanagerComissionSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopmanager_comission_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityShopmanagerComissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityShopmanagerComissionSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopmanager_comission_setting, null, false, bindingComponent);
    }

    /**
     * binds an existing view that was inflated from this layout, using the default component.
     */
    public static ActivityShopmanagerComissionSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopmanagerComissionSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityShopmanagerComissionSettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_shopmanager_comission_setting);
    }
}
