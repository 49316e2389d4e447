/*
 * Declares the binding for the main_headsearch layout, holding a MainHeadSearchModel in mModel. It
 * also exposes a nested ComponentSearchBinding as searchView. Factories without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated variants. Those variants give
 * the layout id to ViewDataBinding to inflate the layout or bind an existing view.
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
import com.velvovex.r2.model.homepage.MainHeadSearchModel;

public abstract class HeadMainBinding extends ViewDataBinding {
  @NonNull
  public final ComponentSearchBinding searchView;

  @Bindable
  protected MainHeadSearchModel mModel;

  protected HeadMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentSearchBinding searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
  }

  /**
   * The subclass stores the model and requests a rebind.
   */
  public abstract void setModel(@Nullable MainHeadSearchModel model);

  @Nullable
  public MainHeadSearchModel getModel() {
    return mModel;
  }

  @NonNull
  public static HeadMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static HeadMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the view is
    // also added to it.
    return ViewDataBinding.<HeadMainBinding>inflateInternal(inflater, R.layout.main_headsearch, root, attachToRoot, component);
  }

  @NonNull
  public static HeadMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<HeadMainBinding>inflateInternal(inflater, R.layout.main_headsearch, null, false, component);
  }

  public static HeadMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from main_headsearch.
    return (HeadMainBinding)bind(component, view, R.layout.main_headsearch);
  }
}
