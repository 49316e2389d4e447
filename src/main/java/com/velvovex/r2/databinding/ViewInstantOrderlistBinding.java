/*
 * Declares the binding type for the instant order list layout. Static inflate and bind methods
 * create a binding for R.layout.view_instant_orderlist or attach one to an existing view. The
 * refreshable recycler view is exposed directly, and subclasses hold the InstantOrderListViewModel
 * variable.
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
import com.velvovex.r2.commomview.SwipToRefreshRecyclerView;
import com.velvovex.r2.model.InstantOrderListViewModel;

public abstract class ViewInstantOrderlistBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the list view directly; being final, it is fixed when the binding
   * is built.
   */
  @NonNull
  public final SwipToRefreshRecyclerView recyclerView;

  @Bindable
  protected InstantOrderListViewModel mModel;

  /**
   * The recycler view arrives already located, because the subclass maps the views before calling
   * this constructor.
   */
  protected ViewInstantOrderlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipToRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewInstantOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInstantOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewInstantOrderlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_instant_orderlist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewInstantOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInstantOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, leaving the view unattached.
    return (ViewInstantOrderlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_instant_orderlist, null, false, bindingComponent);
  }

  public static ViewInstantOrderlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInstantOrderlistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches a binding to a view already inflated from this layout; the cast assumes the lookup
    // returns this layout's binding.
    return (ViewInstantOrderlistBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_instant_orderlist);
  }

  /**
   * Implementations receive the model that getModel later returns; null is allowed.
   */
  public abstract void setModel(@Nullable InstantOrderListViewModel model);

  @Nullable
  public InstantOrderListViewModel getModel() {
    return mModel;
  }
}
