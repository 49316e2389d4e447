/*
 * Base binding for the category edit layout. It holds an EditText, a plain separator View, the
 * included title bar binding and a bindable CategoryEditModel, and it offers static inflate and
 * bind helpers for activity_category_edit.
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
import android.widget.EditText;

import com.velvovex.r2.R;
import com.velvovex.r2.model.CategoryEditModel;

public abstract class ActivityCategoryEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * Typed only as View, so only the base View API is available on it.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @Bindable
  protected CategoryEditModel model;

  /**
   * Subclasses pass in the views resolved from the layout together with their count of observable
   * local fields, in this parameter order.
   */
  protected ActivityCategoryEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, View separatorView, TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.separatorView = separatorView;
    this.titleLayout = titleLayout;
  }

  /**
   * The concrete binding implements this; getModel returns whatever it stored, or null before any
   * model is set.
   */
  public abstract void setModel(@Nullable CategoryEditModel model);

  @Nullable
  public CategoryEditModel getModel() {
    return model;
  }

  @NonNull
  public static ActivityCategoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and does not attach, so the caller must place the returned
    // root view itself, for example by passing getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCategoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_category_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_category_edit, null, false, component);
  }

  public static ActivityCategoryEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_category_edit; the shared bind call resolves it and
    // the result is cast to this type.
    return (ActivityCategoryEditBinding)ViewDataBinding.bind(component, view, R.layout.activity_category_edit);
  }
}
