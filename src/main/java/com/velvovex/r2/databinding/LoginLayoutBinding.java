/*
 * Declares the typed view handle for R.layout.login_layout: one final field per view that the
 * subclass locates in the inflated tree, plus the LoginModel it renders. Every static inflate and
 * bind factory hands that layout id to ViewDataBinding and casts the result, so the object built
 * for the layout must be a LoginLayoutBinding. Callers inflate or bind first, then call setModel.
 * getModel returns only what setModel last stored.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.LoginModel;

public abstract class LoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authLoginLayout;

  @NonNull
  public final ImageView customerServiceImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout prefixPhoneLayout;

  @NonNull
  public final LinearLayout loginLayout2;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ClearEditText passwordEdit;

  @NonNull
  public final ClearEditText telEdit;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final AppCompatTextView loginTitle;

  @NonNull
  public final TextView verifyCodeText;

  @NonNull
  public final View arrowView;

  /**
   * Only the subclass's setModel writes this field, so getModel returns null until a model has
   * been set.
   */
  @Bindable
  protected LoginModel mModel;

  /**
   * The subclass passes views it has already located. _localFieldCount tells ViewDataBinding how
   * many observable slots to track, and LoginLayoutBindingImpl passes 12.
   */
  protected LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrowView, LinearLayout authLoginLayout, ImageView customerServiceImage,
      LinearLayout bottomLayout, LinearLayout prefixPhoneLayout, LinearLayout loginLayout2,
      TextView loginButton, ClearEditText passwordEdit, ClearEditText telEdit,
      TextView agreementText, ImageView checkBox, AppCompatTextView loginTitle,
      TextView verifyCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.authLoginLayout = authLoginLayout;
    this.customerServiceImage = customerServiceImage;
    this.bottomLayout = bottomLayout;
    this.prefixPhoneLayout = prefixPhoneLayout;
    this.loginLayout2 = loginLayout2;
    this.loginButton = loginButton;
    this.passwordEdit = passwordEdit;
    this.telEdit = telEdit;
    this.agreementText = agreementText;
    this.checkBox = checkBox;
    this.loginTitle = loginTitle;
    this.verifyCodeText = verifyCodeText;
  }

  /**
   * Abstract so the implementation can do more than store the field: LoginLayoutBindingImpl also
   * marks its whole-model flag dirty, notifies id 78 and requests a rebind.
   */
  public abstract void setModel(@Nullable LoginModel model);

  @Nullable
  public LoginModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(). With attachToRoot false, the returned root view is
   * not added to root, and the caller must add it.
   */
  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoginLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view is attached nowhere until the caller adds
   * it.
   */
  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoginLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_layout, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.login_layout for the cast on the returned
   * binding to hold.
   */
  public static LoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginLayoutBinding) ViewDataBinding.bind(component, view, R.layout.login_layout);
  }
}
