/*
 * Declares the typed binding for the dialog_notice_newfeature layout, holding a
 * NewFeatureNoticeDialogModel in mModel. The inflate and bind factories without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts give
 * the layout id to ViewDataBinding to obtain the instance. The concrete subclass supplies
 * setModel.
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
import com.velvovex.r2.model.NewFeatureNoticeDialogModel;

public abstract class DialogNoticeNewfeatureBinding extends ViewDataBinding {
  /**
   * Readable from layout expressions; getModel returns whatever setModel last stored, or null
   * before any call.
   */
  @Bindable
  protected NewFeatureNoticeDialogModel mModel;

  protected DialogNoticeNewfeatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind so the dialog's click listeners follow
   * it.
   */
  public abstract void setModel(@Nullable NewFeatureNoticeDialogModel model);

  @Nullable
  public NewFeatureNoticeDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogNoticeNewfeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DialogNoticeNewfeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogNoticeNewfeatureBinding>inflateInternal(inflater, R.layout.dialog_notice_newfeature, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoticeNewfeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeNewfeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<DialogNoticeNewfeatureBinding>inflateInternal(inflater, R.layout.dialog_notice_newfeature, null, false, component);
  }

  public static DialogNoticeNewfeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticeNewfeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_notice_newfeature, since bind resolves the binding by
    // that layout id.
    return (DialogNoticeNewfeatureBinding)bind(component, view, R.layout.dialog_notice_newfeature);
  }
}
