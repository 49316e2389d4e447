/*
 * Declares the typed binding for the commissiondetail_item layout and exposes its five text views
 * and the CommissionDetailItemModel they display. The static inflate and bind methods all route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.commissiondetail_item, and
 * they default the binding component to DataBindingUtil.getDefaultComponent(). setModel is
 * abstract, so the concrete binding decides how a new model marks the views for update.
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
import com.velvovex.r2.commomview.LineSpaceExtraCompatTextView;
import com.velvovex.r2.model.CommissionDetailItemModel;

public abstract class CommissiondetailItemBinding extends ViewDataBinding {
  @NonNull

  public final LineSpaceExtraCompatTextView commissionMoneyView;
  @NonNull

  public final LineSpaceExtraCompatTextView commissionTypeView;
  @NonNull

  public final LineSpaceExtraCompatTextView projectView;
  @NonNull

  public final LineSpaceExtraCompatTextView realMoneyView;
  @NonNull

  public final LineSpaceExtraCompatTextView timeView;
  /**
   * The last model given to setModel, which may be null. getModel returns it as is, and the
   * concrete binding reads it on each refresh.
   */
  @Bindable

  protected CommissionDetailItemModel model;

  /**
   * The five views arrive already located in the inflated layout, so they are stored once in final
   * fields and never looked up again.
   */
  protected CommissiondetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineSpaceExtraCompatTextView commissionMoneyView,
      LineSpaceExtraCompatTextView commissionTypeView,
      LineSpaceExtraCompatTextView projectView, LineSpaceExtraCompatTextView realMoneyView,
      LineSpaceExtraCompatTextView timeView) {
    super(_bindingComponent,_root,_localFieldCount);
    this.commissionMoneyView = commissionMoneyView;
    this.commissionTypeView = commissionTypeView;
    this.projectView = projectView;
    this.realMoneyView = realMoneyView;
    this.timeView = timeView;
  }
  public abstract void setModel(@Nullable CommissionDetailItemModel model);

  @Nullable
  public CommissionDetailItemModel getModel() {
    return model;
  }

  @NonNull
  public static CommissiondetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot only matters when root is non-null; with a
    // null root the inflater returns the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommissiondetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.commissiondetail_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CommissiondetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container, and the returned view is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.commissiondetail_item, null, false, bindingComponent);
  }

  public static CommissiondetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommissiondetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of an inflated commissiondetail_item layout, since the library
    // resolves the binding by that layout id.
    return (CommissiondetailItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.commissiondetail_item);
  }

  @NonNull
  public static CommissiondetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
