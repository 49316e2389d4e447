/*
 * Declares the typed binding for the projectitemsetting_list_footview layout. Its two
 * LinearLayouts are exposed as addLayout and createLayout, so callers can attach listeners or
 * change them. The inflate and bind factories pass that layout id to ViewDataBinding and cast the
 * result to this type. No bound variables are declared.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velvovex.r2.R;

public abstract class ProjectitemsettingListFootviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout createLayout;

  /**
   * The subclass passes createLayout before addLayout, the reverse of the field order. Because
   * arguments are matched by position, swapping them would silently mix up the two layouts.
   */
  protected ProjectitemsettingListFootviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout createLayout, LinearLayout addLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.createLayout = createLayout;
  }

  @NonNull
  public static ProjectitemsettingListFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectitemsettingListFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated footer is added to root; with false, root only supplies
    // layout parameters.
    return (ProjectitemsettingListFootviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.projectitemsetting_list_footview, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectitemsettingListFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in a null parent and no attaching through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectitemsettingListFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the XML root's layout parameters are not resolved against any
    // container.
    return (ProjectitemsettingListFootviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.projectitemsetting_list_footview, null, false, component);
  }

  public static ProjectitemsettingListFootviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectitemsettingListFootviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout; a view from another layout makes the cast fail.
    return (ProjectitemsettingListFootviewBinding)ViewDataBinding.bind(component, view, R.layout.projectitemsetting_list_footview);
  }
}
