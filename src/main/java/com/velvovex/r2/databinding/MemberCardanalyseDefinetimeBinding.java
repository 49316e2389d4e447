/*
 * Declares the binding type for the member_cardanalyse_definetime layout. Its static factories
 * either inflate that layout or wrap a view already built from it, and they return a subclass
 * instance. The type holds one MemberCardAnalyseDefineTimeModel, which is read through getModel
 * and replaced through the subclass's setModel.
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
import com.velvovex.r2.model.MemberCardAnalyseDefineTimeModel;

public abstract class MemberCardanalyseDefinetimeBinding extends ViewDataBinding {
  @NonNull
  public static MemberCardanalyseDefinetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCardanalyseDefinetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout. With attachToRoot true the new views are added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_cardanalyse_definetime, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCardanalyseDefinetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCardanalyseDefinetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_cardanalyse_definetime, null, false, component);
  }

  public static MemberCardanalyseDefinetimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberCardanalyseDefinetimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from member_cardanalyse_definetime.
    return (MemberCardanalyseDefinetimeBinding)ViewDataBinding.bind(component, view, R.layout.member_cardanalyse_definetime);
  }

  /**
   * Marked Bindable so that replacing the model can be announced to property-change listeners
   * under its variable id.
   */
  @Bindable
  protected MemberCardAnalyseDefineTimeModel model;

  protected MemberCardanalyseDefinetimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MemberCardAnalyseDefineTimeModel getModel() {
    return model;
  }

  public abstract void setModel(@Nullable MemberCardAnalyseDefineTimeModel model);
}
