/*
 * Declares the recycler view and the model variable of the activity_page layout, and provides
 * static helpers that inflate or bind that layout. Each helper ends in inflateInternal or bind
 * with the activity_page layout id, filling in DataBindingUtil's default component when none is
 * given. The concrete binding supplies setModel.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.commomview.SwipToRefreshRecyclerView;
import com.velvovex.r2.model.RefreshRecyclerViewModel;

abstract public class ActivityPageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SwipToRefreshRecyclerView refreshRecyclerview;
    // variables
    @Bindable
    protected RefreshRecyclerViewModel mModel;
    /**
     * Subclasses pass the number of observer slots they use and the SwipToRefreshRecyclerView they
     * located, which is kept in a public final field.
     */
    protected ActivityPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipToRefreshRecyclerView refreshRecyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRecyclerview = refreshRecyclerview;
    }
    public abstract void setModel(@Nullable RefreshRecyclerViewModel Model);
    @Nullable
    public RefreshRecyclerViewModel getModel() { return mModel; }

    /**
     * With attachToRoot false, LayoutInflater uses the parent only for layout parameters.
     */
    @NonNull
    public static ActivityPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPageBinding)inflateInternal(inflater, com.velvovex.r2.R.layout.activity_page, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, by way of the bind overload that takes an
        // inflater.
        return bind(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPageBinding bind(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPageBinding)inflateInternal(inflater, com.velvovex.r2.R.layout.activity_page, null, false, component);
    }
    public static ActivityPageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPageBinding)bind(component, view, com.velvovex.r2.R.layout.activity_page);
    }
}
