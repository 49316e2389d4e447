/*
 * Declares the typed binding for the convert_scoredetail_item layout, holding the bound
 * ConvertScoreDetailItemModel in mModel. Its static factories either inflate that layout or attach
 * to a view that is already inflated. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding, which returns the binding instance.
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
import com.velvovex.r2.model.ConvertScoreDetailItemModel;

public abstract class ConvertScoredetailItemBinding extends ViewDataBinding {
  @Bindable
  protected ConvertScoreDetailItemModel mModel;

  protected ConvertScoredetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable ConvertScoreDetailItemModel model);

  @Nullable
  public ConvertScoreDetailItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ConvertScoredetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvertScoredetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated; root only supplies layout parameters unless
    // attachToRoot is true, in which case the view is also added to it.
    return ViewDataBinding.<ConvertScoredetailItemBinding>inflateInternal(inflater, R.layout.convert_scoredetail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConvertScoredetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvertScoredetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ConvertScoredetailItemBinding>inflateInternal(inflater, R.layout.convert_scoredetail_item, null, false, component);
  }

  public static ConvertScoredetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConvertScoredetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from convert_scoredetail_item, because bind looks
    // the binding up by that layout id.
    return (ConvertScoredetailItemBinding)bind(component, view, R.layout.convert_scoredetail_item);
  }
}
