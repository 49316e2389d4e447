/*
 * Declares the abstract binding for the item_coinearnedrecord layout. It holds the two public view
 * references and the @Bindable record model, and offers static factories that inflate or bind that
 * layout through ViewDataBinding. Every factory ends in inflateInternal or ViewDataBinding.bind
 * with R.layout.item_coinearnedrecord, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setCoinEarnedRecordItem,
 * which stores the model into coinEarnedRecordItem, the field the getter returns.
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
import com.velvovex.r2.model.CoinEarnedRecordItemModel;

public abstract class ItemCoinearnedrecordBinding extends ViewDataBinding {
    @NonNull
    public final View iconCoinView;
    @NonNull
    public final TextView typeText;
    /**
     * Assigned by the subclass setter and returned as is by getCoinEarnedRecordItem(); it is null
     * until a model is set.
     */
    @Bindable
    protected CoinEarnedRecordItemModel coinEarnedRecordItem;

    /**
     * The subclass finds the two views and casts them out of its mapped bindings array.
     * _localFieldCount is the number of observable slots that subclass watches.
     */
    protected ItemCoinearnedrecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View iconCoinView, TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconCoinView = iconCoinView;
        this.typeText = typeText;
    }

    @NonNull
    public static ItemCoinearnedrecordBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoinearnedrecordBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCoinearnedrecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coinearnedrecord, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCoinearnedrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root comes back without being attached to any
        // container.
        return (ItemCoinearnedrecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coinearnedrecord, null, false, component);
    }

    public static ItemCoinearnedrecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoinearnedrecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from item_coinearnedrecord, so no new view is
        // created.
        return (ItemCoinearnedrecordBinding) ViewDataBinding.bind(component, view, R.layout.item_coinearnedrecord);
    }

    @NonNull
    public static ItemCoinearnedrecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setCoinEarnedRecordItem(@Nullable CoinEarnedRecordItemModel coinEarnedRecordItem);

    @Nullable
    public CoinEarnedRecordItemModel getCoinEarnedRecordItem() {
        return coinEarnedRecordItem;
    }
}
