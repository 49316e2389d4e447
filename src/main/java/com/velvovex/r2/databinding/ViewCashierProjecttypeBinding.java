/*
 * Declares the binding type for the view_cashier_projecttype layout. It exposes the layout's two
 * ScrollListViews and a bindable ViewCashierModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A subclass supplies
 * setViewModel.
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
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.model.ViewCashierModel;

public abstract class ViewCashierProjecttypeBinding extends ViewDataBinding {

  @NonNull
  public final ScrollListView firstListView;
  @NonNull
  public final ScrollListView secondListView;
  @Bindable
  protected ViewCashierModel viewModel;
  /**
   * Both list views arrive already located from the inflated root. _localFieldCount sizes the
   * observable slots the subclass registers.
   */
  protected ViewCashierProjecttypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollListView firstListView, ScrollListView secondListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstListView = firstListView;
    this.secondListView = secondListView;
  }

  @NonNull
  public static ViewCashierProjecttypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so callers without a custom component need only
    // this overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCashierProjecttypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, LayoutInflater adds the inflated root to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_cashier_projecttype, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewCashierProjecttypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not applied against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_cashier_projecttype, null, false, component);
  }

  @NonNull
  public static ViewCashierProjecttypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ViewCashierModel getViewModel() {
    return viewModel;
  }

  /**
   * The stored viewModel is the value getViewModel returns; the subclass decides how the views
   * follow it.
   */
  public abstract void setViewModel(@Nullable ViewCashierModel viewModel);

  public static ViewCashierProjecttypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCashierProjecttypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_cashier_projecttype layout for the returned
    // binding to match it.
    return (ViewCashierProjecttypeBinding)ViewDataBinding.bind(component, view, R.layout.view_cashier_projecttype);
  }
}
