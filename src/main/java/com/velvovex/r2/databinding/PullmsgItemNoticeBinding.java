/*
 * Describes the binding for the R.layout.pullmsg_item_notice row: four view references fixed at
 * construction, plus a nullable model that the concrete subclass renders. The static inflate
 * methods inflate that layout, and the bind methods wrap a view that is already inflated. Each
 * short form fills in DataBindingUtil.getDefaultComponent() and delegates to the form that takes a
 * component. Callers then pass a PullMsgNoticeItemModel to setModel, and the subclass schedules
 * the views to refresh from it.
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
import com.velvovex.r2.commomview.CircleImageView;
import com.velvovex.r2.commomview.StateTextView;
import com.velvovex.r2.model.PullMsgNoticeItemModel;

public abstract class PullmsgItemNoticeBinding extends ViewDataBinding {

  @NonNull
  public final View arrowView;

  @NonNull
  public final CircleImageView headshotImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final StateTextView contentText;

  @Bindable
  protected PullMsgNoticeItemModel model;

  protected PullmsgItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrowView, CircleImageView headshotImage, TextView timeText,
      StateTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.headshotImage = headshotImage;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public abstract void setModel(@Nullable PullMsgNoticeItemModel model);

  @Nullable
  public PullMsgNoticeItemModel getModel() {
    return model;
  }

  @NonNull
  public static PullmsgItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PullmsgItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pullmsg_item_notice, root, attachToRoot, component);
  }

  @NonNull
  public static PullmsgItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PullmsgItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row is inflated detached, so the caller must add
    // the root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pullmsg_item_notice, null, false, component);
  }

  public static PullmsgItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PullmsgItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pullmsg_item_notice; the layout id tells the
    // library which binding to build for it.
    return (PullmsgItemNoticeBinding)bind(component, view, R.layout.pullmsg_item_notice);
  }
}
