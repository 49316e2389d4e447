/*
 * Declares the member balance editing layout's binding. It exposes the balance input field, holds
 * a balance model as a bindable variable, and offers static factories that inflate the layout or
 * attach to a view inflated from it. The abstract setModel is left to the subclass; getModel only
 * returns the stored field.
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
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.AlterMemberBalanceModel;

public abstract class AltermemberbalanceBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText balanceInput;

  /**
   * Set by the subclass's setModel and read back unchanged by getModel; it is null until a model
   * is set.
   */
  @Bindable
  protected AlterMemberBalanceModel mModel;

  protected AltermemberbalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText balanceInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceInput = balanceInput;
  }

  public abstract void setModel(@Nullable AlterMemberBalanceModel model);

  @Nullable
  public AlterMemberBalanceModel getModel() {
    return mModel;
  }

  @NonNull
  public static AltermemberbalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static AltermemberbalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, and both use the
    // altermemberbalance layout id.
    return ViewDataBinding.<AltermemberbalanceBinding>inflateInternal(inflater, R.layout.altermemberbalance, root, attachToRoot, component);
  }

  @NonNull
  public static AltermemberbalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AltermemberbalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // new view.
    return ViewDataBinding.<AltermemberbalanceBinding>inflateInternal(inflater, R.layout.altermemberbalance, null, false, component);
  }

  public static AltermemberbalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AltermemberbalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from the altermemberbalance layout, cast to this
    // type.
    return (AltermemberbalanceBinding)bind(component, view, R.layout.altermemberbalance);
  }
}
