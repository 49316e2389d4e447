/*
 * Exposes the views of the activity_search_member layout and the ActivitySearchMemberModel bound
 * to them, with static factories that either inflate that layout or bind a view already inflated
 * from it. Every factory ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_search_member, and uses the default component when none is passed. The
 * subclass implements setModel and fills mModel, which getModel returns.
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
import android.widget.RelativeLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.ActivitySearchMemberModel;

/**
 * Abstract so that the subclass decides how setting the model schedules view updates; the view
 * fields are assigned once, in the constructor.
 */
public abstract class ActivitySearchMemberBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout layout03;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ActivitySearchMemberModel mModel;

  /**
   * _localFieldCount lets the base class size its listener slots for observed fields. The view
   * arguments come from the subclass's mapped bindings array.
   */
  protected ActivitySearchMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText searchEditText, TitleLayoutBinding titleLayout, RelativeLayout contentLayout,
      RelativeLayout layout03, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.titleLayout = titleLayout;
    this.contentLayout = contentLayout;
    this.layout03 = layout03;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable ActivitySearchMemberModel model);

  @Nullable
  public ActivitySearchMemberModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes that inflateInternal returns the binding created for
    // R.layout.activity_search_member.
    return (ActivitySearchMemberBinding)inflateInternal(inflater, R.layout.activity_search_member, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null root and attachToRoot false, so the returned root view has no parent.
    return (ActivitySearchMemberBinding)inflateInternal(inflater, R.layout.activity_search_member, null, false, bindingComponent);
  }

  public static ActivitySearchMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMemberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to an already inflated view instead of inflating one; the view must come from
    // activity_search_member.
    return (ActivitySearchMemberBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_search_member);
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
