/*
 * Declares the binding type for the search_member_item layout. It holds the bound model and offers
 * static factories that either inflate that layout or bind an already inflated view of it, casting
 * the result to this type. The plain inflate, bind and inflateUnattached overloads supply
 * DataBindingUtil's default component. They forward to the deprecated component-taking variants,
 * which do the work through ViewDataBinding.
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
import com.velvovex.r2.model.SearchMemberItemModel;

public abstract class SearchMemberItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Subclasses assign this in setModel, where they also mark the binding dirty. getModel just
     * returns whatever was last stored.
     */
    @Bindable
    protected SearchMemberItemModel model;
    protected SearchMemberItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setModel(@Nullable SearchMemberItemModel model);
    @Nullable
    public SearchMemberItemModel getModel() {
        return model;
    }
    @NonNull
    public static SearchMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchMemberItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding produced for R.layout.search_member_item is a
        // SearchMemberItemBinding.
        return (SearchMemberItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_member_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SearchMemberItemBinding inflateUnattachedWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag give back a root with no parent, so the caller
        // must add it to a hierarchy.
        return (SearchMemberItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_member_item, null, false, component);
    }
    public static SearchMemberItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchMemberItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (SearchMemberItemBinding) ViewDataBinding.bind(component, view, R.layout.search_member_item);
    }
    @NonNull
    public static SearchMemberItemBinding inflateUnattached(@NonNull LayoutInflater inflater) {
        return inflateUnattachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
