/*
 * Declares the binding type for the search_member_nullstate_item layout. It holds a
 * SearchMemberNullStateModel and offers static factories that inflate that layout or bind an
 * existing view of it. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated variants, which call ViewDataBinding and cast the result to this type.
 * Subclasses implement setModel and decide what, if anything, a new model changes.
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
import com.velvovex.r2.model.SearchMemberNullStateModel;

public abstract class SearchMemberNullstateItemBinding extends android.databinding.ViewDataBinding {
    /**
     * getModel returns whatever setModel last stored; whether storing it leads to any view update
     * is left to the subclass.
     */
    @Bindable
    protected SearchMemberNullStateModel model;
    protected SearchMemberNullstateItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setModel(@Nullable SearchMemberNullStateModel model);
    @Nullable
    public SearchMemberNullStateModel getModel() {
        return model;
    }
    @NonNull
    public static SearchMemberNullstateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchMemberNullstateItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchMemberNullstateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_member_nullstate_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SearchMemberNullstateItemBinding inflateUnattachedWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag return a detached root; with no parent, no
        // parent-based layout params are applied to it.
        return (SearchMemberNullstateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_member_nullstate_item, null, false, component);
    }
    public static SearchMemberNullstateItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchMemberNullstateItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding built for R.layout.search_member_nullstate_item is of this
        // type.
        return (SearchMemberNullstateItemBinding) ViewDataBinding.bind(component, view, R.layout.search_member_nullstate_item);
    }
    @NonNull
    public static SearchMemberNullstateItemBinding inflateUnattached(@NonNull LayoutInflater inflater) {
        return inflateUnattachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
