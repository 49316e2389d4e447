/*
 * Gives typed access to the item_stretch layout. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_stretch and returns a concrete
 * subclass that holds the stretch view and a MainAnimModel. Overloads without a component pass
 * DataBindingUtil's default component. Callers supply the model through the abstract setModel, and
 * the subclass then schedules a rebind.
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
import com.velvovex.r2.model.homepage.MainAnimModel;

public abstract class ItemStretchBinding extends ViewDataBinding {
  /**
   * Set once from the subclass constructor, which passes the view found at index 1 of its bindings
   * array.
   */
  @NonNull
  public final View stretch;

  /**
   * Written by the subclass's setModel and returned by getModel; stays null until a model is set.
   */
  @Bindable
  protected MainAnimModel mModel;

  protected ItemStretchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View stretch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stretch = stretch;
  }

  public abstract void setModel(@Nullable MainAnimModel model);

  @Nullable
  public MainAnimModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStretchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so this path inflates
    // the same item_stretch layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemStretchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStretchBinding>inflateInternal(inflater, R.layout.item_stretch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStretchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStretchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ItemStretchBinding>inflateInternal(inflater, R.layout.item_stretch, null, false, component);
  }

  public static ItemStretchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStretchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_stretch.
    return (ItemStretchBinding)bind(component, view, R.layout.item_stretch);
  }
}
