/*
 * Typed binding for activity_recharge_comission_setting. It exposes the included base commission
 * binding and the appoint FrameLayout, and holds two bindable models: an LComissionSettingModel
 * and a RechargeComissionSettingModel. Both setters are abstract, so the concrete subclass decides
 * how each model reaches the views. The getters return the stored fields, which are null until
 * set. The static bind and inflate overloads use this layout's id and fall back to
 * DataBindingUtil's default component.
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
import android.widget.FrameLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.model.LComissionSettingModel;
import com.velvovex.r2.model.RechargeComissionSettingModel;

public abstract class ActivityRechargeComissionSettingBinding extends ViewDataBinding {
  /**
   * Binding of the included basecomissionsetting_view layout; it is a nested binding, not a View,
   * and tracks its own pending work.
   */
  @NonNull
  public final BasecomissionsettingViewBinding baseComissionSettingView;
  /**
   * Protected so the subclass assigns it in setComissionSetting; read back through
   * getComissionSetting.
   */
  @Bindable
  protected LComissionSettingModel mComissionSetting;
  @Bindable
  protected RechargeComissionSettingModel mRechargeComissionSetting;
  @NonNull
  public final FrameLayout appointLayout;

  /**
   * Receives the included binding and the frame layout that a subclass has already found in the
   * view tree.
   */
  protected ActivityRechargeComissionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasecomissionsettingViewBinding baseComissionSettingView, FrameLayout appointLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseComissionSettingView = baseComissionSettingView;
    this.appointLayout = appointLayout;
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityRechargeComissionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeComissionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRechargeComissionSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_recharge_comission_setting);
  }

  @NonNull
  public static ActivityRechargeComissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeComissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeComissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal; with attachToRoot false, root only supplies layout
    // parameters.
    return (ActivityRechargeComissionSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_comission_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeComissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRechargeComissionSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_comission_setting, null, false, component);
  }

  /**
   * The concrete subclass stores the model and decides which views it refreshes.
   */
  public abstract void setComissionSetting(@Nullable LComissionSettingModel comissionSetting);

  @Nullable
  public LComissionSettingModel getComissionSetting() {
    return mComissionSetting;
  }

  public abstract void setRechargeComissionSetting(
      @Nullable RechargeComissionSettingModel rechargeComissionSetting);

  @Nullable
  public RechargeComissionSettingModel getRechargeComissionSetting() {
    return mRechargeComissionSetting;
  }
}
