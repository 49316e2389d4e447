/*
 * Declares the binding for the fragment_appointment_bookdate layout, which exposes the
 * ensureButton view and two bindable model variables. A concrete subclass must supply both
 * setters. Every static inflate and bind overload ends in ViewDataBinding, which is given this
 * layout's resource id, and the result is cast to this type.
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
import com.velvovex.r2.model.ItemAppointMentDateModel;
import com.velvovex.r2.model.ItemAppointMentMessageBottomBtnModel;

/**
 * 预约的时间选择
 */
public abstract class FragmentAppointmentBookdateBinding extends ViewDataBinding {

  /**
   * Read by the subclass to fill and configure the date list; assigned only through setDateModel.
   */
  @Bindable
  protected ItemAppointMentDateModel dateModel;
  @NonNull
  public final TextView ensureButton;
  /**
   * Read by the subclass to drive the ensure button; assigned only through setBottomBtnModel.
   */
  @Bindable
  protected ItemAppointMentMessageBottomBtnModel bottomBtnModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentAppointmentBookdateBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount
      , TextView ensureButton1
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ensureButton = ensureButton1;
  }

  public abstract void setDateModel(@Nullable ItemAppointMentDateModel dateModel);

  @Nullable
  public ItemAppointMentDateModel getDateModel() {
    return dateModel;
  }

  /**
   * Uses the default binding component, creating a detached view with no parent.
   */
  @NonNull
  public static FragmentAppointmentBookdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppointmentBookdateBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into root when attachToRoot is true, otherwise only uses root for layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentAppointmentBookdateBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object bindingComponent) {
    return (FragmentAppointmentBookdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_bookdate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentBookdateBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
    return (FragmentAppointmentBookdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_bookdate, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentAppointmentBookdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentBookdateBinding bind(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
    return (FragmentAppointmentBookdateBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_appointment_bookdate);
  }

  public abstract void setBottomBtnModel(@Nullable ItemAppointMentMessageBottomBtnModel bottomBtnModel);

  @Nullable
  public ItemAppointMentMessageBottomBtnModel getBottomBtnModel() {
    return bottomBtnModel;
  }
}
