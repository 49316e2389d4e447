/*
 * Declares the typed binding for one photo history item. It exposes the item's BorderImageView and
 * a bindable PosterHistoryModel. Its static factories either inflate photohistory_item or bind to
 * a view already inflated from it, using DataBindingUtil's default component when none is given.
 * Storing the model and updating the views is done by the concrete subclass's setModel.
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
import com.velvovex.r2.commomview.BorderImageView;
import com.velvovex.r2.model.PosterHistoryModel;

public abstract class PhotohistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final BorderImageView imageView;

    /**
     * The last model stored by setModel, null until one is set.
     */
    @Bindable
    protected PosterHistoryModel model;

    /**
     * The image view comes from the already inflated tree and stays fixed for the binding's
     * lifetime.
     */
    protected PhotohistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, BorderImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setModel(@Nullable PosterHistoryModel model);

    @Nullable
    public PosterHistoryModel getModel() {
        return model;
    }

    @NonNull
    public static PhotohistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PhotohistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PhotohistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photohistory_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PhotohistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PhotohistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the item view is returned without being added
        // to any parent.
        return (PhotohistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photohistory_item, null, false, bindingComponent);
    }
    public static PhotohistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotohistoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from photohistory_item instead of inflating a new
        // one.
        return (PhotohistoryItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.photohistory_item);
    }
}
