/*
 * Base binding for the activity_bindto_existclerk layout. It holds the description text, the
 * RecyclerView, the included title bar binding and a bindable model reference, and it offers
 * static inflate and bind helpers that create a binding for that layout or attach one to an
 * existing view.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ActivityBindtoExistClerkModel;

public abstract class ActivityBindtoExistclerkBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @Bindable
  protected ActivityBindtoExistClerkModel model;

  /**
   * Subclasses pass in the views already resolved from the layout, in this parameter order,
   * together with how many observable local fields they track.
   */
  protected ActivityBindtoExistclerkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descText, RecyclerView recyclerView,
      TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  /**
   * The concrete binding implements this; getModel only returns whatever it stored in the
   * protected field, or null before any model is set.
   */
  public abstract void setModel(@Nullable ActivityBindtoExistClerkModel model);

  @Nullable
  public ActivityBindtoExistClerkModel getModel() {
    return model;
  }

  @NonNull
  public static ActivityBindtoExistclerkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindtoExistclerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindtoExistclerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bindto_existclerk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindtoExistclerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bindto_existclerk, null, false, component);
  }

  public static ActivityBindtoExistclerkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindtoExistclerkBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_bindto_existclerk; the shared bind result is cast
    // to this type.
    return (ActivityBindtoExistclerkBinding)ViewDataBinding.bind(component, view, R.layout.activity_bindto_existclerk);
  }
}
