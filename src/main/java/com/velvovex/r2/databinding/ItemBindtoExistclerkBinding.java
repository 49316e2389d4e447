/*
 * Binds the item_bindto_existclerk layout, exposing two TextViews, firstText and secondText, and
 * one nullable ItemBindToExistClerkModel held in mModel. The static inflate and bind overloads
 * create a binding from a LayoutInflater or an existing view, and the shorter ones pass
 * DataBindingUtil's default component. setModel is abstract, so a concrete subclass stores the
 * model and arranges the rebind.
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
import com.velvovex.r2.model.ItemBindToExistClerkModel;

public abstract class ItemBindtoExistclerkBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Protected so the subclass's setModel can assign it; getModel returns it as is, null until a
   * model is set.
   */
  @Bindable
  protected ItemBindToExistClerkModel mModel;

  protected ItemBindtoExistclerkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both TextViews are handed in by the subclass after it locates them in the layout, and they
    // never change afterwards.
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setModel(@Nullable ItemBindToExistClerkModel Model);

  @Nullable
  public ItemBindToExistClerkModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBindtoExistclerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBindtoExistclerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root when attachToRoot is true and returns the
    // binding typed as this class.
    return ViewDataBinding.<ItemBindtoExistclerkBinding>inflateInternal(inflater, R.layout.item_bindto_existclerk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBindtoExistclerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned view
    // itself.
    return ViewDataBinding.<ItemBindtoExistclerkBinding>inflateInternal(inflater, R.layout.item_bindto_existclerk, null, false, component);
  }

  public static ItemBindtoExistclerkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBindtoExistclerkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so the cast narrows it.
    return (ItemBindtoExistclerkBinding)bind(component, view, R.layout.item_bindto_existclerk);
  }

  @NonNull
  public static ItemBindtoExistclerkBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so there is no parent and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
