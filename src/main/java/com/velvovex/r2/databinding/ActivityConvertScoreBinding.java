/*
 * Declares the typed handle for the activity_convert_score layout: it exposes the layout's history
 * RecyclerView and score-rule list as final fields and holds the ConverScoreModel that a concrete
 * subclass pushes into the views. Callers obtain an instance either by inflating the layout
 * through an inflate overload or by wrapping an already inflated view with bind. They then supply
 * a model through setConverScoreModel.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.model.ConverScoreModel;

public abstract class ActivityConvertScoreBinding extends ViewDataBinding {
  /**
   * Both view references are assigned once by the constructor from views the subclass located in
   * the layout, and they never change afterwards.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ScrollListView scoreRuleList;

  /**
   * This field is written only by the subclass setter, so getConverScoreModel returns null until a
   * model has been supplied.
   */
  @Bindable
  protected ConverScoreModel mConverScoreModel;

  protected ActivityConvertScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyList,
      ScrollListView scoreRuleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
    this.scoreRuleList = scoreRuleList;
  }

  public abstract void setConverScoreModel(@Nullable ConverScoreModel converScoreModel);

  @Nullable
  public ConverScoreModel getConverScoreModel() {
    return mConverScoreModel;
  }

  /**
   * The process-wide default binding component is used here; attachToRoot decides whether the
   * inflated root is added to the given parent.
   */
  @NonNull
  public static ActivityConvertScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityConvertScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConvertScoreBinding>inflateInternal(inflater, R.layout.activity_convert_score, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent, so the root is not attached anywhere.
   */
  @NonNull
  public static ActivityConvertScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityConvertScoreBinding>inflateInternal(inflater, R.layout.activity_convert_score, null, false, component);
  }

  /**
   * This wraps a view already inflated from activity_convert_score, and the cast relies on the
   * view having come from that layout.
   */
  public static ActivityConvertScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConvertScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConvertScoreBinding)bind(component, view, R.layout.activity_convert_score);
  }
}
