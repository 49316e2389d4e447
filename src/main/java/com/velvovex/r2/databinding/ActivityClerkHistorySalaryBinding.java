/*
 * Gives typed access to the activity_clerk_history_salary layout and its refresh recycler view.
 * The two-argument inflate overloads forward to the four-argument ones with
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal with the
 * layout id and cast the result, and bind does the same for a view that is already inflated.
 * ActivityClerkHistorySalaryBindingImpl does the view mapping and rebinding.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.SwipToRefreshRecyclerView;

public abstract class ActivityClerkHistorySalaryBinding extends ViewDataBinding {
    @NonNull
    public final SwipToRefreshRecyclerView refreshRecyclerView;

    /**
     * _localFieldCount is how many observable slots the base class tracks;
     * ActivityClerkHistorySalaryBindingImpl passes 0 because it observes nothing.
     */
    protected ActivityClerkHistorySalaryBinding(Object _bindingComponent, View _root, int _localFieldCount
     , SwipToRefreshRecyclerView refreshRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @NonNull
    public static ActivityClerkHistorySalaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClerkHistorySalaryBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityClerkHistorySalaryBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned unattached, as with LayoutInflater.
        return (ActivityClerkHistorySalaryBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.activity_clerk_history_salary, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityClerkHistorySalaryBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (ActivityClerkHistorySalaryBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.activity_clerk_history_salary, null, false, bindingComponent);
    }

    public static ActivityClerkHistorySalaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClerkHistorySalaryBinding bind(@NonNull View view,
                                                         @Nullable Object bindingComponent) {
        return (ActivityClerkHistorySalaryBinding)ViewDataBinding.bind(bindingComponent, view,  R.layout.activity_clerk_history_salary);
    }
}
