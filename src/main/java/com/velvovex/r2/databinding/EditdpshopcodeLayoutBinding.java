/*
 * Declares the binding for the editdpshopcode_layout layout and exposes its ClearEditText as
 * shopCodeEdit; there is no bindable variable. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants. Those variants
 * pass the layout id to ViewDataBinding to inflate or bind.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;

public abstract class EditdpshopcodeLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass mapped; being final, it refers to the
   * same view object for the binding's whole life.
   */
  @NonNull
  public final ClearEditText shopCodeEdit;

  protected EditdpshopcodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText shopCodeEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopCodeEdit = shopCodeEdit;
  }

  @NonNull
  public static EditdpshopcodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static EditdpshopcodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to root only if attachToRoot is true.
    return ViewDataBinding.<EditdpshopcodeLayoutBinding>inflateInternal(inflater, R.layout.editdpshopcode_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditdpshopcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditdpshopcodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<EditdpshopcodeLayoutBinding>inflateInternal(inflater, R.layout.editdpshopcode_layout, null, false, component);
  }

  public static EditdpshopcodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditdpshopcodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects view to be the root of an editdpshopcode_layout inflation, and the cast depends
    // on that.
    return (EditdpshopcodeLayoutBinding)bind(component, view, R.layout.editdpshopcode_layout);
  }
}
