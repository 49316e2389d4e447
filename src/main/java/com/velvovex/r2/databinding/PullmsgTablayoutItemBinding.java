/*
 * Describes the binding for the R.layout.pullmsg_tablayout_item tab view: a tab name text, a
 * message count text, and a nullable PullMsgTabItemModel that the concrete subclass renders. The
 * inflate methods inflate that layout, and the bind methods wrap a view that already exists. Each
 * short form supplies DataBindingUtil.getDefaultComponent() before delegating, and setModel is
 * left to the subclass.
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
import com.velvovex.r2.model.PullMsgTabItemModel;

public abstract class PullmsgTablayoutItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView tabNameText;

  @NonNull
  public final TextView msgText;

  @Bindable
  protected PullMsgTabItemModel model;

  protected PullmsgTablayoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tabNameText, TextView msgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabNameText = tabNameText;
    this.msgText = msgText;
  }

  public abstract void setModel(@Nullable PullMsgTabItemModel model);

  @Nullable
  public PullMsgTabItemModel getModel() {
    return model;
  }

  @NonNull
  public static PullmsgTablayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PullmsgTablayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pullmsg_tablayout_item, root, attachToRoot, component);
  }

  @NonNull
  public static PullmsgTablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PullmsgTablayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the tab view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pullmsg_tablayout_item, null, false, component);
  }

  public static PullmsgTablayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PullmsgTablayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding the library builds for the view, and the
    // cast expects a pullmsg_tablayout_item root.
    return (PullmsgTablayoutItemBinding)bind(component, view, R.layout.pullmsg_tablayout_item);
  }
}
