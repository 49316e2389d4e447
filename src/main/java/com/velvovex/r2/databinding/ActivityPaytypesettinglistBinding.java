/*
 * Typed binding for the activity_paytypesettinglist layout that exposes its ListView and offers
 * static factories. The inflate overloads end in ViewDataBinding.inflateInternal with that layout
 * id, the bind overloads end in ViewDataBinding.bind, and the shorter overloads fill in
 * DataBindingUtil's default component before delegating.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.velvovex.r2.R;

/**
 * 支付设置
 */
public abstract class ActivityPaytypesettinglistBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    /**
     * Takes the ListView a subclass has already located in the inflated tree, and passes the root
     * and the number of observed local fields up to ViewDataBinding.
     */
    protected ActivityPaytypesettinglistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.listView = listView;
    }
    @NonNull
    public static ActivityPaytypesettinglistBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaytypesettinglistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding cast from inflateInternal. When attachToRoot is true the inflated tree
     * is added to root; otherwise root only supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityPaytypesettinglistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPaytypesettinglistBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_paytypesettinglist, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPaytypesettinglistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityPaytypesettinglistBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_paytypesettinglist, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityPaytypesettinglistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaytypesettinglistBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityPaytypesettinglistBinding)ViewDataBinding.bind(component, view, R.layout.activity_paytypesettinglist);
    }
}
