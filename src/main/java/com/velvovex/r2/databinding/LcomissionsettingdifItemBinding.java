/*
 * Binds the lcomissionsettingdif_item layout to a LcomissionSettingDifItemModel. The static
 * inflate overloads create the view tree and binding together via ViewDataBinding.inflateInternal.
 * The bind overloads attach to a view already inflated from that layout. Every overload lacking a
 * component argument forwards DataBindingUtil's default component, and the concrete subclass
 * implements setModel, which fills the protected model field that getModel returns.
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
import com.velvovex.r2.model.LcomissionSettingDifItemModel;

public abstract class LcomissionsettingdifItemBinding extends ViewDataBinding {
    /**
     * Bindable, so setModel's notifyPropertyChanged reaches observers of this property.
     */
    @Bindable
    protected LcomissionSettingDifItemModel model;

    /**
     * The subclass passes 2 here, one slot for each observable field it watches.
     */
    protected LcomissionsettingdifItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable LcomissionSettingDifItemModel model);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public LcomissionSettingDifItemModel getModel() {
        return model;
    }

    @NonNull
    public static LcomissionsettingdifItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the root view is added to root; otherwise root, if present, only
     * supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static LcomissionsettingdifItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LcomissionsettingdifItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lcomissionsettingdif_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LcomissionsettingdifItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static LcomissionsettingdifItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LcomissionsettingdifItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lcomissionsettingdif_item, null, false, bindingComponent);
    }
    public static LcomissionsettingdifItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated lcomissionsettingdif_item.
     */
    @Deprecated
    public static LcomissionsettingdifItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LcomissionsettingdifItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.lcomissionsettingdif_item);
    }
}
