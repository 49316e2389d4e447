/*
 * Ties the item_memebersign layout to a ViewMemberSignItemModel. Every static factory ends in
 * inflateInternal or ViewDataBinding.bind with that layout id and casts the result. The subclass
 * implements setModel, which fills the protected model field returned by getModel, and no views
 * are exposed publicly.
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
import com.velvovex.r2.model.ViewMemberSignItemModel;

public abstract class ItemMemebersignBinding extends ViewDataBinding {
    @NonNull
    public static ItemMemebersignBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMemebersignBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMemebersignBinding)inflateInternal(inflater, R.layout.item_memebersign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemMemebersignBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // Inflated with a null parent and never attached.
        return (ItemMemebersignBinding)inflateInternal(inflater, R.layout.item_memebersign, null, false, bindingComponent);
    }
    public static ItemMemebersignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMemebersignBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here picks which binding class is created for the view.
        return (ItemMemebersignBinding)bind(bindingComponent, view, R.layout.item_memebersign);
    }

    @NonNull
    public static ItemMemebersignBinding inflate(@NonNull LayoutInflater inflater) {
        // Two-argument form with the default component, so there is no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Bindable
    protected ViewMemberSignItemModel model;

    protected ItemMemebersignBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount sizes the table of observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setModel(@Nullable ViewMemberSignItemModel model);
    @Nullable
    public ViewMemberSignItemModel getModel() {
        return model;
    }

}
