/*
 * Declares the binding type for the empty-state layout. Static inflate and bind methods create a
 * binding for R.layout.view_emptystate or attach one to an existing view, and subclasses hold the
 * EmptyStateModel that drives it.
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
import com.velvovex.r2.model.EmptyStateModel;

public abstract class ViewEmptystateBinding extends ViewDataBinding {
  @Bindable
  protected EmptyStateModel mModel;

  protected ViewEmptystateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewEmptystateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptystateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewEmptystateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_emptystate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewEmptystateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptystateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, leaving the new view unattached.
    return (ViewEmptystateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_emptystate, null, false, bindingComponent);
  }

  public static ViewEmptystateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptystateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from view_emptystate instead of inflating a new one; the cast
    // assumes the lookup returns this layout's binding.
    return (ViewEmptystateBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_emptystate);
  }

  public abstract void setModel(@Nullable EmptyStateModel model);

  @Nullable
  public EmptyStateModel getModel() {
    // Returns the model last stored in mModel, or null until one is set.
    return mModel;
  }
}
