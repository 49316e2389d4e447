/*
 * Declares the binding type for the item_bold_money layout. It exposes the moneyView text view,
 * holds the bound ItemBoldMoneyModel variable, and provides static inflate and bind factories that
 * all go through ViewDataBinding with that layout id. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemBoldMoneyBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.velvovex.r2.model.ItemBoldMoneyModel mMoneyModel;
    /**
     * This is the StyleDinTextView the subclass fills with the money string. It is public so
     * callers can reach it directly.
     */
    @NonNull
    public final com.velvovex.r2.commomview.StyleDinTextView moneyView;
    /**
     * The subclass passes the view from its mapBindings slot 2 as moneyView.
     */
    protected ItemBoldMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvovex.r2.commomview.StyleDinTextView moneyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyView = moneyView;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setMoneyModel(@Nullable com.velvovex.r2.model.ItemBoldMoneyModel MoneyModel);

    @Nullable
    public com.velvovex.r2.model.ItemBoldMoneyModel getMoneyModel() {
        return mMoneyModel;
    }
    @NonNull
    public static ItemBoldMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBoldMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the inflated view
        // is not added to it.
        return ViewDataBinding.<ItemBoldMoneyBinding>inflateInternal(inflater, com.velvovex.r2.R.layout.item_bold_money, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBoldMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBoldMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach.
        return ViewDataBinding.<ItemBoldMoneyBinding>inflateInternal(inflater, com.velvovex.r2.R.layout.item_bold_money, null, false, bindingComponent);
    }
    /**
     * Returns the binding for a view already inflated from item_bold_money, using the default
     * component.
     */
    public static ItemBoldMoneyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBoldMoneyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBoldMoneyBinding) ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.item_bold_money);
    }

}
