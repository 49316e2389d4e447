/*
 * Declares the typed handle for the activity_modifybaseinfo layout. The handle exposes no view
 * fields and holds only a ModifyBaseInfoModel that a concrete subclass receives through setModel.
 * Instances are obtained by inflating the layout or by binding a view already inflated from it.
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
import com.velvovex.r2.R;
import com.velvovex.r2.model.ModifyBaseInfoModel;

public abstract class ActivityModifybaseinfoBinding extends ViewDataBinding {
  /**
   * This is set only by the subclass setter and stays null until a model is supplied.
   */
  @Bindable
  protected ModifyBaseInfoModel mModel;

  /**
   * No view references are passed because the layout exposes none to code.
   */
  protected ActivityModifybaseinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ModifyBaseInfoModel model);

  @Nullable
  public ModifyBaseInfoModel getModel() {
    return mModel;
  }

  /**
   * The default binding component is used; attachToRoot decides whether the inflated root joins
   * the parent.
   */
  @NonNull
  public static ActivityModifybaseinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityModifybaseinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifybaseinfoBinding>inflateInternal(inflater, R.layout.activity_modifybaseinfo, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and is not attached.
   */
  @NonNull
  public static ActivityModifybaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifybaseinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifybaseinfoBinding>inflateInternal(inflater, R.layout.activity_modifybaseinfo, null, false, component);
  }

  /**
   * The cast assumes the view came from activity_modifybaseinfo.
   */
  public static ActivityModifybaseinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifybaseinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifybaseinfoBinding)bind(component, view, R.layout.activity_modifybaseinfo);
  }
}
