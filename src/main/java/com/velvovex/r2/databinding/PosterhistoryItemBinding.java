/*
 * Declares the typed binding for the posterhistory_item layout. It exposes the layout's
 * BorderImageView and holds a PosterHistoryModel that a subclass binds into the views. Callers get
 * an instance from an inflate or bind factory, each of which passes R.layout.posterhistory_item to
 * ViewDataBinding and casts the result to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A model goes in only through the abstract setModel, so
 * the subclass decides how the change is recorded and redrawn.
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
import com.velvovex.r2.commomview.BorderImageView;
import com.velvovex.r2.model.PosterHistoryModel;

public abstract class PosterhistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final BorderImageView borderImageView;
  /**
   * Written by setModel in the subclass and returned as-is by getModel; null is allowed.
   */
  @Bindable
  protected PosterHistoryModel model;

  protected PosterhistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderImageView borderImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImageView = borderImageView;
  }

  /**
   * The subclass stores the value in model and schedules a rebind, so the views follow a new model
   * after the next binding pass.
   */
  public abstract void setModel(@Nullable PosterHistoryModel model);

  @Nullable
  public PosterHistoryModel getModel() {
    return model;
  }

  @NonNull
  public static PosterhistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The one-argument DataBindingUtil.getDefaultComponent() result is passed as the component, so both overloads
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosterhistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (PosterhistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.posterhistory_item, root, attachToRoot, component);
  }

  @NonNull
  public static PosterhistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosterhistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned view has no parent.
    return (PosterhistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.posterhistory_item, null, false, component);
  }

  public static PosterhistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosterhistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the view must come from
    // posterhistory_item for the cast to hold.
    return (PosterhistoryItemBinding)ViewDataBinding.bind(component, view, R.layout.posterhistory_item);
  }
}
