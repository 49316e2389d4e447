/*
 * Holds the views of the pay-bill search layout: an icon, a ClearEditText for input, an
 * empty-state frame with its text, and the binding of the included title layout. The static
 * inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those pass R.layout.paybill_search to inflateInternal or bind
 * and cast the result.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;

public abstract class PaybillSearchBinding extends ViewDataBinding {
  @NonNull
  public final View iconView;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final FrameLayout nullStateFrame;

  @NonNull
  public final TextView nullStateText;

  /**
   * This is a nested binding rather than a view: the included title layout keeps its own binding,
   * which PaybillSearchBindingImpl invalidates and rebinds along with this one.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * No bindable variables are declared, so the fields here are only view references set once in
   * this constructor.
   */
  protected PaybillSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View iconView, ClearEditText searchEdit, FrameLayout nullStateFrame, TextView nullStateText,
      TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.searchEdit = searchEdit;
    this.nullStateFrame = nullStateFrame;
    this.nullStateText = nullStateText;
    this.titleLayout = titleLayout;
  }

  @NonNull
  @Deprecated
  public static PaybillSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PaybillSearchBinding)inflateInternal(inflater, R.layout.paybill_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PaybillSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false mean the layout is inflated standalone.
    return (PaybillSearchBinding)inflateInternal(inflater, R.layout.paybill_search, null, false, bindingComponent);
  }

  public static PaybillSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaybillSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PaybillSearchBinding)bind(bindingComponent, view, R.layout.paybill_search);
  }

  @NonNull
  public static PaybillSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaybillSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
