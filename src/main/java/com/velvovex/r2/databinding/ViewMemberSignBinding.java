/*
 * Declares the binding type for the member sign layout. It exposes a FingerPoint and three
 * included bindings of type ViewMemberSignOneBinding. It holds four model variables: one
 * ViewMemberSignModel for the whole layout and one ViewMemberSignOneModel for each included
 * binding. The getters return the stored fields, and subclasses implement the setters. Static
 * inflate and bind methods create a binding for R.layout.view_member_sign or attach one to an
 * existing view.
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
import com.velvovex.r2.commomview.FingerPoint;
import com.velvovex.r2.model.ViewMemberSignModel;
import com.velvovex.r2.model.ViewMemberSignOneModel;

public abstract class ViewMemberSignBinding extends ViewDataBinding {
  /**
   * The included bindings are public and final, so callers can reach each included layout's views
   * directly once the binding is built.
   */
  @NonNull
  public final ViewMemberSignOneBinding oneSignBinding;

  @NonNull
  public final FingerPoint fingerPoint;

  @NonNull
  public final ViewMemberSignOneBinding threeSignBinding;

  @NonNull
  public final ViewMemberSignOneBinding twoSignBinding;

  @Bindable
  protected ViewMemberSignModel mSignModel;

  @Bindable
  protected ViewMemberSignOneModel mSignTwoModel;

  @Bindable
  protected ViewMemberSignOneModel mSignThreeModel;

  @Bindable
  protected ViewMemberSignOneModel mSignOneModel;

  /**
   * The included bindings and the FingerPoint arrive already located and are stored as given; the
   * parent constructor handles the root and the observable slot count.
   */
  protected ViewMemberSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewMemberSignOneBinding oneSignBinding, FingerPoint fingerPoint,
      ViewMemberSignOneBinding threeSignBinding, ViewMemberSignOneBinding twoSignBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneSignBinding = oneSignBinding;
    this.fingerPoint = fingerPoint;
    this.threeSignBinding = threeSignBinding;
    this.twoSignBinding = twoSignBinding;
  }

  @NonNull
  public static ViewMemberSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent, leaving the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMemberSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewMemberSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_member_sign, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewMemberSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewMemberSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_member_sign, null, false, bindingComponent);
  }

  public static ViewMemberSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberSignBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from view_member_sign; the cast assumes the lookup
    // returns this layout's binding.
    return (ViewMemberSignBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_member_sign);
  }

  public abstract void setSignModel(@Nullable ViewMemberSignModel signModel);

  @Nullable
  public ViewMemberSignModel getSignModel() {
    return mSignModel;
  }

  @Nullable
  public ViewMemberSignOneModel getSignTwoModel() {
    // Returns mSignTwoModel as last stored, or null until a value is set.
    return mSignTwoModel;
  }

  @Nullable
  public ViewMemberSignOneModel getSignThreeModel() {
    return mSignThreeModel;
  }

  public abstract void setSignTwoModel(@Nullable ViewMemberSignOneModel signTwoModel);

  public abstract void setSignThreeModel(@Nullable ViewMemberSignOneModel signThreeModel);

  @Nullable
  public ViewMemberSignOneModel getSignOneModel() {
    return mSignOneModel;
  }

  public abstract void setSignOneModel(@Nullable ViewMemberSignOneModel signOneModel);
}
