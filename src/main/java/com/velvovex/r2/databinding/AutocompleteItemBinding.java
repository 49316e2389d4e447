/*
 * Abstract binding for the autocomplete_item layout. It holds the layout's TextView and the bound
 * AutoCompleteModel. Its static factories either inflate that layout or wrap an already inflated
 * view, and return the concrete binding the data binding library picks for the layout. Callers get
 * an instance from inflate or bind, then pass a model to setAutoCompleteModel, which subclasses
 * implement to store the model and schedule a rebind.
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
import com.velvovex.r2.model.AutoCompleteModel;

public abstract class AutocompleteItemBinding extends ViewDataBinding {
  /**
   * Returned as is by getAutoCompleteModel; it is null until a model is set.
   */
  @Bindable
  protected AutoCompleteModel mAutoCompleteModel;

  @NonNull
  public final TextView tipView;

  protected AutocompleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipView = tipView;
  }

  public abstract void setAutoCompleteModel(@Nullable AutoCompleteModel autoCompleteModel);

  @Nullable
  public AutoCompleteModel getAutoCompleteModel() {
    return mAutoCompleteModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component and delegate to the
   * deprecated overloads that take one, so all inflation goes through inflateInternal with this
   * layout id.
   */
  @NonNull
  public static AutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.autocomplete_item, root, attachToRoot, component);
  }

  @NonNull
  public static AutocompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached and gets no parent-derived layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.autocomplete_item, null, false, component);
  }

  public static AutocompleteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutocompleteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree already inflated from this layout; nothing is inflated here.
    return (AutocompleteItemBinding)ViewDataBinding.bind(component, view, R.layout.autocomplete_item);
  }
}
