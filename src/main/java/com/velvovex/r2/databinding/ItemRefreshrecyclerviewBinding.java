/*
 * Abstract binding for the item_refreshrecyclerview layout. It exposes the layout's
 * SwipToRefreshRecyclerView as recyclerView and holds the bindable RefreshRecyclerViewModel in
 * mRefreshModel, which subclasses set through setRefreshModel. Each static inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with the item_refreshrecyclerview
 * layout id, taking DataBindingUtil's default component when none is given.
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
import com.velvovex.r2.commomview.SwipToRefreshRecyclerView;
import com.velvovex.r2.model.RefreshRecyclerViewModel;

public abstract class ItemRefreshrecyclerviewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SwipToRefreshRecyclerView recyclerView;
    // variables
    @Bindable
    protected RefreshRecyclerViewModel mRefreshModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, and
     * recyclerView is kept exactly as passed in.
     */
    protected ItemRefreshrecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipToRefreshRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    //getters and setters

    public abstract void setRefreshModel(@Nullable RefreshRecyclerViewModel refreshModel);

    /**
     * Null until setRefreshModel is first called, or after it is called with null.
     */
    @Nullable
    public RefreshRecyclerViewModel getRefreshModel() {
        return mRefreshModel;
    }

    @NonNull
    public static ItemRefreshrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRefreshrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemRefreshrecyclerviewBinding>inflateInternal(inflater, R.layout.item_refreshrecyclerview, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached from any parent, so the caller must add the root view to a container
     * itself.
     */
    @NonNull
    public static ItemRefreshrecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRefreshrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemRefreshrecyclerviewBinding>inflateInternal(inflater, R.layout.item_refreshrecyclerview, null, false, bindingComponent);
    }
    public static ItemRefreshrecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the view should come from item_refreshrecyclerview.
     */
    @Deprecated
    public static ItemRefreshrecyclerviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRefreshrecyclerviewBinding)bind(bindingComponent, view, R.layout.item_refreshrecyclerview);
    }
}
