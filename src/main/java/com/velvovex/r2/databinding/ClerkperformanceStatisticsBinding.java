/*
 * Declares the binding for the clerk performance statistics layout, which exposes no public views
 * and holds a single bindable config variable. Static factories inflate the
 * clerkperformaceview_statistics layout or look up the binding on a view already inflated from it.
 * The abstract setConfig leaves all view updates to the subclass.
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
import com.velvovex.r2.viewconfig.ClerkperformanceviewStatisticsConfig;

public abstract class ClerkperformanceStatisticsBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setConfig and returned unchanged by getConfig; null until set.
   */
  @Bindable
  protected ClerkperformanceviewStatisticsConfig mConfig;

  /**
   * No view parameters follow the field count because none of the layout's views are exposed as
   * fields.
   */
  protected ClerkperformanceStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setConfig(@Nullable ClerkperformanceviewStatisticsConfig config);

  @Nullable
  public ClerkperformanceviewStatisticsConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ClerkperformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ClerkperformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the statistics layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ClerkperformanceStatisticsBinding>inflateInternal(inflater, R.layout.clerkperformaceview_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ClerkperformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClerkperformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the new view unattached.
    return ViewDataBinding.<ClerkperformanceStatisticsBinding>inflateInternal(inflater, R.layout.clerkperformaceview_statistics, null, false, component);
  }

  public static ClerkperformanceStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClerkperformanceStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from the statistics layout.
    return (ClerkperformanceStatisticsBinding)bind(component, view, R.layout.clerkperformaceview_statistics);
  }
}
