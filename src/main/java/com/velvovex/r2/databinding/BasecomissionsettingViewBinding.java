/*
 * Abstract binding for the basecomissionsetting_view layout. It exposes the layout's two edit
 * fields, two check boxes, switch and panels as final fields and holds the bound
 * LComissionSettingModel. Static inflate and bind factories produce the concrete binding for that
 * layout, either by inflating it or by wrapping an existing view tree. Callers set the model
 * through setComissionSetting, which subclasses implement to store it and schedule a rebind of the
 * views that depend on it.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ch.ielse.view.SwitchView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.DinStyleEditText;
import com.velvovex.r2.model.LComissionSettingModel;

public abstract class BasecomissionsettingViewBinding extends ViewDataBinding {
  @Bindable
  protected LComissionSettingModel mComissionSetting;

  @NonNull
  public final DinStyleEditText baseComissionEdit;

  @NonNull
  public final DinStyleEditText appointComissionEdit;

  @NonNull
  public final RelativeLayout appointComissionLayout;

  @NonNull
  public final LinearLayout baseComissionPanel;

  @NonNull
  public final LinearLayout appointComissionPanel;

  @NonNull
  public final SwitchView appointSwitch;

  @NonNull
  public final CheckBox fixedComissionCheckBox;

  @NonNull
  public final CheckBox appointComissionCheckBox;

  /**
   * The subclass supplies these views from its mapped view array; the count tells the base class
   * how many observables may be registered.
   */
  protected BasecomissionsettingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DinStyleEditText baseComissionEdit, DinStyleEditText appointComissionEdit,
      RelativeLayout appointComissionLayout, LinearLayout baseComissionPanel,
      LinearLayout appointComissionPanel, SwitchView appointSwitch, CheckBox fixedComissionCheckBox,
      CheckBox appointComissionCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseComissionEdit = baseComissionEdit;
    this.appointComissionEdit = appointComissionEdit;
    this.appointComissionLayout = appointComissionLayout;
    this.baseComissionPanel = baseComissionPanel;
    this.appointComissionPanel = appointComissionPanel;
    this.appointSwitch = appointSwitch;
    this.fixedComissionCheckBox = fixedComissionCheckBox;
    this.appointComissionCheckBox = appointComissionCheckBox;
  }

  public abstract void setComissionSetting(@Nullable LComissionSettingModel comissionSetting);

  @Nullable
  public LComissionSettingModel getComissionSetting() {
    return mComissionSetting;
  }

  @NonNull
  public static BasecomissionsettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones with DataBindingUtil's
    // default component, so all inflation goes through inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasecomissionsettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.basecomissionsetting_view, root, attachToRoot, component);
  }

  @NonNull
  public static BasecomissionsettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasecomissionsettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is unattached and its root gets no parent-derived
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.basecomissionsetting_view, null, false, component);
  }

  public static BasecomissionsettingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasecomissionsettingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from this layout instead of inflating anew.
    return (BasecomissionsettingViewBinding)ViewDataBinding.bind(component, view, R.layout.basecomissionsetting_view);
  }
}
