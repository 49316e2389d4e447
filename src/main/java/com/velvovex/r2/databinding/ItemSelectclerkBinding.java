/*
 * Abstract binding for the item_selectclerk layout that holds a bindable SelectClerkModel in
 * clerkModel and exposes no view fields; subclasses supply setClerkModel. The static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or bind with the item_selectclerk
 * layout id, using DataBindingUtil's default component when none is passed.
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
import com.velvovex.r2.model.SelectClerkModel;

public abstract class ItemSelectclerkBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SelectClerkModel clerkModel;

    /**
     * Only the component, the root view and the observable slot count are needed, as no views are
     * exposed.
     */
    protected ItemSelectclerkBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters and setters

    public abstract void setClerkModel(@Nullable SelectClerkModel clerkModel);

    /**
     * Returns the last value given to setClerkModel, or null before any call.
     */
    @Nullable
    public SelectClerkModel getClerkModel() {
        return clerkModel;
    }

    /**
     * Passing a root with attachToRoot false lets the root's layout params apply without adding
     * the view to it.
     */
    @NonNull
    public static ItemSelectclerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectclerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSelectclerkBinding>inflateInternal(inflater, R.layout.item_selectclerk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectclerkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectclerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSelectclerkBinding>inflateInternal(inflater, R.layout.item_selectclerk, null, false, bindingComponent);
    }
    public static ItemSelectclerkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from item_selectclerk.
     */
    @Deprecated
    public static ItemSelectclerkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSelectclerkBinding)bind(bindingComponent, view, R.layout.item_selectclerk);
    }
}
