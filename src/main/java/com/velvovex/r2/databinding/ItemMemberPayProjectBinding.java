/*
 * Gives typed access to the item_member_pay_project layout. It exposes four of its views as public
 * fields and holds the project model whose observables a subclass pushes into the views. Its
 * inflate and bind factories pass that layout id to the data binding library. Callers get an
 * instance from a factory and then call setProjectModel.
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
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.ItemProjectMemberPayModel;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class ItemMemberPayProjectBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout employeeLayout;

  @NonNull
  public final ClearEditText projectNameEdit;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final ClearEditText priceEdit;

  /**
   * Null until setProjectModel runs in the subclass, which also marks the binding dirty and
   * schedules a rebind.
   */
  @Bindable
  protected ItemProjectMemberPayModel projectModel;

  /**
   * The subclass constructor resolves these views from the inflated layout before passing them in;
   * this class only stores them.
   */
  protected ItemMemberPayProjectBinding(Object bindingComponent, View root, int localFieldCount,
      AutoLinearLayout employeeLayout, ClearEditText projectNameEdit, TextView priceLabel,
      ClearEditText priceEdit) {
    super(bindingComponent, root, localFieldCount);
    this.employeeLayout = employeeLayout;
    this.projectNameEdit = projectNameEdit;
    this.priceLabel = priceLabel;
    this.priceEdit = priceEdit;
  }

  public abstract void setProjectModel(@Nullable ItemProjectMemberPayModel projectModel);

  @Nullable
  public ItemProjectMemberPayModel getProjectModel() {
    return projectModel;
  }

  @NonNull
  public static ItemMemberPayProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberPayProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemMemberPayProjectBinding>inflateInternal(inflater, R.layout.item_member_pay_project, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMemberPayProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberPayProjectBinding>inflateInternal(inflater, R.layout.item_member_pay_project, null, false, component);
  }

  public static ItemMemberPayProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberPayProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_member_pay_project, because the
    // library picks the binding class by that layout id.
    return (ItemMemberPayProjectBinding)ViewDataBinding.bind(component, view, R.layout.item_member_pay_project);
  }

  @NonNull
  public static ItemMemberPayProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
