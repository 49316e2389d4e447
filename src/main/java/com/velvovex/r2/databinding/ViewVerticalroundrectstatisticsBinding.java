/*
 * Declares the binding for the view_verticalroundrectstatistics layout. It holds the label
 * TextView and the VerticalRoundRectStatisticsView as public final fields, plus a @Bindable
 * VerticalRoundRectStatisticsModel. The constructor stores the two views that the concrete binding
 * passes in, getModel returns the stored model, and setModel is left to the subclass. Static
 * inflate and bind overloads forward DataBindingUtil's default component to ViewDataBinding, which
 * creates the concrete binding for this layout id.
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
import com.velvovex.r2.commomview.VerticalRoundRectStatisticsView;
import com.velvovex.r2.model.VerticalRoundRectStatisticsModel;

public abstract class ViewVerticalroundrectstatisticsBinding extends ViewDataBinding {

  @NonNull
  public final TextView label;

  @NonNull
  public final VerticalRoundRectStatisticsView statisticsView;

  /**
   * Null until the subclass's setModel stores a model.
   */
  @Bindable
  protected VerticalRoundRectStatisticsModel mModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and label and statisticsView are the
   * mapped views supplied by the subclass.
   */
  protected ViewVerticalroundrectstatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label, VerticalRoundRectStatisticsView statisticsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.statisticsView = statisticsView;
  }

  public abstract void setModel(@Nullable VerticalRoundRectStatisticsModel model);

  @Nullable
  public VerticalRoundRectStatisticsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewVerticalroundrectstatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerticalroundrectstatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_verticalroundrectstatistics, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVerticalroundrectstatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerticalroundrectstatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is not attached anywhere and receives no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_verticalroundrectstatistics, null, false, component);
  }

  public static ViewVerticalroundrectstatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerticalroundrectstatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already inflated view of this layout, then casts it to this type.
    return (ViewVerticalroundrectstatisticsBinding) ViewDataBinding.bind(component, view, R.layout.view_verticalroundrectstatistics);
  }
}
