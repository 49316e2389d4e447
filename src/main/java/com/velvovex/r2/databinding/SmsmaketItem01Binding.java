/*
 * Gives typed access to the smsmaket_item01 layout and holds the SmsMarketItem01Model it displays.
 * Three of its views are exposed as public final fields. The subclass hands those views to the
 * constructor and implements setMarketItemModel. The static inflate and bind overloads create or
 * attach the binding through ViewDataBinding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.model.SmsMarketItem01Model;

/**
* DataBinding for the <code>smsmaket_item01</code> layout.
*/
public abstract class SmsmaketItem01Binding extends android.databinding.ViewDataBinding {
    /**
     * Set once by the constructor. In SmsmaketItem01BindingImpl this is the view found under the
     * id id_arrow.
     */
    @NonNull
    public final View arrowView;
    /**
     * In SmsmaketItem01BindingImpl this is the view found under the id id_siftContentContainer. No
     * binding code here writes to it.
     */
    @NonNull
    public final LinearLayout contentContainer;
    /**
     * The only one of the three views that receives a value from the model, its click listener,
     * during binding.
     */
    @NonNull
    public final RelativeLayout itemLayout;
    
    /**
     * Null until setMarketItemModel is called. getMarketItemModel returns it as is.
     */
    @Bindable
    protected SmsMarketItem01Model marketItemModel;


    /**
     * Stores the views that the subclass located in the inflated layout. No check is made on them
     * here.
     */
    protected SmsmaketItem01Binding(Object _bindingComponent, View _root, int _localFieldCount, View arrowView,
        LinearLayout contentContainer,
        RelativeLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.contentContainer = contentContainer;
        this.itemLayout = itemLayout;
    }

    public abstract void setMarketItemModel(@Nullable SmsMarketItem01Model marketItemModel);

    @Nullable
    public SmsMarketItem01Model getMarketItemModel() {
        return marketItemModel;
    }

    @NonNull
    public static SmsmaketItem01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmsmaketItem01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds while this layout resource produces a binding of this type.
        return (SmsmaketItem01Binding)ViewDataBinding.inflateInternal(inflater, R.layout.smsmaket_item01, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmsmaketItem01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmsmaketItem01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must attach the returned root itself.
        return (SmsmaketItem01Binding)ViewDataBinding.inflateInternal(inflater, R.layout.smsmaket_item01, null, false, bindingComponent);
    }
    public static SmsmaketItem01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SmsmaketItem01Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view should be the root of an inflated smsmaket_item01 layout.
        return (SmsmaketItem01Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.smsmaket_item01);
    }
}
