/*
 * Declares the binding type for the view_member_sign_one layout. It exposes the two ScrollListView
 * lists and the bound ViewMemberSignOneModel, and offers static factories that inflate or bind
 * that layout and cast the result to this type. The abstract setModel is left to a subclass, which
 * stores into the protected model field that getModel() returns.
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

public abstract class ViewMemberSignOneBinding extends ViewDataBinding {
    @NonNull
    public final com.velvovex.r2.commomview.ScrollListView consumeItemList;
    @NonNull
    public final com.velvovex.r2.commomview.ScrollListView leftItemList;
    @Bindable
    protected com.velvovex.r2.model.ViewMemberSignOneModel model;

    /**
     * Subclasses pass the left list first and the consume list second, plus the number of
     * observable slots they need as _localFieldCount.
     */
    protected ViewMemberSignOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvovex.r2.commomview.ScrollListView leftItemList
        , com.velvovex.r2.commomview.ScrollListView consumeItemList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftItemList = leftItemList;
        this.consumeItemList = consumeItemList;
    }
    public abstract void setModel(@Nullable com.velvovex.r2.model.ViewMemberSignOneModel Model);
    @Nullable
    public com.velvovex.r2.model.ViewMemberSignOneModel getModel() {
       // Returns whatever the subclass last stored, which is null until setModel is called.
       return model;
    }

    @NonNull
    public static com.velvovex.r2.databinding.ViewMemberSignOneBinding inflate(@NonNull LayoutInflater inflater) {
       // Uses the default component returned by DataBindingUtil.getDefaultComponent().
       return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.velvovex.r2.databinding.ViewMemberSignOneBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
       // Inflates with no parent and without attaching, so the caller decides where the root view
       // goes.
       return (com.velvovex.r2.databinding.ViewMemberSignOneBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.view_member_sign_one, null, false, bindingComponent);
    }
    @NonNull
    public static com.velvovex.r2.databinding.ViewMemberSignOneBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.velvovex.r2.databinding.ViewMemberSignOneBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
       // With attachToRoot true the inflated tree is added to root; with a null root nothing is
       // attached.
       return (com.velvovex.r2.databinding.ViewMemberSignOneBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.view_member_sign_one, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that was already inflated; the cast relies on that view coming from
     * view_member_sign_one.
     */
    public static com.velvovex.r2.databinding.ViewMemberSignOneBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.velvovex.r2.databinding.ViewMemberSignOneBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (com.velvovex.r2.databinding.ViewMemberSignOneBinding)ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.view_member_sign_one);
    }
}
