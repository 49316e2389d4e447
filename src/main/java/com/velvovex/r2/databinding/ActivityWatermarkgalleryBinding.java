/*
 * Declares the binding for the activity_watermarkgallery layout. It exposes gridView, a
 * DataBindingLinearGridView, holds the bindable WaterMarkGalleryModel that subclasses store
 * through setModel, and provides static factories. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call the
 * ViewDataBinding internals with R.layout.activity_watermarkgallery and cast the result to this
 * type.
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

public abstract class ActivityWatermarkgalleryBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.velvovex.r2.commomview.DataBindingLinearGridView gridView;
    /**
     * Written by the subclass's setModel; getModel returns it as stored, so it is null until a
     * model is set.
     */
    @Bindable
    protected com.velvovex.r2.model.WaterMarkGalleryModel model;

    protected ActivityWatermarkgalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvovex.r2.commomview.DataBindingLinearGridView gridView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
    }
    public abstract void setModel(@Nullable com.velvovex.r2.model.WaterMarkGalleryModel Model);
    @Nullable
    public com.velvovex.r2.model.WaterMarkGalleryModel getModel() {
        return model;
    }

    @NonNull
    public static ActivityWatermarkgalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWatermarkgalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWatermarkgalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_watermarkgallery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWatermarkgalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the overload that passes a null parent and attachToRoot false, so the caller
        // must add the returned root view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWatermarkgalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWatermarkgalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_watermarkgallery, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view tree already inflated from this layout instead of inflating a
     * new one.
     */
    public static ActivityWatermarkgalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWatermarkgalleryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityWatermarkgalleryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_watermarkgallery);
    }
}
