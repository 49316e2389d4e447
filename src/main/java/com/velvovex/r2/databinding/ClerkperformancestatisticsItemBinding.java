/*
 * Declares the three views and the bindable config of the clerkperformancestatistics_item layout,
 * and offers static ways to build a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and the shorter ones supply DataBindingUtil's
 * default component. bind wraps a view that has already been inflated in the same way. setConfig
 * is abstract so that the concrete subclass can both store the config and mark its views for
 * refresh, while getConfig only returns the stored field.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.commomview.StretchView;
import com.velvovex.r2.viewconfig.ClerkperformanceviewStatisticsItemConfig;

public abstract class ClerkperformancestatisticsItemBinding extends ViewDataBinding{
    @NonNull
    public final TextView nameText;
    @NonNull
    public final StretchView progressBar;
    @NonNull
    public final TextView performanceText;


    @Bindable
    protected ClerkperformanceviewStatisticsItemConfig config;

    /**
     * The view parameters come in the order nameText, performanceText, progressBar, so a subclass
     * must pass the views it finds in exactly this order.
     */
    protected ClerkperformancestatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText, TextView performanceText, StretchView progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.nameText = nameText;
        this.performanceText = performanceText;
        this.progressBar = progressBar;
    }

    public abstract void setConfig(@Nullable ClerkperformanceviewStatisticsItemConfig Config);

    @Nullable
    public ClerkperformanceviewStatisticsItemConfig getConfig() {
        return config;
    }

    @NonNull
    public static ClerkperformancestatisticsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component and passes the parent and attach flag through
        // unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClerkperformancestatisticsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ClerkperformancestatisticsItemBinding) android.databinding.ViewDataBinding.inflateInternal
            (inflater, com.velvovex.r2.R.layout.clerkperformancestatistics_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClerkperformancestatisticsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the returned root view is not added to
        // any ViewGroup.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ClerkperformancestatisticsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ClerkperformancestatisticsItemBinding) android.databinding.ViewDataBinding.inflateInternal
            (inflater, com.velvovex.r2.R.layout.clerkperformancestatistics_item, null, false, bindingComponent);
    }
    /**
     * Uses the default component and returns the binding for a view already inflated from this
     * layout.
     */
    public static ClerkperformancestatisticsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClerkperformancestatisticsItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the given view against this layout id and casts it
        // to this type.
        return (ClerkperformancestatisticsItemBinding)bind(bindingComponent, view, com.velvovex.r2.R.layout.clerkperformancestatistics_item);
    }
}
