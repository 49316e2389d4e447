/*
 * Ties the item_memberinfo_bestow layout to one MemberInfoProjectItemModel. Every static factory
 * ends in inflateInternal or ViewDataBinding.bind with that layout id and casts the result back to
 * this type. Callers then pass in the model with setModel, which the concrete subclass implements
 * and which fills the protected model field that getModel returns.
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
import com.velvovex.r2.model.MemberInfoProjectItemModel;

public abstract class ItemMemberinfoBestowBinding extends ViewDataBinding {
    @NonNull
    public static ItemMemberinfoBestowBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMemberinfoBestowBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMemberinfoBestowBinding)inflateInternal(inflater, R.layout.item_memberinfo_bestow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemMemberinfoBestowBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated unattached and without parent layout params.
        return (ItemMemberinfoBestowBinding)inflateInternal(inflater, R.layout.item_memberinfo_bestow, null, false, bindingComponent);
    }
    public static ItemMemberinfoBestowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMemberinfoBestowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here picks which binding class is built for the given view.
        return (ItemMemberinfoBestowBinding)bind(bindingComponent, view, R.layout.item_memberinfo_bestow);
    }

    @NonNull
    public static ItemMemberinfoBestowBinding inflate(@NonNull LayoutInflater inflater) {
        // Two-argument form with the default component, so the view is inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Bindable
    protected MemberInfoProjectItemModel model;

    /**
     * localFieldCount is how many observable fields the subclass watches through
     * updateRegistration.
     */
    protected ItemMemberinfoBestowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setModel(@Nullable MemberInfoProjectItemModel model);
    @Nullable
    public MemberInfoProjectItemModel getModel() {
        return model;
    }

}
