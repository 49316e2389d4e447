/*
 * Binds the loadmore layout, which holds a ProgressBar, to a LoadMoreModel. Static inflate
 * overloads build the view tree and binding in one call, and bind overloads wrap an existing
 * loadmore view. Those without a component argument forward DataBindingUtil's default. The
 * subclass supplies progressBar through the constructor and implements setModel, which writes the
 * protected model field that getModel reads.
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
import android.widget.ProgressBar;

import com.velvovex.r2.R;
import com.velvovex.r2.model.LoadMoreModel;

public abstract class LoadmoreBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the subclass sets its visibility from the model.
     */
    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    protected LoadMoreModel model;

    /**
     * The subclass passes one observable slot and the ProgressBar from its view array.
     */
    protected LoadmoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setModel(@Nullable LoadMoreModel model);

    /**
     * Null before setModel.
     */
    @Nullable
    public LoadMoreModel getModel() {
        return model;
    }

    @NonNull
    public static LoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the root view is added to root; false with a root only borrows its
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static LoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LoadmoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loadmore, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attachment.
     */
    @NonNull
    @Deprecated
    public static LoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LoadmoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loadmore, null, false, bindingComponent);
    }
    public static LoadmoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be inflated from loadmore.
     */
    @Deprecated
    public static LoadmoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LoadmoreBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.loadmore);
    }
}
