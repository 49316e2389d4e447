/*
 * Abstract binding for the item_paytype_entry layout. The static inflate and bind factories all
 * end in ViewDataBinding.inflateInternal or bind, using either the default DataBindingUtil
 * component or one passed in. Subclasses implement setModel to store the model in the bindable
 * entryModel field and rebind; getModel returns that field.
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
import com.velvovex.r2.model.ItemPayTypeEntryModel;

public abstract class ItemPaytypeEntryBinding extends ViewDataBinding {
    @NonNull
    public static ItemPaytypeEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPaytypeEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPaytypeEntryBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_paytype_entry, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemPaytypeEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return (ItemPaytypeEntryBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_paytype_entry, null, false, component);
    }
    @NonNull
    public static ItemPaytypeEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPaytypeEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPaytypeEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from item_paytype_entry, to a new or
        // existing binding of this type.
        return (ItemPaytypeEntryBinding)android.databinding.ViewDataBinding.bind(component, view, com.velvovex.r2.R.layout.item_paytype_entry);
    }
    @Bindable
    protected ItemPayTypeEntryModel entryModel;

    public abstract void setModel(@Nullable ItemPayTypeEntryModel entryModel) ;
    @Nullable
    public ItemPayTypeEntryModel getModel() {
        return entryModel;
    }
    protected ItemPaytypeEntryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
