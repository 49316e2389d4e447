/*
 * Holds typed references to the views of the view_busdata layout, among them a CurveView, a
 * NestedScrollView, a YourScrollableViewPager, three tab texts and value texts with their
 * dividers, together with the BusStaticsticsViewModel they are bound to. Static inflate and bind
 * methods create the binding from a LayoutInflater or from an existing view. The abstract
 * setViewModel is left to a subclass that applies the model to the views. Callers inflate or bind
 * first, then set the view model.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.statistics.CurveView;
import com.velvovex.r2.R;
import com.velvovex.r2.commomview.YourScrollableViewPager;
import com.velvovex.r2.model.BusStaticsticsViewModel;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ViewBusdataBinding extends ViewDataBinding {
  @NonNull
  public final CurveView curveView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AutoRelativeLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView firstLabelText;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView secondValueText;

  @NonNull
  public final YourScrollableViewPager pager;

  @NonNull
  public final TextView tabOneText;

  @NonNull
  public final TextView tabTwoText;

  @NonNull
  public final TextView tabThreeText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected BusStaticsticsViewModel viewModel;

  /**
   * Takes every view in a fixed order; a subclass must pass them in parameter order, since several
   * share the type View or TextView and a swap would still type-check.
   */
  protected ViewBusdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurveView curveView, TextView headerText, AutoRelativeLayout contentLayout,
      NestedScrollView scrollView, View firstDivider, TextView firstLabelText,
      TextView firstValueText, View secondDivider, TextView secondValueText,
      YourScrollableViewPager pager, TextView tabOneText, TextView tabTwoText, TextView tabThreeText,
      View bottomDivider, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curveView = curveView;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.firstDivider = firstDivider;
    this.firstLabelText = firstLabelText;
    this.firstValueText = firstValueText;
    this.secondDivider = secondDivider;
    this.secondValueText = secondValueText;
    this.pager = pager;
    this.tabOneText = tabOneText;
    this.tabTwoText = tabTwoText;
    this.tabThreeText = tabThreeText;
    this.bottomDivider = bottomDivider;
    this.rootLayout = rootLayout;
  }

  @Nullable
  public BusStaticsticsViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable BusStaticsticsViewModel viewModel);

  @NonNull
  public static ViewBusdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot decides whether the new view
    // is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBusdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_busdata, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBusdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBusdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_busdata, null, false, component);
  }

  public static ViewBusdataBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from view_busdata for the cast in the next
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBusdataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBusdataBinding)bind(component, view, R.layout.view_busdata);
  }
}
