/*
 * Gives typed access to the smsmarket_group layout and to the SmsMarketGroupModel it displays. The
 * static inflate and bind overloads build or attach the binding through ViewDataBinding. The
 * subclass implements setMarketGroupModel, which fills the protected field that
 * getMarketGroupModel returns.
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
import com.velvovex.r2.model.SmsMarketGroupModel;

/**
* DataBinding for the <code>smsmarket_group</code> layout.
*/
public abstract class SmsmarketGroupBinding extends android.databinding.ViewDataBinding {
    /**
     * Null until setMarketGroupModel runs. The subclass reads it whenever it rebinds.
     */
    @Bindable
    protected SmsMarketGroupModel marketGroupModel;


    protected SmsmarketGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is allowed. In SmsmarketGroupBindingImpl it results in null text on the header
     * TextView.
     */
    public abstract void setMarketGroupModel(@Nullable SmsMarketGroupModel marketGroupModel);

    @Nullable
    public SmsMarketGroupModel getMarketGroupModel() {
        return marketGroupModel;
    }

    @NonNull
    public static SmsmarketGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The root is attached to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmsmarketGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the layout producing a binding of this type.
        return (SmsmarketGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smsmarket_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmsmarketGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmsmarketGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the caller must add the returned view itself.
        return (SmsmarketGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smsmarket_group, null, false, bindingComponent);
    }
    public static SmsmarketGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SmsmarketGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view should be the root of an inflated smsmarket_group layout.
        return (SmsmarketGroupBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.smsmarket_group);
    }
}
