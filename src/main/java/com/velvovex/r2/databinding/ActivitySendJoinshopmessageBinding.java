/*
 * Exposes the editText view of the activity_send_joinshopmessage layout and the
 * ActivitySendJoinShopMessageModel bound to it. The subclass implements setModel and fills mModel,
 * which getModel returns. All inflate and bind overloads end in inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_send_joinshopmessage, substituting the default
 * component where none is passed.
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
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.ActivitySendJoinShopMessageModel;

public abstract class ActivitySendJoinshopmessageBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editText;

  /**
   * Written only by the subclass's setModel; getModel returns null until that has run.
   */
  @Bindable
  protected ActivitySendJoinShopMessageModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivitySendJoinshopmessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public abstract void setModel(@Nullable ActivitySendJoinShopMessageModel model);

  @Nullable
  public ActivitySendJoinShopMessageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySendJoinshopmessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, so the layout is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendJoinshopmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendJoinshopmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes that the binding for this layout id is of this type.
    return (ActivitySendJoinshopmessageBinding)inflateInternal(inflater, R.layout.activity_send_joinshopmessage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitySendJoinshopmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a view that has no parent.
    return (ActivitySendJoinshopmessageBinding)inflateInternal(inflater, R.layout.activity_send_joinshopmessage, null, false, bindingComponent);
  }

  public static ActivitySendJoinshopmessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendJoinshopmessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view from this layout rather than inflating a new one.
    return (ActivitySendJoinshopmessageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_send_joinshopmessage);
  }
}
