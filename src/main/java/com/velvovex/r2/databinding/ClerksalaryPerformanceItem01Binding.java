/*
 * Declares the view handles and three bindable model slots for the clerksalary_performance_item01
 * layout, plus the inflate and bind entry points that return this type. Callers fill an item
 * through setCommissionModel, setVisiblityModel and setExpandableGroupModel, which the concrete
 * subclass implements. The getters return whatever was last set, including null. The views are
 * fixed at construction, while the models can be swapped at any time and take effect on the next
 * binding pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.InScrollViewExpandableListView;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.model.ClerkSalaryCommissionExpandableGroupModel;
import com.velvovex.r2.model.ClerkSalaryCommissionModel;
import com.velvovex.r2.model.ClerkSalaryCommissionVisiblityModel;

public abstract class ClerksalaryPerformanceItem01Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final InScrollViewExpandableListView expandableListView;

  @NonNull
  public final ScrollListView showedListView;

  /**
   * Returns the last value passed to setExpandableGroupModel, or null if none has been set.
   */
  @Nullable
  public ClerkSalaryCommissionExpandableGroupModel getExpandableGroupModel() {
    return expandableGroupModel;
  }
  @NonNull
  public final TextView commissionDetailText;

  @Bindable
  protected ClerkSalaryCommissionModel commissionModel;

  @Nullable
  public ClerkSalaryCommissionModel getCommissionModel() {
    return commissionModel;
  }
  @NonNull
  public final View commissionDetailIcon;

  @NonNull
  public final View groupArrow;

  /**
   * The concrete binding reads the item's section visibility from this model and hides those
   * sections when it is null.
   */
  @Bindable
  protected ClerkSalaryCommissionVisiblityModel visiblityModel;

  @Nullable
  public ClerkSalaryCommissionVisiblityModel getVisiblityModel() {
    return visiblityModel;
  }
  @NonNull
  public final TextView groupTitleText;

  @NonNull
  public final TextView totalMoneyText;

  @Bindable
  protected ClerkSalaryCommissionExpandableGroupModel expandableGroupModel;

  /**
   * Each view is assigned by position, so the subclass must pass them in exactly this order.
   */
  protected ClerksalaryPerformanceItem01Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout expandableLayout,
      InScrollViewExpandableListView expandableListView, ScrollListView showedListView,
      TextView commissionDetailText, View commissionDetailIcon, View groupArrow,
      TextView groupTitleText, TextView totalMoneyText) {
    // _localFieldCount tells the base class how many observable slots to allocate for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
    this.expandableListView = expandableListView;
    this.showedListView = showedListView;
    this.commissionDetailText = commissionDetailText;
    this.commissionDetailIcon = commissionDetailIcon;
    this.groupArrow = groupArrow;
    this.groupTitleText = groupTitleText;
    this.totalMoneyText = totalMoneyText;
  }

  /**
   * The setters are abstract because marking dirty bits and requesting a rebind belong to the
   * concrete binding.
   */
  public abstract void setCommissionModel(@Nullable ClerkSalaryCommissionModel commissionModel);

  public abstract void setVisiblityModel(@Nullable ClerkSalaryCommissionVisiblityModel visiblityModel);

  public abstract void setExpandableGroupModel(@Nullable ClerkSalaryCommissionExpandableGroupModel expandableGroupModel);

  @NonNull
  public static ClerksalaryPerformanceItem01Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, not attached, and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClerksalaryPerformanceItem01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClerksalaryPerformanceItem01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return (ClerksalaryPerformanceItem01Binding)ViewDataBinding.inflateInternal(inflater, R.layout.clerksalary_performance_item01, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClerksalaryPerformanceItem01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ClerksalaryPerformanceItem01Binding)ViewDataBinding.inflateInternal(inflater, R.layout.clerksalary_performance_item01, null, false, component);
  }

  public static ClerksalaryPerformanceItem01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClerksalaryPerformanceItem01Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id; the cast holds only if view was inflated
    // from clerksalary_performance_item01.
    return (ClerksalaryPerformanceItem01Binding)ViewDataBinding.bind(component, view, R.layout.clerksalary_performance_item01);
  }
}
