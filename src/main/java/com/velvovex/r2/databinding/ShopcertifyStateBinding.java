/*
 * Declares the typed binding for the shopcertify_state layout. Its static factories either inflate
 * that layout or attach to a view already inflated from it. Every factory ends in the
 * ViewDataBinding base, which creates the concrete subclass. The overloads that take no component
 * substitute DataBindingUtil's default component before delegating, so both paths differ only in
 * the component used.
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

public abstract class ShopcertifyStateBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to the base; the concrete subclass supplies 0 because
   * it observes nothing.
   */
  protected ShopcertifyStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShopcertifyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ShopcertifyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopcertifyStateBinding>inflateInternal(inflater, R.layout.shopcertify_state, root, attachToRoot, component);
  }

  @NonNull
  public static ShopcertifyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopcertifyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ShopcertifyStateBinding>inflateInternal(inflater, R.layout.shopcertify_state, null, false, component);
  }

  public static ShopcertifyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopcertifyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the shopcertify_state layout id, so the view passed in should be
    // that layout's root; the result is cast to this type.
    return (ShopcertifyStateBinding)bind(component, view, R.layout.shopcertify_state);
  }
}
