/*
 * Declares the typed view handle for the group_project_pick layout; it exposes no views as fields
 * and holds a single bindable PickProjectGroupModel. Static inflate and bind helpers supply
 * DataBindingUtil's default component when none is given and cast the result of inflateInternal or
 * ViewDataBinding.bind for this layout id. The abstract setter is left to the subclass, which
 * schedules the rebind.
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
import com.velvovex.r2.model.PickProjectGroupModel;

public abstract class GroupProjectPickBinding extends ViewDataBinding {
    @Bindable
    protected PickProjectGroupModel mPickProjectGroupModel;

    /**
     * Passes only the observable slot count up; no views are captured here, so the subclass keeps
     * its own references.
     */
    protected GroupProjectPickBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static GroupProjectPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupProjectPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupProjectPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GroupProjectPickBinding) inflateInternal(inflater, R.layout.group_project_pick, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static GroupProjectPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the caller places the returned root view.
        return (GroupProjectPickBinding) inflateInternal(inflater, R.layout.group_project_pick, null, false, bindingComponent);
    }

    public static GroupProjectPickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupProjectPickBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout rather than inflating a new one.
        return (GroupProjectPickBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.group_project_pick);
    }

    @Nullable
    public PickProjectGroupModel getPickProjectGroupModel() {
        return mPickProjectGroupModel;
    }

    /**
     * Implementations keep the model for getPickProjectGroupModel and request a rebind.
     */
    public abstract void setPickProjectGroupModel(@Nullable PickProjectGroupModel pickProjectGroupModel);
}
