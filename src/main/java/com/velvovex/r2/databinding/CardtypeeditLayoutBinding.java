/*
 * Holds direct references to the nineteen views of the cardtypeedit_layout layout and routes
 * inflation and binding of that layout through ViewDataBinding. The constructor only stores the
 * views it receives, and locating and casting them is left to the subclass. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.cardtypeedit_layout. The bind overloads go through ViewDataBinding.bind and cast the
 * result.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;

/**
 * Binding for the cardtypeedit_layout layout.
 */
public abstract class CardtypeeditLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bestowPen;
    @NonNull
    public final ClearEditText bestowInput;
    @NonNull
    public final TextView bestowSign;
    @NonNull
    public final ClearEditText chargeInput;
    @NonNull
    public final TextView chargeSign;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final TextView remarkView;
    @NonNull
    public final RelativeLayout cardtypeLayout;
    @NonNull
    public final AutoCompleteTextView cardtypeInput;
    @NonNull
    public final ImageView chargePen;
    @NonNull
    public final TextView rowLabel;
    @NonNull
    public final RelativeLayout rowOne;
    @NonNull
    public final RelativeLayout rowTwo;
    @NonNull
    public final RelativeLayout rowThree;
    @NonNull
    public final RelativeLayout rowFour;
    @NonNull
    public final FrameLayout frameOne;
    @NonNull
    public final FrameLayout frameTwo;
    @NonNull
    public final FrameLayout frameThree;
    @NonNull
    public final FrameLayout frameFour;

    /**
     * The parameters arrive in field declaration order; the subclass decides which slot of its
     * bindings array feeds each one.
     */
    protected CardtypeeditLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView bestowPen,
            ClearEditText bestowInput, TextView bestowSign, ClearEditText chargeInput,
            TextView chargeSign, TextView discountView, TextView remarkView, RelativeLayout cardtypeLayout, AutoCompleteTextView cardtypeInput,
            ImageView chargePen, TextView rowLabel, RelativeLayout rowOne, RelativeLayout rowTwo,
            RelativeLayout rowThree, RelativeLayout rowFour, FrameLayout frameOne, FrameLayout frameTwo,
            FrameLayout frameThree, FrameLayout frameFour) {
        super(bindingComponent, root, localFieldCount);
        this.bestowPen = bestowPen;
        this.bestowInput = bestowInput;
        this.bestowSign = bestowSign;
        this.chargeInput = chargeInput;
        this.chargeSign = chargeSign;
        this.discountView = discountView;
        this.remarkView = remarkView;
        this.cardtypeLayout = cardtypeLayout;
        this.cardtypeInput = cardtypeInput;
        this.chargePen = chargePen;
        this.rowLabel = rowLabel;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
    }


    @Deprecated
    @NonNull
    public static CardtypeeditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so the binding it returns for this layout id is typed as
        // this class without an explicit cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cardtypeedit_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CardtypeeditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached to any
        // view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cardtypeedit_layout, null, false,
                component);
    }

    public static CardtypeeditLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardtypeeditLayoutBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes root was inflated from cardtypeedit_layout, since ViewDataBinding.bind
        // picks the binding class from the layout id given here.
        return (CardtypeeditLayoutBinding) ViewDataBinding.bind(component, root, R.layout.cardtypeedit_layout);
    }

    @NonNull
    public static CardtypeeditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the detached, default-component form of inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static CardtypeeditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Used when a parent is supplied; attachToRoot decides whether the inflated view is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
