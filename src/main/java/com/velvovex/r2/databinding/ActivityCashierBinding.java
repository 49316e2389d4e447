/*
 * Base binding for the cashier layout, holding typed references to its views and a bindable
 * CashierModel. The layout includes the same project-type sub-layout twice, kept as two separate
 * ViewCashierProjecttypeBinding fields. It also has three text views, three ScrollListViews, an
 * image view and two StyleDinTextView fields. Static inflate and bind helpers either create a
 * binding from activity_cashier or attach one to a view already inflated from it.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.model.CashierModel;

public abstract class ActivityCashierBinding extends ViewDataBinding {
  /**
   * This is the first of two bindings of the same included layout. Only their position tells them
   * apart, and each one holds its own set of views.
   */
  @NonNull
  public final ViewCashierProjecttypeBinding projectTypeOne;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ScrollListView firstList;

  @NonNull
  public final ScrollListView secondList;

  @NonNull
  public final ScrollListView thirdList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StyleDinTextView firstDinText;

  @NonNull
  public final StyleDinTextView secondDinText;

  @NonNull
  public final ViewCashierProjecttypeBinding projectTypeTwo;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected CashierModel model;

  /**
   * Every view is passed in explicitly and must arrive in this order. Several parameters share a
   * type, so swapped arguments would still compile and silently point fields at the wrong views.
   */
  protected ActivityCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCashierProjecttypeBinding projectTypeOne, TextView firstText, TextView secondText,
      TextView thirdText, ScrollListView firstList, ScrollListView secondList,
      ScrollListView thirdList, ImageView imageView, StyleDinTextView firstDinText,
      StyleDinTextView secondDinText, ViewCashierProjecttypeBinding projectTypeTwo,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectTypeOne = projectTypeOne;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.imageView = imageView;
    this.firstDinText = firstDinText;
    this.secondDinText = secondDinText;
    this.projectTypeTwo = projectTypeTwo;
    this.rootLayout = rootLayout;
  }

  /**
   * The concrete subclass decides how a new model reaches the views; getModel returns null until
   * one is stored.
   */
  public abstract void setModel(@Nullable CashierModel model);

  @Nullable
  public CashierModel getModel() {
    return model;
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root ViewGroup only supplies layout parameters for the inflated
    // view, and the caller still has to add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cashier, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cashier, null, false, component);
  }

  public static ActivityCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_cashier instead of inflating a new one;
    // the result is cast to this type.
    return (ActivityCashierBinding)ViewDataBinding.bind(component, view, R.layout.activity_cashier);
  }
}
