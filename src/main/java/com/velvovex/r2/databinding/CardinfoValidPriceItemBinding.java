/*
 * Declares the views and model used by the valid-price item binding, plus the static entry points
 * that create it from the cardinfo_valid_price_item layout. Instances come from the library's
 * inflateInternal and bind calls, and a subclass supplies setModel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.CardInfoPriceAndValidItemModel;

public abstract class CardinfoValidPriceItemBinding extends ViewDataBinding {
    /**
     * These view references are set once in the constructor and do not change afterwards.
     */
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView monthsLabel;
    @NonNull
    public final ClearEditText monthsEdit;
    @NonNull
    public final LinearLayout monthsLayout;
    /**
     * Holds the current model, which may be null. setModel in a subclass assigns it, and getModel
     * returns it unchanged.
     */
    @Bindable
    protected CardInfoPriceAndValidItemModel model;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected CardinfoValidPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowImage, TextView monthsLabel, ClearEditText monthsEdit
        , LinearLayout monthsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.monthsLabel = monthsLabel;
        this.monthsEdit = monthsEdit;
        this.monthsLayout = monthsLayout;
    }

    @Nullable
    public CardInfoPriceAndValidItemModel getModel() {
        return model;
    }

    public abstract void setModel(@Nullable CardInfoPriceAndValidItemModel Model);

    @NonNull
    public static CardinfoValidPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardinfoValidPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardinfoValidPriceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cardinfo_valid_price_item, root, attachToRoot, component);
    }

    @NonNull
    public static CardinfoValidPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardinfoValidPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no container layout parameters are
        // applied.
        return (CardinfoValidPriceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cardinfo_valid_price_item, null, false, component);
    }

    public static CardinfoValidPriceItemBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardinfoValidPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated against the cardinfo_valid_price_item layout id,
        // then casts the result to this type.
        return (CardinfoValidPriceItemBinding)bind(component, view, R.layout.cardinfo_valid_price_item);
    }
}
