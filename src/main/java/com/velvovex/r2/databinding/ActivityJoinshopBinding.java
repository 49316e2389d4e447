/*
 * Abstract base for the activity_joinshop layout binding. Static inflate and bind overloads pass
 * that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to
 * this type. The two bindable models are read through getters and written only through setters
 * left to the subclass.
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
import com.velvovex.r2.model.EmptyStateModel;
import com.velvovex.r2.model.JoinShopModel;

public abstract class ActivityJoinshopBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setters can store into the models; the getters return whatever was
     * set last, including null.
     */
    @Bindable
    protected EmptyStateModel mEmptyStateModel;
    @Bindable
    protected JoinShopModel mJoinShopModel;

    protected ActivityJoinshopBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivityJoinshopBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component-taking overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJoinshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJoinshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id producing a binding of this type.
        return (ActivityJoinshopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_joinshop, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityJoinshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityJoinshopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_joinshop, null,
                false, component);
    }

    public static ActivityJoinshopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJoinshopBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view tree instead of inflating; the view must be the root of
        // an activity_joinshop layout.
        return (ActivityJoinshopBinding) ViewDataBinding.bind(component, view, R.layout.activity_joinshop);
    }

    @Nullable
    public EmptyStateModel getEmptyStateModel() {
        return mEmptyStateModel;
    }

    @Nullable
    public JoinShopModel getJoinShopModel() {
        return mJoinShopModel;
    }

    /**
     * Abstract so the concrete binding can set its dirty bit and request a rebind when a model is
     * replaced.
     */
    public abstract void setEmptyStateModel(@Nullable EmptyStateModel emptyStateModel);

    public abstract void setJoinShopModel(@Nullable JoinShopModel joinShopModel);
}
