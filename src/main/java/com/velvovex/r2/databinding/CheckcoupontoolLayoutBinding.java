/*
 * Declares the typed handle for the checkcoupontool_layout layout: a bindable
 * CheckcoupontoolConfig plus six public views that the concrete subclass pulls from the inflated
 * tree. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that one layout resource, and the shorter ones fill in DataBindingUtil's default component.
 * setConfig is abstract, so the concrete class can set its dirty bits and request a rebind
 * whenever the config changes.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.viewconfig.CheckcoupontoolConfig;

public abstract class CheckcoupontoolLayoutBinding extends ViewDataBinding {
    /**
     * Read back through getConfig; writes go through setConfig so that the views are refreshed.
     */
    @Bindable
    protected CheckcoupontoolConfig config;

    @NonNull
    public final View arrowView;
    @NonNull
    public final RelativeLayout shopIdLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView shopInfoImage;
    @NonNull
    public final ScrollListView shopInfoList;
    @NonNull
    public final TextView shopInfoText;
    /**
     * Takes views that the subclass has already located; _localFieldCount sizes the observer slots
     * the base class keeps.
     */
    protected CheckcoupontoolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View arrowView, RelativeLayout shopIdLayout, Button actionButton, ImageView shopInfoImage
        , ScrollListView shopInfoList, TextView shopInfoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.shopIdLayout = shopIdLayout;
        this.actionButton = actionButton;
        this.shopInfoImage = shopInfoImage;
        this.shopInfoList = shopInfoList;
        this.shopInfoText = shopInfoText;
    }

    public abstract void setConfig(@Nullable CheckcoupontoolConfig Config);

    @Nullable
    public CheckcoupontoolConfig getConfig() {
        return config;
    }

    /**
     * Inflates with no parent and no attaching, through the two-argument overload that takes the
     * default component.
     */
    @NonNull
    public static CheckcoupontoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static CheckcoupontoolLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static CheckcoupontoolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckcoupontoolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Fixes root to null and attachToRoot to false.
        return (CheckcoupontoolLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.checkcoupontool_layout, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CheckcoupontoolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CheckcoupontoolLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.checkcoupontool_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Casts whatever the base bind returns for checkcoupontool_layout to this type.
     */
    @Deprecated
    public static CheckcoupontoolLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CheckcoupontoolLayoutBinding)bind(bindingComponent, view, com.velvovex.r2.R.layout.checkcoupontool_layout);
    }
}
