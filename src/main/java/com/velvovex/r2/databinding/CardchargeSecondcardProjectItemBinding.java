/*
 * Gives typed access to the cardcharge_secondcard_project_item layout. Callers either inflate that
 * layout or attach to a view that is already inflated, then pass a CardChargeProjectItemModel to
 * setModel. The concrete subclass implements setModel and pushes the model's values into the
 * views. This class holds only the one public view, countText, and the model reference; change
 * tracking and view updates are left to the subclass.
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
import com.velvovex.r2.model.CardChargeProjectItemModel;

/**
 * The class is abstract so that a subclass can supply setModel together with its dirty-flag
 * bookkeeping. The constructor only stores a view that the subclass has already located.
 */
public abstract class CardchargeSecondcardProjectItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;

    /**
     * Only the reference is kept here. getModel returns whatever setModel last stored, or null
     * before the first call.
     */
    @Bindable
    protected CardChargeProjectItemModel model;
    protected CardchargeSecondcardProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
    }
    public abstract void setModel(@Nullable CardChargeProjectItemModel model);

    @Nullable
    public CardChargeProjectItemModel getModel() {
        return model;
    }

    /**
     * Uses the process-wide default binding component. Passing a parent lets the inflater apply
     * that parent's layout params, and attachToRoot true also adds the inflated row to it.
     */
    @NonNull
    public static CardchargeSecondcardProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardchargeSecondcardProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CardchargeSecondcardProjectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cardcharge_secondcard_project_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the row gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static CardchargeSecondcardProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardchargeSecondcardProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CardchargeSecondcardProjectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cardcharge_secondcard_project_item, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view tree instead of inflating a new one. The view is expected to be the
     * root of this same layout.
     */
    public static CardchargeSecondcardProjectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardchargeSecondcardProjectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CardchargeSecondcardProjectItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cardcharge_secondcard_project_item);
    }
}
