/*
 * Declares the binding type for the item_bindtoexsitclerk_none layout. It holds the bound
 * ItemBindToExistClerkNone variable and offers static inflate and bind factories that all go
 * through ViewDataBinding with that layout id. Overloads taking a binding component use the one
 * passed in; the others use DataBindingUtil's default component.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemBindtoexsitclerkNoneBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.velvovex.r2.model.ItemBindToExistClerkNone mClerkNone;
    /**
     * _localFieldCount is the number of observables the concrete subclass tracks.
     */
    protected ItemBindtoexsitclerkNoneBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the variable, mark it dirty and request a rebind.
     */
    public abstract void setClerkNone(@Nullable com.velvovex.r2.model.ItemBindToExistClerkNone ClerkNone);

    @Nullable
    public com.velvovex.r2.model.ItemBindToExistClerkNone getClerkNone() {
        return mClerkNone;
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters, and the inflated view is
     * not added to it.
     */
    @NonNull
    public static ItemBindtoexsitclerkNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBindtoexsitclerkNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemBindtoexsitclerkNoneBinding>inflateInternal(inflater, com.velvovex.r2.R.layout.item_bindtoexsitclerk_none, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBindtoexsitclerkNoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBindtoexsitclerkNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the inflated root gets no layout parameters from a
        // parent.
        return ViewDataBinding.<ItemBindtoexsitclerkNoneBinding>inflateInternal(inflater, com.velvovex.r2.R.layout.item_bindtoexsitclerk_none, null, false, bindingComponent);
    }
    /**
     * Returns the binding for a view already inflated from item_bindtoexsitclerk_none, using the
     * default component.
     */
    public static ItemBindtoexsitclerkNoneBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBindtoexsitclerkNoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBindtoexsitclerkNoneBinding) ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.item_bindtoexsitclerk_none);
    }

}
