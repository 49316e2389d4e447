/*
 * Declares the typed binding for the pay-type setting layout. It holds references to seven views
 * of that layout and a bindable config object. Its static factories either inflate the layout or
 * attach to a view that is already inflated, and every one of them routes to ViewDataBinding with
 * the paytypesetting_layout resource id. The overloads that take no component fill in
 * DataBindingUtil's default one. The config can only be read here; storing it and pushing its
 * values into the views is left to the concrete subclass's setConfig.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.velvovex.r2.R;
import com.velvovex.r2.viewconfig.PayTypeSettingConfig;

public abstract class PaytypesettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView secondFuncText;
    @NonNull
    public final View arrowView;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView firstTipText;
    @NonNull
    public final SwitchView openSwitch;
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;

    /**
     * The current view model, null until setConfig is first called; getConfig returns whatever was
     * stored last.
     */
    @Bindable
    protected PayTypeSettingConfig config;

    /**
     * _localFieldCount is how many observable slots the subclass tracks for change listeners. The
     * view arguments arrive already found in the inflated tree and are kept for the binding's
     * whole lifetime.
     */
    protected PaytypesettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView secondFuncText, View arrowView, TextView stateText, TextView firstTipText, SwitchView openSwitch, RelativeLayout firstLayout, RelativeLayout secondLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondFuncText = secondFuncText;
        this.arrowView = arrowView;
        this.stateText = stateText;
        this.firstTipText = firstTipText;
        this.openSwitch = openSwitch;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    public abstract void setConfig(@Nullable PayTypeSettingConfig config);

    @Nullable
    public PayTypeSettingConfig getConfig() {
        return config;
    }

    @NonNull
    public static PaytypesettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PaytypesettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the general ViewDataBinding type, so the result is cast to this
        // layout's binding.
        return (PaytypesettingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.paytypesetting_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PaytypesettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PaytypesettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view tree comes back detached, and its
        // root's layout params are not resolved against any parent.
        return (PaytypesettingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.paytypesetting_layout, null, false, bindingComponent);
    }
    public static PaytypesettingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaytypesettingLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that was already inflated from paytypesetting_layout instead of
        // inflating a new one.
        return (PaytypesettingLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.paytypesetting_layout);
    }
}
