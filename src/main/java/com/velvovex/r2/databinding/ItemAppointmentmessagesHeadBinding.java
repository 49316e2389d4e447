/*
 * Binds the item_appointmentmessages_head layout to one nullable ItemAppointMessagesHeadModel held
 * in mModel. The static inflate and bind overloads turn a LayoutInflater or an existing view into
 * a binding of this type, and the shorter ones pass DataBindingUtil's default component. setModel
 * is abstract, so a concrete subclass stores the model and arranges the rebind.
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
import com.velvovex.r2.model.ItemAppointMessagesHeadModel;

public abstract class ItemAppointmentmessagesHeadBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setModel can assign it; getModel returns it as is, null until a
   * model is set.
   */
  @Bindable
  protected ItemAppointMessagesHeadModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ItemAppointmentmessagesHeadBindingImpl passes 1.
   */
  protected ItemAppointmentmessagesHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ItemAppointMessagesHeadModel Model);

  @Nullable
  public ItemAppointMessagesHeadModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAppointmentmessagesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentmessagesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root when attachToRoot is true and returns the
    // binding typed as this class.
    return ViewDataBinding.<ItemAppointmentmessagesHeadBinding>inflateInternal(inflater, R.layout.item_appointmentmessages_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentmessagesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated view is left detached for the
    // caller to add.
    return ViewDataBinding.<ItemAppointmentmessagesHeadBinding>inflateInternal(inflater, R.layout.item_appointmentmessages_head, null, false, component);
  }

  public static ItemAppointmentmessagesHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentmessagesHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so the cast narrows it.
    return (ItemAppointmentmessagesHeadBinding)bind(component, view, R.layout.item_appointmentmessages_head);
  }

  @NonNull
  public static ItemAppointmentmessagesHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so there is no parent and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
