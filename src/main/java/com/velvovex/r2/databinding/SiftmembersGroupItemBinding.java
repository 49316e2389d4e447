/*
 * Gives typed access to the siftmembers_group_item layout and to the SiftMembersGroupModel it
 * displays. The static inflate and bind methods create or attach a binding through
 * ViewDataBinding. The subclass supplies setSiftGroupModel, and getSiftGroupModel returns the
 * protected field that setter fills.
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
import com.velvovex.r2.model.SiftMembersGroupModel;

/**
* DataBinding for the <code>siftmembers_group_item</code> layout.
*/
public abstract class SiftmembersGroupItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds the model last given to setSiftGroupModel. It is null until that call, and the
     * subclass reads it on every rebind.
     */
    @Bindable
    protected SiftMembersGroupModel siftGroupModel;


    protected SiftmembersGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is accepted. In SiftmembersGroupItemBindingImpl a null model leads to null text on the
     * row's TextView.
     */
    public abstract void setSiftGroupModel(@Nullable SiftMembersGroupModel siftGroupModel);

    @Nullable
    public SiftMembersGroupModel getSiftGroupModel() {
        return siftGroupModel;
    }

    @NonNull
    public static SiftmembersGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. The inflated root is added to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SiftmembersGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout resource produces a binding of this type.
        return (SiftmembersGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.siftmembers_group_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SiftmembersGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SiftmembersGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so LayoutInflater ignores the root's layout parameters and the
        // caller must add the view itself.
        return (SiftmembersGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.siftmembers_group_item, null, false, bindingComponent);
    }
    public static SiftmembersGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SiftmembersGroupItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an inflated siftmembers_group_item layout so that the
        // result can be cast to this type.
        return (SiftmembersGroupItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.siftmembers_group_item);
    }
}
