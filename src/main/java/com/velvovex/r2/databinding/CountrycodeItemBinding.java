/*
 * Abstract data binding for the countrycode_item layout: it keeps the bindable
 * CountryCodeItemModel and offers static factories that either inflate R.layout.countrycode_item
 * or attach to a view already inflated from it. Each overload without a component argument
 * forwards DataBindingUtil's default component to the overload that takes one, and that overload
 * hands the layout id to ViewDataBinding's inflateInternal or bind. Writing the model is left to a
 * subclass's setModel.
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
import com.velvovex.r2.model.CountryCodeItemModel;

public abstract class CountrycodeItemBinding extends ViewDataBinding {
    @Bindable
    protected CountryCodeItemModel model;

    @NonNull
    public static CountrycodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CountrycodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CountrycodeItemBinding)inflateInternal(inflater, R.layout.countrycode_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CountrycodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (CountrycodeItemBinding)inflateInternal(inflater, R.layout.countrycode_item, null, false, component);
    }

    public static CountrycodeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountrycodeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which generated binding class to build for this
        // view.
        return (CountrycodeItemBinding)ViewDataBinding.bind(component, view, R.layout.countrycode_item);
    }

    protected CountrycodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CountrycodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CountryCodeItemModel getModel() {
        // Returns the model last stored in the field; null before any is set.
        return this.model;
    }

    public abstract void setModel(@Nullable CountryCodeItemModel model);
}
