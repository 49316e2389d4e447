/*
 * Declares the typed binding for the orderdetailinfo_project_total_item layout: a label TextView,
 * a StyleDinTextView for the amount, and one bindable pay-type model. Callers get an instance from
 * the static inflate or bind overloads, which all use this layout id. They then pass the model to
 * setPayTypeModel. OrderdetailinfoProjectTotalItemBindingImpl implements that setter and the
 * mapping from model to views, while the view references here are fixed once in the constructor.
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
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.model.OrderDetailProjectPayTypeItemModel;

public abstract class OrderdetailinfoProjectTotalItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final StyleDinTextView moneyView;

  /**
   * Holds the model last passed to setPayTypeModel; getPayTypeModel only reads it, so it stays
   * null until a model is set.
   */
  @Bindable
  protected OrderDetailProjectPayTypeItemModel payTypeModel;

  protected OrderdetailinfoProjectTotalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelView, StyleDinTextView moneyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.moneyView = moneyView;
  }

  public abstract void setPayTypeModel(@Nullable OrderDetailProjectPayTypeItemModel payTypeModel);

  @Nullable
  public OrderDetailProjectPayTypeItemModel getPayTypeModel() {
    return payTypeModel;
  }

  @NonNull
  public static OrderdetailinfoProjectTotalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderdetailinfoProjectTotalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.orderdetailinfo_project_total_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderdetailinfoProjectTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderdetailinfoProjectTotalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.orderdetailinfo_project_total_item, null, false, component);
  }

  public static OrderdetailinfoProjectTotalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderdetailinfoProjectTotalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, passing this layout id so the matching concrete binding is
    // chosen; the result is cast to this type.
    return (OrderdetailinfoProjectTotalItemBinding)bind(component, view, R.layout.orderdetailinfo_project_total_item);
  }
}
