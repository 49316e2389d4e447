/*
 * Declares the typed binding for the component_checkable_clerktextview layout. It exposes no view
 * fields and carries only a CheckableClerkTextViewModel. Its static inflate and bind methods
 * resolve the concrete binding through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.component_checkable_clerktextview, and they use
 * DataBindingUtil.getDefaultComponent() unless a component is supplied. setModel is abstract, so
 * updating views from the model is left to that concrete binding.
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
import com.velvovex.r2.model.CheckableClerkTextViewModel;

public abstract class ComponentCheckableClerktextviewBinding extends ViewDataBinding {
  /**
   * The model last set through setModel, which may be null; getModel returns it unchanged.
   */
  @Bindable

  protected CheckableClerkTextViewModel model;

  /**
   * No view references are passed in, so callers reach the layout's views only through getRoot().
   */
  protected ComponentCheckableClerktextviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent,_root,_localFieldCount);
  }
  public abstract void setModel(@Nullable CheckableClerkTextViewModel model);

  @Nullable
  public CheckableClerkTextViewModel getModel() {
    return model;
  }

  @NonNull
  public static ComponentCheckableClerktextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With a null root the inflater ignores attachToRoot and
    // returns the root view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCheckableClerktextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_checkable_clerktextview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ComponentCheckableClerktextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with an explicit component, so the caller must add the returned root to a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_checkable_clerktextview, null, false, bindingComponent);
  }

  public static ComponentCheckableClerktextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCheckableClerktextviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should come from a component_checkable_clerktextview layout, because the binding is
    // resolved by that layout id before the cast.
    return (ComponentCheckableClerktextviewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.component_checkable_clerktextview);
  }

  @NonNull
  public static ComponentCheckableClerktextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
