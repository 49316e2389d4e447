/*
 * Declares the typed binding for the projectitemedit_layout form. Each view of the form is a
 * public final field, so callers reach the name, classification, price and discount controls and
 * the delete and ensure buttons directly. No bound variables are declared, so any behaviour is
 * wired by callers on these fields. The inflate and bind factories hand
 * R.layout.projectitemedit_layout to ViewDataBinding and cast the result. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;

public abstract class ProjectitemeditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView classifyLabel;

  @NonNull
  public final RelativeLayout classifyLayout;

  @NonNull
  public final TextView classifyView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final RelativeLayout discountLayout;

  /**
   * A SwitchView from the ch.ielse.view library, exposed as-is so callers can read and set its
   * state.
   */
  @NonNull
  public final SwitchView discountSwitch;

  @NonNull
  public final TextView ensureButton;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final RelativeLayout nameLayout;

  /**
   * An auto-complete text box; its suggestions come from whatever adapter a caller sets on it.
   */
  @NonNull
  public final AutoCompleteTextView nameEdit;

  @NonNull
  public final ImageView penIcon;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final ClearEditText priceEdit;

  @NonNull
  public final TextView rmbSignView;

  @NonNull
  public final View spaceView1;

  @NonNull
  public final View spaceView2;

  @NonNull
  public final View spaceView3;

  @NonNull
  public final TextView tipView;

  /**
   * The parameters come in a different order from the field declarations, and the subclass passes
   * views by position. Reordering them here without changing the subclass would put views into the
   * wrong fields.
   */
  protected ProjectitemeditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ensureButton, TextView tipView, TextView classifyView,
      SwitchView discountSwitch, AutoCompleteTextView nameEdit, ImageView penIcon,
      ClearEditText priceEdit, TextView rmbSignView, View spaceView1, View spaceView2,
      View spaceView3, TextView deleteButton, RelativeLayout classifyLayout,
      TextView classifyLabel, RelativeLayout discountLayout, RelativeLayout nameLayout,
      TextView nameLabel, RelativeLayout priceLayout, TextView priceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyLabel = classifyLabel;
    this.classifyLayout = classifyLayout;
    this.classifyView = classifyView;
    this.deleteButton = deleteButton;
    this.discountLayout = discountLayout;
    this.discountSwitch = discountSwitch;
    this.ensureButton = ensureButton;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.nameEdit = nameEdit;
    this.penIcon = penIcon;
    this.priceLabel = priceLabel;
    this.priceLayout = priceLayout;
    this.priceEdit = priceEdit;
    this.rmbSignView = rmbSignView;
    this.spaceView1 = spaceView1;
    this.spaceView2 = spaceView2;
    this.spaceView3 = spaceView3;
    this.tipView = tipView;
  }

  @NonNull
  public static ProjectitemeditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, giving the same result as the explicit overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectitemeditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the form is added to root; with false, root only supplies layout
    // parameters.
    return (ProjectitemeditLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.projectitemedit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectitemeditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in a null parent and no attaching through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectitemeditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the XML root's layout parameters are not resolved against any container,
    // so the caller sets sizing when it adds the view.
    return (ProjectitemeditLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.projectitemedit_layout, null, false, component);
  }

  public static ProjectitemeditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectitemeditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated projectitemedit_layout, or the cast to this type
    // fails.
    return (ProjectitemeditLayoutBinding)ViewDataBinding.bind(component, view, R.layout.projectitemedit_layout);
  }
}
