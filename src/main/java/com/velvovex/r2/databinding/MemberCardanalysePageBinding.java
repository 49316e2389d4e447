/*
 * Declares the binding type for the member_cardanalyse_page layout; its static factories inflate
 * the layout or wrap an existing view and return a subclass instance. One MemberCardAnalyseModel
 * slot is read through getModel, and the subclass's setModel pushes it to the page and its nested
 * sections.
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
import com.velvovex.r2.model.MemberCardAnalyseModel;

public abstract class MemberCardanalysePageBinding extends ViewDataBinding {
  @NonNull
  public static MemberCardanalysePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCardanalysePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views join root; otherwise root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_cardanalyse_page, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCardanalysePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCardanalysePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_cardanalyse_page, null, false, component);
  }

  public static MemberCardanalysePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberCardanalysePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from member_cardanalyse_page.
    return (MemberCardanalysePageBinding)ViewDataBinding.bind(component, view, R.layout.member_cardanalyse_page);
  }

  /**
   * Marked Bindable so that replacing the model can be announced to listeners under its variable
   * id.
   */
  @Bindable
  protected MemberCardAnalyseModel model;

  protected MemberCardanalysePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MemberCardAnalyseModel getModel() {
    return model;
  }

  /**
   * The implementation records the change and requests a rebind; the views update on the next
   * pass.
   */
  public abstract void setModel(@Nullable MemberCardAnalyseModel model);
}
