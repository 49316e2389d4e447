/*
 * Declares inflate and bind entry points for search_member_group_item and holds a
 * SearchMemberGroupItemModel that a subclass sets. Unlike the other bindings shown, it exposes no
 * view fields. Its constructor only forwards the component, root view and local field count to
 * ViewDataBinding, and every factory overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.search_member_group_item.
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
import com.velvovex.r2.model.SearchMemberGroupItemModel;

public abstract class SearchMemberGroupItemBinding extends ViewDataBinding {
    /**
     * Only the subclass setter writes this; getItemModel returns the last value stored, possibly
     * null.
     */
    @Bindable
    protected SearchMemberGroupItemModel itemModel;
    /**
     * With no view fields, the constructor only reserves _localFieldCount observer slots in the
     * base class.
     */
    protected SearchMemberGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static SearchMemberGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchMemberGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_member_group_item, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SearchMemberGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and no attaching, so the caller must place the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_member_group_item, null, false, _bindingComponent);
    }
    public static SearchMemberGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchMemberGroupItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on ViewDataBinding.bind returning the binding mapped to this item layout
        // for the view.
        return (SearchMemberGroupItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.search_member_group_item);
    }
    @NonNull
    public static SearchMemberGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public SearchMemberGroupItemModel getItemModel() {
        return itemModel;
    }
    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setItemModel(@Nullable SearchMemberGroupItemModel itemModel);
}
