/*
 * Declares the binding for the item_smsmarket_filter layout, which exposes a single TextView,
 * filterText, and no variables. The static inflate and bind methods cast the result of the
 * library's inflateInternal or bind for R.layout.item_smsmarket_filter. When no
 * DataBindingComponent is passed, they fill in the default one.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ItemSmsmarketFilterBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView filterText;
    /**
     * Only the view is stored here; _localFieldCount goes to the base class, and the subclass
     * passes 0.
     */
    protected ItemSmsmarketFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView filterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterText = filterText;
    }
    @NonNull
    public static ItemSmsmarketFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()
        );
    }
    @Deprecated
    @NonNull
    public static ItemSmsmarketFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSmsmarketFilterBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.item_smsmarket_filter, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, which leaves the caller to place the root
     * view.
     */
    @NonNull
    public static ItemSmsmarketFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent()
        );
    }
    @Deprecated
    @NonNull
    public static ItemSmsmarketFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSmsmarketFilterBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.item_smsmarket_filter, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view inflated from item_smsmarket_filter instead of inflating a new one.
     */
    public static ItemSmsmarketFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent()
        );
    }
    @Deprecated
    public static ItemSmsmarketFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSmsmarketFilterBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.item_smsmarket_filter);
    }
}
