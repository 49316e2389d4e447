/*
 * Abstract binding for item_consumehistory that exposes two TextViews, mainView and tradeNameView,
 * and holds an ItemConsumeHistoryModel for the subclass to bind. getModel returns what the
 * subclass's setModel last stored, and the inflate and bind factories pass
 * R.layout.item_consumehistory to ViewDataBinding with DataBindingUtil's default component unless
 * one is given.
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
import com.velvovex.r2.model.ItemConsumeHistoryModel;

public abstract class ItemConsumeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainView;

  @NonNull
  public final TextView tradeNameView;

  @Bindable
  protected ItemConsumeHistoryModel mModel;

  /**
   * Both TextViews come from the view slots the subclass maps.
   */
  protected ItemConsumeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainView,
      TextView tradeNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.tradeNameView = tradeNameView;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable ItemConsumeHistoryModel model);

  @Nullable
  public ItemConsumeHistoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemConsumeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemConsumeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsumeHistoryBinding>inflateInternal(inflater, R.layout.item_consumehistory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no parent layout params apply and the view is not attached.
    return ViewDataBinding.<ItemConsumeHistoryBinding>inflateInternal(inflater, R.layout.item_consumehistory, null, false, component);
  }

  public static ItemConsumeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the result is cast to this type.
    return (ItemConsumeHistoryBinding)bind(component, view, R.layout.item_consumehistory);
  }
}
