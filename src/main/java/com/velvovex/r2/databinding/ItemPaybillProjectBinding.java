/*
 * Declares the binding for the item_paybill_project layout: seven public view references set once
 * by the constructor, plus static factories that create or attach an instance. The inflate
 * overloads go through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * view through ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so the class only
 * exposes views.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;

public abstract class ItemPaybillProjectBinding extends ViewDataBinding {

  @NonNull
  public final ImageView pricePenImage;

  @NonNull
  public final ClearEditText projectNameEdit;

  @NonNull
  public final ImageView editButtonImage;

  @NonNull
  public final LinearLayout employeeLayout;

  @NonNull
  public final ClearEditText projectNumEdit;

  @NonNull
  public final TextView priceLabelView;

  @NonNull
  public final TextView priceView;

  protected ItemPaybillProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pricePenImage, ClearEditText projectNameEdit, ImageView editButtonImage,
      LinearLayout employeeLayout, ClearEditText projectNumEdit, TextView priceLabelView,
      TextView priceView) {
    // _localFieldCount is the number of observable slots the concrete subclass tracks, and it is
    // passed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.pricePenImage = pricePenImage;
    this.projectNameEdit = projectNameEdit;
    this.editButtonImage = editButtonImage;
    this.employeeLayout = employeeLayout;
    this.projectNumEdit = projectNumEdit;
    this.priceLabelView = priceLabelView;
    this.priceView = priceView;
  }

  @NonNull
  public static ItemPaybillProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaybillProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPaybillProjectBinding>inflateInternal(inflater, R.layout.item_paybill_project, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemPaybillProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view to a hierarchy.
    return ViewDataBinding.<ItemPaybillProjectBinding>inflateInternal(inflater, R.layout.item_paybill_project, null, false, component);
  }

  @NonNull
  public static ItemPaybillProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPaybillProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaybillProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_paybill_project, since bind looks
    // up the binding for that layout id.
    return (ItemPaybillProjectBinding)bind(component, view, R.layout.item_paybill_project);
  }
}
