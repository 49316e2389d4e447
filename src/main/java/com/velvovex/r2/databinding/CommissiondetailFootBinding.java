/*
 * Declares the typed binding for the commissiondetail_foot layout. It holds the totalText view and
 * the CommissionDetailFootModel behind it, and offers static factories that either inflate that
 * layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.commissiondetail_foot, so
 * the data binding library picks the concrete binding that is returned. setModel is abstract, and
 * that concrete binding decides how a new model reaches the views.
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
import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.model.CommissionDetailFootModel;

public abstract class CommissiondetailFootBinding extends ViewDataBinding {
  @NonNull

  public final StyleDinTextView totalText;
  /**
   * Holds the last model passed to setModel, which may be null. getModel returns it unchanged, and
   * the concrete binding reads it each time it refreshes the views.
   */
  @Bindable

  protected CommissionDetailFootModel model;

  protected CommissiondetailFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyleDinTextView totalText) {
    super(_bindingComponent,_root,_localFieldCount);
    this.totalText = totalText;
  }
  public abstract void setModel(@Nullable CommissionDetailFootModel model);

  @Nullable
  public CommissionDetailFootModel getModel() {
    return model;
  }

  @NonNull
  public static CommissiondetailFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the process-wide default binding component, so callers without their own
    // component reach the four-argument form that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommissiondetailFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.commissiondetail_foot, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CommissiondetailFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the layout is inflated detached and never attached; the caller must
    // add the returned root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.commissiondetail_foot, null, false, bindingComponent);
  }

  public static CommissiondetailFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommissiondetailFootBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of an inflated commissiondetail_foot layout, because the library
    // looks up the binding by that layout id before the cast.
    return (CommissiondetailFootBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.commissiondetail_foot);
  }

  @NonNull
  public static CommissiondetailFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
