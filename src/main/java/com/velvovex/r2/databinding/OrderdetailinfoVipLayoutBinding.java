/*
 * Declares the typed binding for the orderdetailinfo_vip_layout layout. Its one public view
 * member, memberInfoBinding, is the ViewMemberinfoBinding of an included layout, and the class
 * also carries a bindable MemberInfoModel. Instances come from the static inflate and bind
 * overloads, all keyed by this layout id. OrderdetailinfoVipLayoutBindingImpl implements
 * setMemberInfo and forwards the model to the included binding.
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
import com.velvovex.r2.model.MemberInfoModel;

public abstract class OrderdetailinfoVipLayoutBinding extends ViewDataBinding {
  /**
   * Fixed in the constructor; the subclass keeps this child's invalidation, pending state and
   * lifecycle owner in step with the outer binding.
   */
  @NonNull
  public final ViewMemberinfoBinding memberInfoBinding;

  /**
   * Returned unchanged by getMemberInfo; null until setMemberInfo runs.
   */
  @Bindable
  protected MemberInfoModel memberInfo;

  protected OrderdetailinfoVipLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewMemberinfoBinding memberInfoBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberInfoBinding = memberInfoBinding;
  }

  public abstract void setMemberInfo(@Nullable MemberInfoModel memberInfo);

  @Nullable
  public MemberInfoModel getMemberInfo() {
    return memberInfo;
  }

  @NonNull
  public static OrderdetailinfoVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderdetailinfoVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.orderdetailinfo_vip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderdetailinfoVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderdetailinfoVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.orderdetailinfo_vip_layout, null, false, component);
  }

  public static OrderdetailinfoVipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderdetailinfoVipLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderdetailinfoVipLayoutBinding)bind(component, view, R.layout.orderdetailinfo_vip_layout);
  }
}
