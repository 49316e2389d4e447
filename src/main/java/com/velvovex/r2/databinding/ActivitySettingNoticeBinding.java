/*
 * Abstract binding for the notice settings layout. It holds the bindable model, exposes one view
 * as the public field rootView, and offers static inflate and bind entry points keyed by the
 * activity_setting_notice layout resource. The overloads without a component use the default
 * binding component, and the deprecated ones take it explicitly.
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
import com.velvovex.r2.model.NoticeSettingModel;

public abstract class ActivitySettingNoticeBinding extends ViewDataBinding {
  /**
   * Set from the subclass constructor, which supplies the view with id idArrow.
   */
  @NonNull
  public final View rootView;

  /**
   * Changed only through the subclass setModel, which also marks it dirty and requests a rebind;
   * getModel just returns it.
   */
  @Bindable
  protected NoticeSettingModel model;

  protected ActivitySettingNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setModel(@Nullable NoticeSettingModel model);

  @Nullable
  public NoticeSettingModel getModel() {
    return model;
  }

  @NonNull
  public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingNoticeBinding>inflateInternal(inflater, R.layout.activity_setting_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySettingNoticeBinding>inflateInternal(inflater, R.layout.activity_setting_notice, null, false, component);
  }

  public static ActivitySettingNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the activity_setting_notice layout id and narrows it to this type.
    return (ActivitySettingNoticeBinding)bind(component, view, R.layout.activity_setting_notice);
  }

  @NonNull
  public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
