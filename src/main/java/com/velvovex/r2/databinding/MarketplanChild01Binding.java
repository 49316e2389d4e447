/*
 * Typed view handle for R.layout.marketplan_child01 that exposes only one root view and a bindable
 * MarketPlanChildModel. The inflate and bind factories hand that layout id to ViewDataBinding and
 * cast the result, while setModel is left to a subclass. getModel returns whatever was last
 * stored, which is null before any model is set.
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
import com.velvovex.r2.model.MarketPlanChildModel;

public abstract class MarketplanChild01Binding extends ViewDataBinding {
  /**
   * Assigned from the constructor's root parameter, not from _root, which only goes to
   * ViewDataBinding.
   */
  @NonNull
  public final View root;

  @Bindable
  protected MarketPlanChildModel mModel;

  protected MarketplanChild01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Implementations decide how a stored model leads to a rebind. Nothing here reads mModel except
   * getModel.
   */
  public abstract void setModel(@Nullable MarketPlanChildModel model);

  @Nullable
  public MarketPlanChildModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. With attachToRoot false, the returned root view is not yet added
   * to root.
   */
  @NonNull
  public static MarketplanChild01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketplanChild01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarketplanChild01Binding) ViewDataBinding.inflateInternal(inflater, R.layout.marketplan_child01, root, attachToRoot, component);
  }

  @NonNull
  public static MarketplanChild01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketplanChild01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MarketplanChild01Binding) ViewDataBinding.inflateInternal(inflater, R.layout.marketplan_child01, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.marketplan_child01 for the cast on the returned
   * binding to hold.
   */
  public static MarketplanChild01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketplanChild01Binding bind(@NonNull View view, @Nullable Object component) {
    return (MarketplanChild01Binding) ViewDataBinding.bind(component, view, R.layout.marketplan_child01);
  }
}
