/*
 * Declares the view references and the model slot for the cardtype_second_item layout, and routes
 * every way of creating or attaching that layout through ViewDataBinding. Each inflate overload
 * ends in inflateInternal with R.layout.cardtype_second_item, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the three views through the constructor
 * and implement setModel, which is the only write path for the model that getModel reads.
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
import com.velvovex.r2.commomview.AutoHorizontalScrollView;
import com.velvovex.r2.model.CardTypeSecondModel;

/**
 * Binding for the cardtype_second_item layout.
 */
public abstract class CardtypeSecondItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView deleteView;
    @NonNull
    public final AutoHorizontalScrollView scrollView;
    @NonNull
    public final TextView priceLabel;
    @Bindable
    protected CardTypeSecondModel model;

    /**
     * localFieldCount is the number of observable slots the subclass will register; the three
     * views arrive already located and cast by the subclass.
     */
    protected CardtypeSecondItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView deleteView,
            AutoHorizontalScrollView scrollView, TextView priceLabel) {
        super(bindingComponent, root, localFieldCount);
        this.deleteView = deleteView;
        this.scrollView = scrollView;
        this.priceLabel = priceLabel;
    }

    @NonNull
    public static CardtypeSecondItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardtypeSecondItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component){
        return ViewDataBinding.inflateInternal(inflater, R.layout.cardtype_second_item,root,attachToRoot,component);
    }

    @Deprecated
    @NonNull
    public static CardtypeSecondItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component){
        // Inflates with no parent and attachToRoot false, so the returned root view is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cardtype_second_item,null,false,component);
    }

    public static CardtypeSecondItemBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardtypeSecondItemBinding bind(@NonNull View root, @Nullable Object component){
        return (CardtypeSecondItemBinding) ViewDataBinding.bind(component, root, R.layout.cardtype_second_item);
    }

    @NonNull
    public static CardtypeSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Nullable public CardTypeSecondModel getModel() {
        return model;
    }

    public abstract void setModel(@Nullable CardTypeSecondModel model);
}
