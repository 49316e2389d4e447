/*
 * Declares the typed handle for the activity_instantpay layout. It holds public final references
 * to seven of the layout's views and a bindable InstantPayModel, plus static factories that
 * inflate or bind that layout and cast the result to this type. The subclass supplies setModel and
 * the logic that maps model state onto the views. Callers get an instance through inflate or bind.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.LinearGridView;
import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.model.InstantPayModel;

public abstract class ActivityInstantpayBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setModel and returned by getModel; it stays null until a model is
     * given.
     */
    @Bindable
    protected InstantPayModel mModel;

    protected ActivityInstantpayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , LinearLayout animateLayout
            , StyleDinTextView resultText
            , CheckBox alipayCheckBox
            , CheckBox wxCheckBox
            , LinearGridView payTypeGridView
            , StyleDinTextView rmbSignText
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged and sets how many observables the
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.animateLayout = animateLayout;
        this.resultText = resultText;
        this.alipayCheckBox = alipayCheckBox;
        this.wxCheckBox = wxCheckBox;
        this.payTypeGridView = payTypeGridView;
        this.rmbSignText = rmbSignText;
    }

    /**
     * ActivityInstantpayBindingImpl stores the model, sets its model dirty bit and requests a
     * rebind; null is allowed.
     */
    public abstract void setModel(@Nullable InstantPayModel Model);

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout animateLayout;
    @NonNull
    public final StyleDinTextView resultText;
    @NonNull
    public final CheckBox alipayCheckBox;
    @NonNull
    public final CheckBox wxCheckBox;
    @NonNull
    public final LinearGridView payTypeGridView;
    @NonNull
    public final StyleDinTextView rmbSignText;

    @Nullable
    public InstantPayModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityInstantpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. attachToRoot decides, as
        // with LayoutInflater.inflate, whether the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInstantpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.activity_instantpay producing a binding of this type. A
        // layout mapped to another class would throw ClassCastException here.
        return (ActivityInstantpayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_instantpay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInstantpayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInstantpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the tree is not attached anywhere and layout params are not
        // resolved against a container.
        return (ActivityInstantpayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_instantpay, null, false, bindingComponent);
    }

    public static ActivityInstantpayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstantpayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an activity_instantpay tree, or the cast to this type fails.
        return (ActivityInstantpayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_instantpay);
    }
}
