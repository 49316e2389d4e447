/*
 * Abstract binding base for nonstate_orderlist_layout that exposes its ImageView and TextView as
 * public final fields, set once in the constructor. inflate, inflateDefault and bind use
 * DataBindingUtil's default component. Every path ends in inflateInternal or bind with
 * R.layout.nonstate_orderlist_layout, and the result is cast to this type. No model variable is
 * declared, so the binding only gives typed access to the two views.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;

public abstract class NonstateOrderlistLayoutBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the view the concrete class passes in.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots; the two
     * views are stored as given.
     */
    protected NonstateOrderlistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ImageView
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.imageView = ImageView;
        this.textView = textView;
    }


    @NonNull
    public static NonstateOrderlistLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NonstateOrderlistLayoutBinding inflateWithParent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (NonstateOrderlistLayoutBinding)inflateInternal(inflater, R.layout.nonstate_orderlist_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NonstateOrderlistLayoutBinding inflateDetached(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (NonstateOrderlistLayoutBinding)inflateInternal(inflater, R.layout.nonstate_orderlist_layout, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static NonstateOrderlistLayoutBinding bind(@NonNull android.view.View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NonstateOrderlistLayoutBinding bindWithComponent(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (NonstateOrderlistLayoutBinding)bind(bindingComponent, view, R.layout.nonstate_orderlist_layout);
    }

    @NonNull
    public static NonstateOrderlistLayoutBinding inflateDefault(@NonNull android.view.LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
