/*
 * Binds the item_appointmessages_headdate layout, exposing its weekText TextView and one nullable
 * ItemAppintMessagesHeadDateModel held in mModel. The static inflate and bind overloads build a
 * binding from a LayoutInflater or an existing view, and the shorter ones pass DataBindingUtil's
 * default component. setModel is abstract, so a concrete subclass stores the model and schedules
 * the rebind.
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
import com.velvovex.r2.model.ItemAppintMessagesHeadDateModel;

public abstract class ItemAppointmessagesHeaddateBinding extends ViewDataBinding {
  @NonNull
  public final TextView weekText;

  /**
   * Protected so the subclass's setModel can assign it; getModel returns it as is, null until a
   * model is set.
   */
  @Bindable
  protected ItemAppintMessagesHeadDateModel mModel;

  protected ItemAppointmessagesHeaddateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView weekText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The TextView comes from the subclass, which finds it in the inflated layout, and it stays
    // fixed for the binding's life.
    this.weekText = weekText;
  }

  public abstract void setModel(@Nullable ItemAppintMessagesHeadDateModel Model);

  @Nullable
  public ItemAppintMessagesHeadDateModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAppointmessagesHeaddateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmessagesHeaddateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root when attachToRoot is true and returns the
    // binding typed as this class.
    return ViewDataBinding.<ItemAppointmessagesHeaddateBinding>inflateInternal(inflater, R.layout.item_appointmessages_headdate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAppointmessagesHeaddateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is returned detached for the
    // caller to add.
    return ViewDataBinding.<ItemAppointmessagesHeaddateBinding>inflateInternal(inflater, R.layout.item_appointmessages_headdate, null, false, component);
  }

  public static ItemAppointmessagesHeaddateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmessagesHeaddateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so the cast narrows it.
    return (ItemAppointmessagesHeaddateBinding)bind(component, view, R.layout.item_appointmessages_headdate);
  }

  @NonNull
  public static ItemAppointmessagesHeaddateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so there is no parent and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
