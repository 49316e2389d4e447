package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.velvovex.r2.R;
import com.velvovex.r2.model.AboutUsModel;

public abstract class AboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final ImageView licenceImage;

  @Bindable
  protected AboutUsModel mModel;

  protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyrightText,
      ImageView licenceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyrightText = copyrightText;
    this.licenceImage = licenceImage;
  }

  public abstract void setModel(@Nullable AboutUsModel model);

  @Nullable
  public AboutUsModel getModel() {
    return mModel;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
  }

  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutUsBinding)bind(component, view, R.layout.activity_aboutus);
  }
}
