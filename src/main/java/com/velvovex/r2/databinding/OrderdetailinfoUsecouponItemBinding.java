/*
 * Declares the typed binding for the orderdetailinfo_usecoupon_item layout, which exposes no
 * public views and carries one bindable OrderDetailInfoDiscountCouponItemModel. The static inflate
 * and bind overloads all use this layout id, and those without a component argument pass
 * DataBindingUtil's default component. OrderdetailinfoUsecouponItemBindingImpl implements
 * setCouponItem and writes the model's text into the layout.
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
import com.velvovex.r2.model.OrderDetailInfoDiscountCouponItemModel;

public abstract class OrderdetailinfoUsecouponItemBinding extends ViewDataBinding {
  /**
   * Set only through setCouponItem; getCouponItem returns null until then.
   */
  @Bindable
  protected OrderDetailInfoDiscountCouponItemModel couponItem;

  protected OrderdetailinfoUsecouponItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCouponItem(
      @Nullable OrderDetailInfoDiscountCouponItemModel couponItem);

  @Nullable
  public OrderDetailInfoDiscountCouponItemModel getCouponItem() {
    return couponItem;
  }

  @NonNull
  public static OrderdetailinfoUsecouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderdetailinfoUsecouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.orderdetailinfo_usecoupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderdetailinfoUsecouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderdetailinfoUsecouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must place the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.orderdetailinfo_usecoupon_item, null, false, component);
  }

  public static OrderdetailinfoUsecouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderdetailinfoUsecouponItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the matching concrete binding for the given view; the
    // result is cast to this type.
    return (OrderdetailinfoUsecouponItemBinding)bind(component, view, R.layout.orderdetailinfo_usecoupon_item);
  }
}
