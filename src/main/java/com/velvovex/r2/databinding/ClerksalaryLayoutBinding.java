/*
 * Declares the typed view handles for the clerksalary_layout screen and the static entry points
 * that either inflate that layout or attach to a view already inflated from it. Every inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.clerksalary_layout, then casts the result to this type, so callers get the concrete
 * subclass registered for that layout. The views are fixed at construction and exposed as public
 * final fields. No binding variables are declared here, so screen code reads and writes these
 * views directly.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.AutoMaterialRefreshLayout;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.view.ClerkSalaryCommissionView;

/**
 * Abstract because the binding framework supplies the concrete subclass; the fields below are the
 * only per-instance state it adds to ViewDataBinding.
 */
public abstract class ClerksalaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout hadEndedLayout;

  @NonNull
  public final ClerkSalaryCommissionView workView;

  @NonNull
  public final TextView extraHadEnded;

  @NonNull
  public final LinearLayout extraCommissionLayout;

  /**
   * Receives the StyleDinTextView passed to the constructor but exposes it as a TextView, so
   * callers that need the subtype's own methods must cast.
   */
  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView tipDesc;

  @NonNull
  public final ImageView penIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout leftImageLayout;

  @NonNull
  public final ScrollListView salaryListView;

  @NonNull
  public final TextView payDayText;

  @NonNull
  public final TextView ensureButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView extraCommissionData;

  @NonNull
  public final TextView extraPerformanceRate;

  @NonNull
  public final View confirmImage;

  @NonNull
  public final TextView salaryEdit;

  @NonNull
  public final AutoMaterialRefreshLayout refreshLayout;

  @NonNull
  public final TextView rmbSign;

  @NonNull
  public final View leftImage;

  @NonNull
  public final TextView goalPerformance;

  /**
   * sellCardView and workView have the same ClerkSalaryCommissionView type; only the constructor
   * argument that fills each one tells them apart.
   */
  @NonNull
  public final ClerkSalaryCommissionView sellCardView;

  @NonNull
  public final View rightImage;

  @NonNull
  public final LinearLayout rightImageLayout;

  @NonNull
  public final TextView lookExtraCommission;

  @NonNull
  public final RelativeLayout salaryRuleTipLayout;

  @NonNull
  public final TextView totalPerformance;

  /**
   * The parameters are in a different order from the field declarations. Each view is assigned by
   * position, so a subclass must match this parameter order exactly; swapping two arguments of the
   * same type, such as two of the many TextViews, would silently wire the wrong view to a field.
   */
  protected ClerksalaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView penIcon, TextView salaryEdit, TextView rmbSign, TextView ensureButton,
      LinearLayout contentLayout, ScrollListView salaryListView, TextView payDayText,
      View leftImage, LinearLayout leftImageLayout, View rightImage, LinearLayout rightImageLayout,
      TextView titleText, StyleDinTextView totalText, View confirmImage,
      AutoMaterialRefreshLayout refreshLayout, ClerkSalaryCommissionView sellCardView,
      ClerkSalaryCommissionView workView, TextView extraCommissionData,
      LinearLayout extraCommissionLayout, TextView extraHadEnded, TextView extraPerformanceRate,
      TextView goalPerformance, RelativeLayout hadEndedLayout, TextView lookExtraCommission,
      RelativeLayout salaryRuleTipLayout, TextView tipDesc, TextView totalPerformance) {
    // _localFieldCount is the number of observable slots the base class tracks for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.penIcon = penIcon;
    this.salaryEdit = salaryEdit;
    this.rmbSign = rmbSign;
    this.ensureButton = ensureButton;
    this.contentLayout = contentLayout;
    this.salaryListView = salaryListView;
    this.payDayText = payDayText;
    this.leftImage = leftImage;
    this.leftImageLayout = leftImageLayout;
    this.rightImage = rightImage;
    this.rightImageLayout = rightImageLayout;
    this.titleText = titleText;
    this.totalText = totalText;
    this.confirmImage = confirmImage;
    this.refreshLayout = refreshLayout;
    this.sellCardView = sellCardView;
    this.workView = workView;
    this.extraCommissionData = extraCommissionData;
    this.extraCommissionLayout = extraCommissionLayout;
    this.extraHadEnded = extraHadEnded;
    this.extraPerformanceRate = extraPerformanceRate;
    this.goalPerformance = goalPerformance;
    this.hadEndedLayout = hadEndedLayout;
    this.lookExtraCommission = lookExtraCommission;
    this.salaryRuleTipLayout = salaryRuleTipLayout;
    this.tipDesc = tipDesc;
    this.totalPerformance = totalPerformance;
  }

  @NonNull
  public static ClerksalaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; this is the overload to call when no custom
    // component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClerksalaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root as a child.
    return (ClerksalaryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clerksalary_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ClerksalaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view by delegating to the overload that inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClerksalaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a container before it is
    // shown.
    return (ClerksalaryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clerksalary_layout, null, false, component);
  }

  public static ClerksalaryLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from clerksalary_layout, such as one created by a plain
    // LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClerksalaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for view under this layout id; the cast holds only
    // if view came from clerksalary_layout.
    return (ClerksalaryLayoutBinding)ViewDataBinding.bind(component, view, R.layout.clerksalary_layout);
  }
}
