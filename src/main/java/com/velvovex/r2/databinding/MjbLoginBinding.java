/*
 * Gives typed access to the activity_mjblogin layout. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id and returns the concrete binding
 * that drives the screen from an MjbLoginModel. No view fields are exposed, so callers reach views
 * only through getRoot or through the model the binding renders.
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
import com.velvovex.r2.model.MjbLoginModel;

public abstract class MjbLoginBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setModel; getModel returns it, and the subclass reads it on
   * each binding pass.
   */
  @Bindable
  protected MjbLoginModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; MjbLoginBindingImpl
   * passes 4.
   */
  protected MjbLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MjbLoginModel model);

  @Nullable
  public MjbLoginModel getModel() {
    return mModel;
  }

  @NonNull
  public static MjbLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the overload that calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MjbLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MjbLoginBinding>inflateInternal(inflater, R.layout.activity_mjblogin, root, attachToRoot, component);
  }

  @NonNull
  public static MjbLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MjbLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<MjbLoginBinding>inflateInternal(inflater, R.layout.activity_mjblogin, null, false, component);
  }

  public static MjbLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MjbLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_mjblogin.
    return (MjbLoginBinding)bind(component, view, R.layout.activity_mjblogin);
  }
}
