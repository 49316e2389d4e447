/*
 * Declares the binding type for the view_memberinfo layout. It holds five public view references
 * (title, value and tag text plus item and footer ScrollListView lists) and a protected
 * MemberInfoModel, which a subclass sets through the abstract setModel and getModel() returns.
 * Static factories inflate or bind the layout and cast the result to this type.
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

public abstract class ViewMemberinfoBinding extends ViewDataBinding {
    @NonNull
    public final com.velvovex.r2.commomview.ScrollListView footerList;
    @NonNull
    public final com.velvovex.r2.commomview.ScrollListView itemList;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final com.velvovex.r2.commomview.StyleDinTextView titleText;
    @NonNull
    public final com.velvovex.r2.commomview.StyleDinTextView valueText;
    @Bindable
    protected com.velvovex.r2.model.MemberInfoModel model;

    /**
     * Parameters come in the order title, item list, tag, value, footer, which differs from the
     * field order. Swapping titleText and valueText, which share a type, would still compile but
     * store the wrong views.
     */
    protected ViewMemberinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvovex.r2.commomview.StyleDinTextView titleText
        , com.velvovex.r2.commomview.ScrollListView itemList
        , android.widget.TextView tagText
        , com.velvovex.r2.commomview.StyleDinTextView valueText
        , com.velvovex.r2.commomview.ScrollListView footerList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerList = footerList;
        this.itemList = itemList;
        this.tagText = tagText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    public abstract void setModel(@Nullable com.velvovex.r2.model.MemberInfoModel Model);
    @Nullable
    public com.velvovex.r2.model.MemberInfoModel getModel() {
       // Returns null until a subclass's setModel has stored a model.
       return model;
    }

    @NonNull
    public static com.velvovex.r2.databinding.ViewMemberinfoBinding inflate(@NonNull LayoutInflater inflater) {
       // Uses the default component from DataBindingUtil.getDefaultComponent() and does not attach
       // the result to any parent.
       return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.velvovex.r2.databinding.ViewMemberinfoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
       return (com.velvovex.r2.databinding.ViewMemberinfoBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.view_memberinfo, null, false, bindingComponent);
    }
    @NonNull
    public static com.velvovex.r2.databinding.ViewMemberinfoBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.velvovex.r2.databinding.ViewMemberinfoBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
       // With attachToRoot true the inflated tree is added to root; with a null root nothing is
       // attached.
       return (com.velvovex.r2.databinding.ViewMemberinfoBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.view_memberinfo, root, attachToRoot, bindingComponent);
    }
    public static com.velvovex.r2.databinding.ViewMemberinfoBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.velvovex.r2.databinding.ViewMemberinfoBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated; the cast relies on that view coming from
        // view_memberinfo.
        return (com.velvovex.r2.databinding.ViewMemberinfoBinding)ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.view_memberinfo);
    }
}
