/*
 * Binds the item_textview_clerk layout to a ClerkNameTextViewModel and gives callers typed ways to
 * get that binding. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass implements setModel, which fills the protected model field that getModel
 * returns.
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
import com.velvovex.r2.model.ClerkNameTextViewModel;

public abstract class ItemTextviewClerkBinding extends ViewDataBinding {
    /**
     * Marked bindable so the model can be observed as a property; setModel in the subclass writes
     * it and then announces the change.
     */
    @Bindable
    protected ClerkNameTextViewModel model;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the subclass passes 1.
     */
    protected ItemTextviewClerkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable ClerkNameTextViewModel model);

    /**
     * Returns whatever setModel last stored, or null before any model is set.
     */
    @Nullable
    public ClerkNameTextViewModel getModel() {
        return model;
    }

    @NonNull
    public static ItemTextviewClerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot follows LayoutInflater rules: with a root and true the view is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static ItemTextviewClerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTextviewClerkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_textview_clerk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTextviewClerkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and false, so the inflated root gets no parent layout parameters and is not
     * attached.
     */
    @NonNull
    @Deprecated
    public static ItemTextviewClerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemTextviewClerkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_textview_clerk, null, false, bindingComponent);
    }
    /**
     * Use on a view already inflated from item_textview_clerk.
     */
    public static ItemTextviewClerkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTextviewClerkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTextviewClerkBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_textview_clerk);
    }
}
