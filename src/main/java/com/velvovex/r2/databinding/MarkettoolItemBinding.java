/*
 * Abstract binding base for the market tool item layout that holds the bound MarketToolItemModel
 * and a child view field named root. Its static inflate and bind helpers create or attach a
 * concrete binding for R.layout.markettool_item and cast it to this type. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones.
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
import com.velvovex.r2.model.MarketToolItemModel;

public abstract class MarkettoolItemBinding extends ViewDataBinding {

    @Bindable
    protected MarketToolItemModel mItem;

    /**
     * _root is the layout's top view given to ViewDataBinding. root is a separate child view,
     * which the subclass takes from slot 1 of its bindings array.
     */
    protected MarkettoolItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
             View root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    public abstract void setItem(@Nullable MarketToolItemModel item);

    @Nullable
    public MarketToolItemModel getItem() {
        return mItem;
    }

    /**
     * Not the inflated top view returned by getRoot(); it is the child view whose background the
     * subclass sets from the item's icon value.
     */
    @NonNull
    public final View root;

    @NonNull
    public static MarkettoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to the parent; when it is false the parent
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarkettoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MarkettoolItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.markettool_item, root,
                attachToRoot, bindingComponent);
    }
    @NonNull
    public static MarkettoolItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarkettoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object bindingComponent) {
        // A null parent and false inflate the view standalone, without attaching it anywhere.
        return (MarkettoolItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.markettool_item, null,
                false, bindingComponent);
    }
    public static MarkettoolItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkettoolItemBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        return (MarkettoolItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.markettool_item);
    }
}
