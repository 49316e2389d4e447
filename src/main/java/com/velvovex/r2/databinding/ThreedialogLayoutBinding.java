/*
 * Holds typed references to the four text views of the threedialog_layout resource and the
 * ThreeDialogConfigBean they show, and offers static inflate and bind methods that return a ready
 * binding. The abstract setConfig is implemented by ThreedialogLayoutBindingImpl, which turns a
 * new config into text and color updates on these views. getConfig returns whatever was last
 * stored. Callers inflate or bind first, then set the config.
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
import com.velvovex.r2.viewconfig.ThreeDialogConfigBean;

public abstract class ThreedialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomBtnView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView middleBtnView;

  @NonNull
  public final TextView topBtnView;

  @Bindable
  protected ThreeDialogConfigBean config;

  protected ThreedialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomBtnView, TextView messageView, TextView middleBtnView, TextView topBtnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnView = bottomBtnView;
    this.messageView = messageView;
    this.middleBtnView = middleBtnView;
    this.topBtnView = topBtnView;
  }

  @Nullable
  public ThreeDialogConfigBean getConfig() {
    return config;
  }

  public abstract void setConfig(@Nullable ThreeDialogConfigBean config);

  @NonNull
  public static ThreedialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreedialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.threedialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ThreedialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreedialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.threedialog_layout, null, false, component);
  }

  public static ThreedialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreedialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from threedialog_layout for the cast to this binding type to hold.
    return (ThreedialogLayoutBinding)bind(component, view, R.layout.threedialog_layout);
  }
}
