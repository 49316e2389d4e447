/*
 * Declares the binding type for the item_joinshop_notice layout. It exposes six views by field
 * name and holds the bindable model, and its static inflate and bind factories return a binding
 * for that layout cast to this type. setModel is left abstract, so storing the model and
 * scheduling the rebind are the subclass's job.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemJoinshopNoticeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.velvovex.r2.commomview.CircleImageView clerkAvatar;
    @NonNull
    public final android.widget.TextView clerkNameView;
    @NonNull
    public final com.velvovex.r2.commomview.CircleImageView headshot;
    @NonNull
    public final android.widget.TextView titleTimeView;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    // variables
    @Bindable
    protected com.velvovex.r2.model.ItemJoinShopNoticeModel model;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The view
     * arguments are stored unchanged, so the subclass must pass them in this parameter order.
     */
    protected ItemJoinshopNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , com.velvovex.r2.commomview.CircleImageView clerkAvatar
        , android.widget.TextView clerkNameView
        , com.velvovex.r2.commomview.CircleImageView headshot
        , android.widget.TextView titleTimeView
        , android.widget.RelativeLayout contentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.clerkAvatar = clerkAvatar;
        this.clerkNameView = clerkNameView;
        this.headshot = headshot;
        this.titleTimeView = titleTimeView;
        this.contentLayout = contentLayout;
    }
    public abstract void setModel(@Nullable com.velvovex.r2.model.ItemJoinShopNoticeModel model);
    @Nullable
    public com.velvovex.r2.model.ItemJoinShopNoticeModel getModel() {
        return model;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
     * parameters, and the caller adds the returned view itself.
     */
    @NonNull
    public static ItemJoinshopNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemJoinshopNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemJoinshopNoticeBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.item_joinshop_notice, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the new root receives no layout parameters
     * from a parent.
     */
    @NonNull
    public static ItemJoinshopNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemJoinshopNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemJoinshopNoticeBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.item_joinshop_notice, null, false, bindingComponent);
    }
    /**
     * Ties an existing, already inflated view tree of item_joinshop_notice to a new binding using
     * the default component.
     */
    public static ItemJoinshopNoticeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemJoinshopNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemJoinshopNoticeBinding)ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.item_joinshop_notice);
    }
}
