/*
 * Abstract binding for the item_paytypelist layout. The static inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or bind with the default DataBindingUtil component or one
 * passed in. The bindable listModel field holds the model that a subclass's setModel stores, and
 * getModel returns it.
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
import com.velvovex.r2.model.ItemPayTypeListModel;

public abstract class ItemPaytypelistBinding extends ViewDataBinding {
    @NonNull
    public static ItemPaytypelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPaytypelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPaytypelistBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_paytypelist, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemPaytypelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller adds the root view itself.
        return (ItemPaytypelistBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_paytypelist, null, false, component);
    }
    @NonNull
    public static ItemPaytypelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPaytypelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPaytypelistBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_paytypelist for this binding to apply.
        return (ItemPaytypelistBinding)android.databinding.ViewDataBinding.bind(component, view, com.velvovex.r2.R.layout.item_paytypelist);
    }
    @Bindable
    protected ItemPayTypeListModel listModel;

    public abstract void setModel(@Nullable ItemPayTypeListModel listModel) ;
    @Nullable
    public ItemPayTypeListModel getModel() {
        return listModel;
    }
    protected ItemPaytypelistBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
    }

}
