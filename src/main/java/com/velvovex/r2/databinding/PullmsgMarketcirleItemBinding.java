/*
 * Describes the binding for the R.layout.pullmsg_marketcirle_item row. It holds references to the
 * spacer, time, item container, content, head image and title views, plus a nullable
 * PullMsgMarketCircleItemModel that the concrete subclass renders. The inflate methods inflate
 * that layout, and the bind methods wrap a view that already exists. Each short form supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the form that takes a component. setModel
 * is left to the subclass, which stores the model and schedules the views to refresh.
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
import com.velvovex.r2.model.PullMsgMarketCircleItemModel;

public abstract class PullmsgMarketcirleItemBinding extends ViewDataBinding {

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected PullMsgMarketCircleItemModel model;

  protected PullmsgMarketcirleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View spaceView, TextView timeText, RelativeLayout itemLayout,
      TextView contentText, ImageView headImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceView = spaceView;
    this.timeText = timeText;
    this.itemLayout = itemLayout;
    this.contentText = contentText;
    this.headImage = headImage;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable PullMsgMarketCircleItemModel model);

  @Nullable
  public PullMsgMarketCircleItemModel getModel() {
    return model;
  }

  @NonNull
  public static PullmsgMarketcirleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PullmsgMarketcirleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; either way the returned binding
    // wraps the row itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pullmsg_marketcirle_item, root, attachToRoot, component);
  }

  @NonNull
  public static PullmsgMarketcirleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PullmsgMarketcirleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pullmsg_marketcirle_item, null, false, component);
  }

  public static PullmsgMarketcirleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PullmsgMarketcirleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from pullmsg_marketcirle_item, and the layout id tells the
    // library which binding to build for it.
    return (PullmsgMarketcirleItemBinding)bind(component, view, R.layout.pullmsg_marketcirle_item);
  }
}
