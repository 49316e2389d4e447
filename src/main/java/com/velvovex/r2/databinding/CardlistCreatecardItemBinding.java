/*
 * Base binding for the cardlist_createcard_item layout. It holds the model and offers the static
 * inflate and bind entry points, while a subclass implements setModel. It exposes no view fields,
 * so views in the layout are reached only through the root.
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

import com.velvovex.r2.R;
import com.velvovex.r2.model.CardListCreateCardItemModel;

public abstract class CardlistCreatecardItemBinding extends ViewDataBinding {
    /**
     * The current model, possibly null, which getModel returns unchanged.
     */
    @Bindable
    protected CardListCreateCardItemModel model;

    /**
     * Only the component, the root and the number of observable slots are passed in, with no
     * views.
     */
    protected CardlistCreatecardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public CardListCreateCardItemModel getModel() {
        return model;
    }

    public abstract void setModel(@Nullable CardListCreateCardItemModel Model);

    @NonNull
    public static CardlistCreatecardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardlistCreatecardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardlistCreatecardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cardlist_createcard_item, root, attachToRoot, component);
    }

    @NonNull
    public static CardlistCreatecardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardlistCreatecardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result.
        return (CardlistCreatecardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cardlist_createcard_item, null, false, component);
    }

    public static CardlistCreatecardItemBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardlistCreatecardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against the cardlist_createcard_item layout id and casts the
        // result to this type.
        return (CardlistCreatecardItemBinding)bind(component, view, R.layout.cardlist_createcard_item);
    }
}
