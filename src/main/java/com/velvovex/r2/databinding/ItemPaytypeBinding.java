/*
 * Declares the binding for the item_paytype layout: two view references and one bindable
 * PayTypeModel variable. Static inflate and bind overloads create or attach instances through
 * ViewDataBinding for R.layout.item_paytype, using DataBindingUtil's default component unless a
 * component is given. The getter returns the stored payType, and storing a new value is left to
 * the abstract setPayType, which a concrete subclass implements.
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
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.PayTypeModel;

public abstract class ItemPaytypeBinding extends ViewDataBinding {

  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final TextView typeText;

  @Nullable
  public PayTypeModel getPayType() {
    return payType;
  }

  public abstract void setPayType(@Nullable PayTypeModel payType);

  @Bindable
  protected PayTypeModel payType;

  protected ItemPaytypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText nameEdit, TextView typeText) {
    // _localFieldCount is passed through so the base class can size its observable slots for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.typeText = typeText;
  }

  @NonNull
  public static ItemPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPaytypeBinding>inflateInternal(inflater, R.layout.item_paytype, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is not attached anywhere.
    return ViewDataBinding.<ItemPaytypeBinding>inflateInternal(inflater, R.layout.item_paytype, null, false, component);
  }

  @NonNull
  public static ItemPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPaytypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaytypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaytypeBinding)bind(component, view, R.layout.item_paytype);
  }
}
