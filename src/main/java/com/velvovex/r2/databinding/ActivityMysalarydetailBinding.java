/*
 * Declares the binding type for the salary-detail activity layout. It holds the included money
 * row, the content container, the included title bar and a bindable ActivityMySalaryDetailModel.
 * Its static inflate and bind helpers go through ViewDataBinding with the activity_mysalarydetail
 * layout and return a concrete binding. Subclasses implement setSalaryDetailModel to push the
 * model into the views.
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
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ActivityMySalaryDetailModel;

public abstract class ActivityMysalarydetailBinding extends ViewDataBinding {
  @NonNull
  public final ItemBoldMoneyBinding itemBoldMoney;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @Bindable
  protected ActivityMySalaryDetailModel salaryDetailModel;

  /**
   * Only stores the three child references after the base setup. The local field count is decided
   * by the subclass that calls this constructor.
   */
  protected ActivityMysalarydetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemBoldMoneyBinding itemBoldMoney, LinearLayout contentLayout, TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBoldMoney = itemBoldMoney;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * Uses the default data binding component. attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityMysalarydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMysalarydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMysalarydetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mysalarydetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMysalarydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityMysalarydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMysalarydetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mysalarydetail, null, false, component);
  }

  public static ActivityMysalarydetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMysalarydetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, checked against activity_mysalarydetail, instead of
    // inflating a new one.
    return (ActivityMysalarydetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_mysalarydetail);
  }

  @Nullable
  public ActivityMySalaryDetailModel getSalaryDetailModel() {
    return salaryDetailModel;
  }

  /**
   * Concrete bindings store the model here and schedule the views to be rebound.
   */
  public abstract void setSalaryDetailModel(@Nullable ActivityMySalaryDetailModel salaryDetailModel);
}
