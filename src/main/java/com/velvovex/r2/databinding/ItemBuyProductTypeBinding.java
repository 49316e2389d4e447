/*
 * Abstract binding for item_buyproducttype that exposes its RadioButton and holds an
 * ItemBuyProductTypeModel for the subclass to bind. getModel returns whatever the subclass's
 * setModel last stored, and the inflate and bind factories pass R.layout.item_buyproducttype to
 * ViewDataBinding, defaulting the component from DataBindingUtil.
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
import android.widget.RadioButton;
import com.velvovex.r2.R;
import com.velvovex.r2.model.ItemBuyProductTypeModel;

public abstract class ItemBuyProductTypeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @Bindable
  protected ItemBuyProductTypeModel mModel;

  /**
   * radioButton comes from the view slots the subclass maps.
   */
  protected ItemBuyProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable ItemBuyProductTypeModel model);

  @Nullable
  public ItemBuyProductTypeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBuyProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemBuyProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyProductTypeBinding>inflateInternal(inflater, R.layout.item_buyproducttype, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no parent layout params apply and the view is not attached.
    return ViewDataBinding.<ItemBuyProductTypeBinding>inflateInternal(inflater, R.layout.item_buyproducttype, null, false, component);
  }

  public static ItemBuyProductTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyProductTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the result is cast to this type.
    return (ItemBuyProductTypeBinding)bind(component, view, R.layout.item_buyproducttype);
  }
}
