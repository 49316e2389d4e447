/*
 * Declares the binding for the view_productlist layout, exposes its RecyclerView as a public final
 * field, and offers static inflate and bind factories. Each convenience overload passes
 * DataBindingUtil's default component to the overload that takes an explicit component. Those
 * overloads hand the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;

public abstract class ViewProductlistBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed through unchanged and gives the number of observable slots the
   * concrete subclass registers.
   */
  protected ViewProductlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_productlist, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProductlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_productlist, null, false, component);
  }

  public static ViewProductlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding built for the view_productlist layout id to this type.
    return (ViewProductlistBinding) ViewDataBinding.bind(component, view, R.layout.view_productlist);
  }
}
