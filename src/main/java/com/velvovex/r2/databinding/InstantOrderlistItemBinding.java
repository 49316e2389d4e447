/*
 * Abstract binding type for the instant_orderlist_item layout, exposing four views (a
 * StyleDinTextView, the root RelativeLayout, a StateTextView and a HorizontalScrollView) and a
 * bindable InstantOrderListItemModel. A subclass implements setModel and the view updates. The
 * static inflate and bind helpers resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component when none is
 * passed.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;

public abstract class InstantOrderlistItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.velvovex.r2.commomview.StyleDinTextView dinText;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final com.velvovex.r2.commomview.StateTextView stateText;

    @NonNull
    public final android.widget.HorizontalScrollView scrollView;

    /**
     * Protected so the subclass can assign it in setModel; getModel returns the last value set,
     * which may be null.
     */
    @Bindable
    protected com.velvovex.r2.model.InstantOrderListItemModel model;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves; the four views are
     * kept as public final fields.
     */
    protected InstantOrderlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvovex.r2.commomview.StyleDinTextView dinText
        , android.widget.RelativeLayout rootLayout
        , com.velvovex.r2.commomview.StateTextView stateText
        , android.widget.HorizontalScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dinText = dinText;
        this.rootLayout = rootLayout;
        this.stateText = stateText;
        this.scrollView = scrollView;
    }

    /**
     * Abstract: the concrete binding decides how the model reaches the four views.
     */
    public abstract void setModel(@Nullable com.velvovex.r2.model.InstantOrderListItemModel model);

    @Nullable
    public com.velvovex.r2.model.InstantOrderListItemModel getModel() {
        return model;
    }

    @NonNull
    public static InstantOrderlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstantOrderlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; with attachToRoot false the inflated view is returned without being
        // added to root.
        return (InstantOrderlistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.instant_orderlist_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static InstantOrderlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates with no parent and unattached, so the caller places the root view
        // itself.
        return (InstantOrderlistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.instant_orderlist_item, null, false, bindingComponent);
    }

    @NonNull
    public static InstantOrderlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component, like the single-argument inflate.
     */
    public static InstantOrderlistItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InstantOrderlistItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from instant_orderlist_item, since that layout id is passed for
        // the lookup.
        return (InstantOrderlistItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.instant_orderlist_item);
    }

}
