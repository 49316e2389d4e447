/*
 * Declares the binding for the view_roundrectstatistics layout around a single
 * RoundRectStatisticsModel variable. The model is held in the protected @Bindable field mModel:
 * getModel returns it, and the subclass's setModel assigns it and then schedules a rebind. Static
 * inflate and bind overloads pass DataBindingUtil's default component down to ViewDataBinding,
 * which creates the concrete binding for the layout id.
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
import com.velvovex.r2.model.RoundRectStatisticsModel;

public abstract class ViewRoundrectstatisticsBinding extends ViewDataBinding {

  /**
   * Null until setModel is called. The concrete binding then shows null label text and null
   * colors, a zero rate and a false first-draw animation flag.
   */
  @Bindable
  protected RoundRectStatisticsModel mModel;

  protected ViewRoundrectstatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the concrete subclass can mark the model dirty and request a rebind when it
   * stores the model.
   */
  public abstract void setModel(@Nullable RoundRectStatisticsModel model);

  @Nullable
  public RoundRectStatisticsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewRoundrectstatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoundrectstatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters, and the view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_roundrectstatistics, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoundrectstatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoundrectstatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_roundrectstatistics, null, false, component);
  }

  public static ViewRoundrectstatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoundrectstatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewRoundrectstatisticsBinding) ViewDataBinding.bind(component, view, R.layout.view_roundrectstatistics);
  }
}
