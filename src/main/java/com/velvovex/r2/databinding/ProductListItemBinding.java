/*
 * Declares the binding type for item_productlist, with public fields for the content and item
 * LinearLayouts and the original-price TextView, plus a bindable ItemProductListModel. A subclass
 * supplies setModel, and getModel returns the stored model or null before any is set. The inflate
 * overloads default the component through DataBindingUtil and pass the layout id to
 * inflateInternal. The bind overloads resolve an existing view with the same id and cast it to
 * this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velvovex.r2.R;
import com.velvovex.r2.model.ItemProductListModel;

public abstract class ProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView originalPriceText;

  @Bindable
  protected ItemProductListModel mModel;

  protected ProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      LinearLayout itemLayout,
      TextView originalPriceText) {
    // _localFieldCount sizes the base class's observer table. The subclass passes 7, one per
    // observable model member it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.itemLayout = itemLayout;
    this.originalPriceText = originalPriceText;
  }

  public abstract void setModel(@Nullable ItemProductListModel model);

  @Nullable
  public ItemProductListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductListItemBinding>inflateInternal(inflater, R.layout.item_productlist, root, attachToRoot, component);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the inflated root comes back detached.
    return ViewDataBinding.<ProductListItemBinding>inflateInternal(inflater, R.layout.item_productlist, null, false, component);
  }

  public static ProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup uses item_productlist, the same id inflate uses.
    return (ProductListItemBinding)bind(component, view, R.layout.item_productlist);
  }
}
