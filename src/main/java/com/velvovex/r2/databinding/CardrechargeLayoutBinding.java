/*
 * Abstract binding for R.layout.cardrecharge_layout that exposes each view of the card recharge
 * screen as a public final field, set once by the constructor. It also holds a bindable
 * CardChargeModel that subclasses set through the abstract setModel. The static inflate and bind
 * overloads all go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id and cast the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.model.CardChargeModel;

/**
 * Concrete behaviour, meaning how mModel is stored and how the views are updated, comes from the
 * subclass that the binding machinery creates for this layout.
 */
public abstract class CardrechargeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final ScrollListView cardList;
    @NonNull
    public final ImageView payModeIcon;
    @NonNull
    public final RelativeLayout inputPanel;
    @NonNull
    public final RelativeLayout payModePanel;
    @NonNull
    public final RelativeLayout remarkPanel;
    @NonNull
    public final ClearEditText remarkEdit;
    @NonNull
    public final ImageView codeIcon;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RelativeLayout amountPanel;
    @NonNull
    public final ImageView amountClearIcon;
    @NonNull
    public final TextView remarkLabel;
    @NonNull
    public final RelativeLayout discountPanel;
    @NonNull
    public final LinearLayout discountContainer;
    @NonNull
    public final ScrollListView giftList;
    @NonNull
    public final ClearEditText amountEdit;
    @NonNull
    public final TextView payModeText;
    @NonNull
    public final TextView giftLabel;
    @NonNull
    public final ScrollListView discountList;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final ClearEditText codeEdit;
    @NonNull
    public final LinearLayout codePanel;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final View bottomDivider;

    /**
     * mModel is protected so the concrete binding's setModel can store it. getModel only returns
     * it and gives null until a model is set.
     */
    @Bindable
    protected CardChargeModel mModel;

    /**
     * The view references arrive already resolved from the inflated layout. localFieldCount goes
     * straight to ViewDataBinding as the number of observable fields the subclass may watch.
     */
    protected CardrechargeLayoutBinding(Object bindingComponent, View root, int localFieldCount,
        TextView amountLabel, ScrollListView cardList, ImageView payModeIcon, RelativeLayout inputPanel, RelativeLayout payModePanel,
        RelativeLayout remarkPanel, ClearEditText remarkEdit, ImageView codeIcon, TextView headerText, RelativeLayout amountPanel,
        ImageView amountClearIcon, TextView remarkLabel, RelativeLayout discountPanel, LinearLayout discountContainer, ScrollListView giftList,
        ClearEditText amountEdit, TextView payModeText, TextView giftLabel, ScrollListView discountList, TextView totalLabel,
        ClearEditText codeEdit, LinearLayout codePanel, ImageView headerIcon, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.amountLabel = amountLabel;
        this.cardList = cardList;
        this.payModeIcon = payModeIcon;
        this.inputPanel = inputPanel;
        this.payModePanel = payModePanel;
        this.remarkPanel = remarkPanel;
        this.remarkEdit = remarkEdit;
        this.codeIcon = codeIcon;
        this.headerText = headerText;
        this.amountPanel = amountPanel;
        this.amountClearIcon = amountClearIcon;
        this.remarkLabel = remarkLabel;
        this.discountPanel = discountPanel;
        this.discountContainer = discountContainer;
        this.giftList = giftList;
        this.amountEdit = amountEdit;
        this.payModeText = payModeText;
        this.giftLabel = giftLabel;
        this.discountList = discountList;
        this.totalLabel = totalLabel;
        this.codeEdit = codeEdit;
        this.codePanel = codePanel;
        this.headerIcon = headerIcon;
        this.bottomDivider = bottomDivider;
    }
    /**
     * The subclass decides how the model is stored and which views are refreshed when it changes.
     */
    public abstract void setModel(@Nullable CardChargeModel model);
    @Nullable
    public CardChargeModel getModel() {
        return mModel;
    }

    @NonNull
    public static CardrechargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload adds DataBindingUtil.getDefaultComponent() and forwards to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardrechargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on cardrecharge_layout being bound to a subclass of this type.
        // attachToRoot decides whether the inflated view is added to root.
        return (CardrechargeLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.cardrecharge_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardrechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Like the three-argument form, this overload supplies the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardrechargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root with attachToRoot false creates the view unattached, so the caller
        // must add binding.getRoot() to a parent itself.
        return (CardrechargeLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.cardrecharge_layout, null, false, bindingComponent);
    }

    public static CardrechargeLayoutBinding bind(@NonNull View view) {
        // This overload is for a view already inflated from cardrecharge_layout. It binds that
        // view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardrechargeLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind is given the layout id so it can create the matching binding for
        // the view, and the result is cast to this abstract type.
        return (CardrechargeLayoutBinding)ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.cardrecharge_layout);
    }
}
