/*
 * Declares the typed handle for the activity_gesturesetting layout: it exposes the gesture lock
 * widget and the left and right text views, and holds the ActivityGestureSettingModel that a
 * concrete subclass binds into the views. Instances come from the inflate overloads or from bind
 * on a view already inflated from this layout, and they receive their model through setModel.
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
import com.am.gesturelocklib.widget.GestureLockView;
import com.velvovex.r2.R;
import com.velvovex.r2.model.ActivityGestureSettingModel;

public abstract class ActivityGestureSettingBinding extends ViewDataBinding {
  /**
   * All three view fields are set once in the constructor from views the subclass located in the
   * layout.
   */
  @NonNull
  public final GestureLockView gestureLockView;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  /**
   * This is written only by the subclass setter, so it is null until setModel has been called.
   */
  @Bindable
  protected ActivityGestureSettingModel mModel;

  protected ActivityGestureSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureLockView gestureLockView,
      TextView textLeft,
      TextView textRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureLockView = gestureLockView;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  public abstract void setModel(@Nullable ActivityGestureSettingModel model);

  @Nullable
  public ActivityGestureSettingModel getModel() {
    return mModel;
  }

  /**
   * The process-wide default binding component is used; attachToRoot controls whether the root
   * joins the given parent.
   */
  @NonNull
  public static ActivityGestureSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityGestureSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGestureSettingBinding>inflateInternal(inflater, R.layout.activity_gesturesetting, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and is not attached.
   */
  @NonNull
  public static ActivityGestureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGestureSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGestureSettingBinding>inflateInternal(inflater, R.layout.activity_gesturesetting, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from activity_gesturesetting.
   */
  public static ActivityGestureSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGestureSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGestureSettingBinding)bind(component, view, R.layout.activity_gesturesetting);
  }
}
