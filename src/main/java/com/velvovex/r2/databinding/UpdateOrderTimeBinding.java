/*
 * Declares the typed binding for the update_order_time layout and exposes one nullable model
 * variable of type UpdateOrderTimeModel. Callers obtain an instance through the inflate or bind
 * factories, all of which resolve through the ViewDataBinding base using that layout id. They then
 * hand it a model with setModel, and the concrete subclass stores the model here and turns later
 * changes into view updates.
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
import com.velvovex.r2.model.UpdateOrderTimeModel;

public abstract class UpdateOrderTimeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and read during binding; it is null until a model is set.
   */
  @Bindable
  protected UpdateOrderTimeModel mModel;

  protected UpdateOrderTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable UpdateOrderTimeModel model);

  @Nullable
  public UpdateOrderTimeModel getModel() {
    return mModel;
  }

  @NonNull
  public static UpdateOrderTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static UpdateOrderTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateOrderTimeBinding>inflateInternal(inflater, R.layout.update_order_time, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateOrderTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<UpdateOrderTimeBinding>inflateInternal(inflater, R.layout.update_order_time, null, false, component);
  }

  public static UpdateOrderTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateOrderTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be a root inflated from update_order_time for the cast to this type to
    // fit.
    return (UpdateOrderTimeBinding)bind(component, view, R.layout.update_order_time);
  }
}
