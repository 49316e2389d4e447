/*
 * Declares the bindable state of the activity_search_shop layout: the RecyclerView found by id,
 * plus model slots for the shop search, the search component and the empty state. The abstract
 * setters leave it to the subclass how each model is stored and whether it triggers a rebind; the
 * getters return the fields those setters fill. Every static inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_search_shop, using the default
 * component when none is supplied.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ActicitySearchShopModel;
import com.velvovex.r2.model.ComponentSearchModel;
import com.velvovex.r2.model.EmptyStateModel;

public abstract class ActivitySearchShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ActicitySearchShopModel mShopSearchModel;

  @Bindable
  protected ComponentSearchModel mComponentSearchModel;

  @Bindable
  protected EmptyStateModel mEmptyStateModel;

  /**
   * Only the RecyclerView is public; the included layouts are held privately by the subclass.
   */
  protected ActivitySearchShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setShopSearchModel(@Nullable ActicitySearchShopModel shopSearchModel);

  public abstract void setComponentSearchModel(@Nullable ComponentSearchModel componentSearchModel);

  public abstract void setEmptyStateModel(@Nullable EmptyStateModel emptyStateModel);

  @Nullable
  public ActicitySearchShopModel getShopSearchModel() {
    return mShopSearchModel;
  }

  @Nullable
  public ComponentSearchModel getComponentSearchModel() {
    return mComponentSearchModel;
  }

  @Nullable
  public EmptyStateModel getEmptyStateModel() {
    return mEmptyStateModel;
  }

  @NonNull
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload with the default component, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes that the binding created for activity_search_shop is of this type.
    return (ActivitySearchShopBinding)inflateInternal(inflater, R.layout.activity_search_shop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attachToRoot false return a view that has no parent.
    return (ActivitySearchShopBinding)inflateInternal(inflater, R.layout.activity_search_shop, null, false, bindingComponent);
  }

  public static ActivitySearchShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchShopBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from activity_search_shop instead of inflating a new one.
    return (ActivitySearchShopBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_search_shop);
  }
}
