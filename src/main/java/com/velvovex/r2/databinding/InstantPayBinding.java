/*
 * Abstract binding for the view_instantpay layout that exposes its LinearGridView as gridView and
 * offers inflate and bind factories. Each short overload fills in DataBindingUtil's default
 * component and forwards to the full form, which passes R.layout.view_instantpay to
 * ViewDataBinding.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velvovex.r2.R;
import com.velvovex.r2.commomview.LinearGridView;

public abstract class InstantPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearGridView gridView;

  /**
   * _localFieldCount is how many observable fields the concrete subclass watches; gridView is
   * taken from the views the subclass mapped.
   */
  protected InstantPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearGridView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
  }

  @NonNull
  public static InstantPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static InstantPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstantPayBinding>inflateInternal(inflater, R.layout.view_instantpay, root, attachToRoot, component);
  }

  @NonNull
  public static InstantPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstantPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<InstantPayBinding>inflateInternal(inflater, R.layout.view_instantpay, null, false, component);
  }

  public static InstantPayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_instantpay instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstantPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding class to create; the result is cast to this
    // type.
    return (InstantPayBinding)bind(component, view, R.layout.view_instantpay);
  }
}
