/*
 * Declares the alert dialog layout's binding. It exposes the confirm button view, holds the dialog
 * config as a bindable variable, and offers static factories that either inflate the alert dialog
 * layout or attach to a view already inflated from it. The abstract setConfig leaves the view
 * updates to a subclass, while getConfig only reads back the stored field.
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
import com.velvovex.r2.viewconfig.AlertDialogConfigBean;

public abstract class AlertdialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  /**
   * Stored by the subclass's setConfig; it stays null until a config is set.
   */
  @Bindable
  protected AlertDialogConfigBean mConfig;

  protected AlertdialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  public abstract void setConfig(@Nullable AlertDialogConfigBean config);

  @Nullable
  public AlertDialogConfigBean getConfig() {
    return mConfig;
  }

  @NonNull
  public static AlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static AlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the alert dialog layout under root and returns the matching binding
    // object.
    return ViewDataBinding.<AlertdialogLayoutBinding>inflateInternal(inflater, R.layout.alertdialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, for the caller to
    // place.
    return ViewDataBinding.<AlertdialogLayoutBinding>inflateInternal(inflater, R.layout.alertdialog_layout, null, false, component);
  }

  public static AlertdialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from the alert dialog layout and casts it to this
    // type.
    return (AlertdialogLayoutBinding)bind(component, view, R.layout.alertdialog_layout);
  }
}
