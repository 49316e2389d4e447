/*
 * Declares the typed binding for the projectitemsetting_list_headview layout. Its two text views
 * are exposed as nameView and descView for callers to fill in. The inflate and bind factories pass
 * that layout id to ViewDataBinding and cast the result to this type. No bound variables are
 * declared.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.R;

public abstract class ProjectitemsettingListHeadviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView nameView;

  /**
   * Views arrive as descView and then nameView, matching slots 2 and 1 as the subclass passes them
   * by position.
   */
  protected ProjectitemsettingListHeadviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descView = descView;
    this.nameView = nameView;
  }

  @NonNull
  public static ProjectitemsettingListHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectitemsettingListHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root; with false, root only supplies layout
    // parameters.
    return (ProjectitemsettingListHeadviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.projectitemsetting_list_headview, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectitemsettingListHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in a null parent and no attaching through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectitemsettingListHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the header's XML layout parameters are not resolved against
    // any container.
    return (ProjectitemsettingListHeadviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.projectitemsetting_list_headview, null, false, component);
  }

  public static ProjectitemsettingListHeadviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectitemsettingListHeadviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout; a view from another layout makes the cast fail.
    return (ProjectitemsettingListHeadviewBinding)ViewDataBinding.bind(component, view, R.layout.projectitemsetting_list_headview);
  }
}
