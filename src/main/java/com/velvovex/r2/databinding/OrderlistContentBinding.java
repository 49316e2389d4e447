/*
 * Declares the typed binding for the orderlist_content layout: five text views, a horizontal
 * scroll view, a ScrollListView and one bindable OrderListContentModel. The constructor stores
 * each view reference once, in the order the caller supplies them. The static inflate and bind
 * overloads obtain an instance by this layout id. How the model reaches the views is left to
 * setOrderListContent, which a subclass must implement.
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
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.model.OrderListContentModel;

public abstract class OrderlistContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ScrollListView listView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  /**
   * Returned unchanged by getOrderListContent; stays null until setOrderListContent is called.
   */
  @Bindable
  protected OrderListContentModel orderListContent;

  /**
   * Argument order must match the subclass's call, since five parameters share the TextView type
   * and a swap would still compile.
   */
  protected OrderlistContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, HorizontalScrollView scrollView,
      TextView thirdTextView, ScrollListView listView, TextView fourthTextView,
      TextView fifthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.scrollView = scrollView;
    this.thirdTextView = thirdTextView;
    this.listView = listView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  public abstract void setOrderListContent(@Nullable OrderListContentModel orderListContent);

  @Nullable
  public OrderListContentModel getOrderListContent() {
    return orderListContent;
  }

  @NonNull
  public static OrderlistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderlistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.orderlist_content, root, attachToRoot, component);
  }

  @NonNull
  public static OrderlistContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderlistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.orderlist_content, null, false, component);
  }

  public static OrderlistContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderlistContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding for the given view; the result is cast to this
    // type.
    return (OrderlistContentBinding)bind(component, view, R.layout.orderlist_content);
  }
}
