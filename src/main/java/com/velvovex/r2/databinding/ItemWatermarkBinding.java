/*
 * Binds the item_watermark layout to a WaterMarkItemModel and exposes the layout's FrameLayout
 * with id idWaterMarkItem as waterMarkItem. Callers inflate it through the static inflate
 * overloads or wrap an existing view with bind. Overloads without a component pass
 * DataBindingUtil's default one. The subclass implements setModel, storing into the protected
 * model field that getModel reads back.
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
import android.widget.FrameLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.model.WaterMarkItemModel;

public abstract class ItemWatermarkBinding extends ViewDataBinding {
    /**
     * Public final view handle, set once in the constructor from the view array the subclass
     * builds; it is not tied to any model value.
     */
    @NonNull
    public final FrameLayout waterMarkItem;
    @Bindable
    protected WaterMarkItemModel model;

    /**
     * The subclass passes 3 observable slots and the FrameLayout found at array index 4.
     */
    protected ItemWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout waterMarkItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.waterMarkItem = waterMarkItem;
    }

    public abstract void setModel(@Nullable WaterMarkItemModel model);

    /**
     * Null until setModel is called.
     */
    @Nullable
    public WaterMarkItemModel getModel() {
        return model;
    }

    @NonNull
    public static ItemWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is always R.layout.item_watermark; only the parent, attachment and component vary
     * between overloads.
     */
    @NonNull
    @Deprecated
    public static ItemWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemWatermarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_watermark, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attachment; the caller adds the returned root view itself.
     */
    @NonNull
    @Deprecated
    public static ItemWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemWatermarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_watermark, null, false, bindingComponent);
    }
    /**
     * The view passed in must come from item_watermark.
     */
    public static ItemWatermarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWatermarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemWatermarkBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_watermark);
    }
}
