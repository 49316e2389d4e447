/*
 * Typed binding for activity_project_pick. It holds a bindable PickProjectModel plus the views the
 * layout binds to: the settings and confirm text views, the included title binding, a
 * ScrollListView and the top tip view. setModel is abstract, so the concrete subclass stores the
 * model and schedules the rebind. getModel returns the stored field, which stays null until set.
 * The static inflate and bind overloads use the activity_project_pick layout id and fall back to
 * DataBindingUtil's default component.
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
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.model.PickProjectModel;

public abstract class ActivityProjectPickBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can assign it, and read back by getModel and by the subclass when it
   * applies bindings.
   */
  @Bindable
  protected PickProjectModel mModel;
  @NonNull
  public final TextView goSettingText;
  @NonNull
  public final TextView ensureText;
  @NonNull
  public final TitleLayoutBinding titleLayout;
  @NonNull
  public final ScrollListView listView;
  @NonNull
  public final View topTipImg;


  /**
   * Receives views already found by a subclass; titleLayout is the binding object of an included
   * layout rather than a View.
   */
  protected ActivityProjectPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goSettingText, TextView ensureText, TitleLayoutBinding titleLayout,
      ScrollListView listView, View topTipImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goSettingText = goSettingText;
    this.ensureText = ensureText;
    this.titleLayout = titleLayout;
    this.listView = listView;
    this.topTipImg = topTipImg;
  }

  /**
   * Implementations store the model and mark it changed, so the views refresh on the next bind
   * pass.
   */
  public abstract void setModel(@Nullable PickProjectModel model);

  @Nullable
  public PickProjectModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityProjectPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding built from the activity_project_pick layout; attachToRoot decides whether
    // the inflated tree is added to root.
    return (ActivityProjectPickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_pick, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProjectPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityProjectPickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_pick, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating one.
   */
  public static ActivityProjectPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectPickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProjectPickBinding)ViewDataBinding.bind(component, view, R.layout.activity_project_pick);
  }
}
