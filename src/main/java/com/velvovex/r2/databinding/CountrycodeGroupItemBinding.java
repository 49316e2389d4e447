/*
 * Abstract binding for the countrycode_group_item layout that keeps a CountryCodeGroupModel in
 * mModel and requires a subclass to implement setModel. Inflate overloads create the view from the
 * layout, bind overloads attach to one already inflated, and the overloads lacking a component
 * fill in DataBindingUtil.getDefaultComponent() before casting the ViewDataBinding result.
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

public abstract class CountrycodeGroupItemBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setModel assigns it, and returned unchanged by getModel.
     */
    @Bindable
    protected com.velvovex.r2.model.CountryCodeGroupModel mModel;

    /**
     * localFieldCount sets how many observable slots the subclass may register.
     */
    protected CountrycodeGroupItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    @NonNull
    public static CountrycodeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CountrycodeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view joins root only when attachToRoot is true.
        return (CountrycodeGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.countrycode_group_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CountrycodeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CountrycodeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes null and false, so the view comes back without a parent.
        return (CountrycodeGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.countrycode_group_item, null, false, bindingComponent);
    }

    /**
     * Uses the default binding component before delegating.
     */
    public static CountrycodeGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountrycodeGroupItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Ties an existing view to this layout's binding.
        return (CountrycodeGroupItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.countrycode_group_item);
    }

    public abstract void setModel(@Nullable com.velvovex.r2.model.CountryCodeGroupModel Model);

    @Nullable
    public com.velvovex.r2.model.CountryCodeGroupModel getModel() {
        return mModel;
    }
}
