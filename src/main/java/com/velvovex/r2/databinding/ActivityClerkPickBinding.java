/*
 * Declares the binding for activity_clerk_pick, exposing its grid view and holding a
 * ClerkPickModel as the one bindable variable. Callers get an instance from the inflate or bind
 * overloads, which pass the layout id to ViewDataBinding and use DataBindingUtil's default
 * component when none is given, then call setModel. ActivityClerkPickBindingImpl implements
 * setModel to store the model and schedule a rebind, and getModel only returns the stored value.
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
import com.velvovex.r2.commomview.DataBindingGridView;
import com.velvovex.r2.model.ClerkPickModel;

public abstract class ActivityClerkPickBinding extends ViewDataBinding {
    @NonNull
    public final DataBindingGridView gridView;
    @Bindable
    protected ClerkPickModel model;


    /**
     * The subclass passes 7 for _localFieldCount, one slot for each observable property of the
     * model it watches.
     */
    protected ActivityClerkPickBinding(Object _bindingComponent, View _root, int _localFieldCount, DataBindingGridView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
    }
    public abstract void setModel(@Nullable ClerkPickModel model);

    @Nullable
    public ClerkPickModel getModel() {
        return model;
    }

    @NonNull
    public static ActivityClerkPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClerkPickBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityClerkPickBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityClerkPickBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.activity_clerk_pick, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityClerkPickBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // No parent container, so the view is returned unattached and without parent layout
        // parameters.
        return (ActivityClerkPickBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.activity_clerk_pick, null, false, bindingComponent);
    }

    public static ActivityClerkPickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClerkPickBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_clerk_pick; the layout id selects which
        // binding class is built.
        return (ActivityClerkPickBinding)ViewDataBinding.bind(bindingComponent, view,  R.layout.activity_clerk_pick);
    }
}
