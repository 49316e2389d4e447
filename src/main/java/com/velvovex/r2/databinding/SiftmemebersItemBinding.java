/*
 * Gives typed access to the siftmemebers_item layout and to the SiftMembersItemModel it displays.
 * The static inflate and bind overloads create or attach a binding through ViewDataBinding. The
 * subclass implements setSiftItemModel, and getSiftItemModel returns the protected field that
 * setter fills.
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
import com.velvovex.r2.model.SiftMembersItemModel;

/**
* DataBinding for the <code>siftmemebers_item</code> layout.
*/
public abstract class SiftmemebersItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Null until setSiftItemModel is called. The subclass reads it each time it rebinds.
     */
    @Bindable
    protected SiftMembersItemModel siftItemModel;


    protected SiftmemebersItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is accepted. In SiftmemebersItemBindingImpl a null model gives null text, a null click
     * listener and zero resource ids.
     */
    public abstract void setSiftItemModel(@Nullable SiftMembersItemModel siftItemModel);

    @Nullable
    public SiftMembersItemModel getSiftItemModel() {
        return siftItemModel;
    }

    @NonNull
    public static SiftmemebersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component. The result is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SiftmemebersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on this layout resource yielding a binding of this type.
        return (SiftmemebersItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.siftmemebers_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SiftmemebersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SiftmemebersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout parameters are ignored and the caller must add the
        // returned root.
        return (SiftmemebersItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.siftmemebers_item, null, false, bindingComponent);
    }
    public static SiftmemebersItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SiftmemebersItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view should be the root of an inflated siftmemebers_item layout for the cast to hold.
        return (SiftmemebersItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.siftmemebers_item);
    }
}
