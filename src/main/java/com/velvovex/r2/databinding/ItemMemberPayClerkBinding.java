/*
 * Gives typed access to the item_member_pay_clerk layout. It exposes the name TextView and holds
 * the clerk model that a subclass pushes into the views. Its inflate and bind factories pass that
 * layout id to the data binding library. Callers get an instance from a factory and then call
 * setClerkModel, and the subclass does every view update.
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
import com.velvovex.r2.model.ItemProjectMemberPayClerkModel;

public abstract class ItemMemberPayClerkBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTextView;

  /**
   * Written only through setClerkModel in the subclass, which also marks the binding dirty, so
   * getClerkModel returns null until a model has been set.
   */
  @Bindable
  protected ItemProjectMemberPayClerkModel clerkModel;

  protected ItemMemberPayClerkBinding(Object bindingComponent, View root, int localFieldCount,
      TextView nameTextView) {
    super(bindingComponent, root, localFieldCount);
    this.nameTextView = nameTextView;
  }

  public abstract void setClerkModel(@Nullable ItemProjectMemberPayClerkModel clerkModel);

  @Nullable
  public ItemProjectMemberPayClerkModel getClerkModel() {
    return clerkModel;
  }

  @NonNull
  public static ItemMemberPayClerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberPayClerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberPayClerkBinding>inflateInternal(inflater, R.layout.item_member_pay_clerk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMemberPayClerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberPayClerkBinding>inflateInternal(inflater, R.layout.item_member_pay_clerk, null, false, component);
  }

  public static ItemMemberPayClerkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberPayClerkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_member_pay_clerk, because the
    // library picks the binding class by that layout id.
    return (ItemMemberPayClerkBinding)ViewDataBinding.bind(component, view, R.layout.item_member_pay_clerk);
  }

  @NonNull
  public static ItemMemberPayClerkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
