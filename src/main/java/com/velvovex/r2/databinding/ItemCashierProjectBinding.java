/*
 * Declares the binding type for the item_cashier_project row layout. It exposes the price and
 * original-price views and holds the bindable model field. Static factories inflate that layout or
 * bind a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated overload, which calls ViewDataBinding and
 * casts the result. The implementation class supplies setProjectModel, which stores the model and
 * schedules a rebind.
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
import com.velvovex.r2.commomview.CenterLineTextView;
import com.velvovex.r2.model.ItemCashierProjectModel;

public abstract class ItemCashierProjectBinding extends ViewDataBinding {
    @NonNull
    public final CenterLineTextView originalPriceView;

    /**
     * Assigned by the implementation's setProjectModel; getModel returns it as is, so it stays
     * null until a model is set.
     */
    @Bindable
    protected ItemCashierProjectModel mModel;

    @NonNull
    public final TextView priceView;

    /**
     * The two views are taken from the bindings array that the subclass builds, so they are ready
     * before any binding pass runs.
     */
    protected ItemCashierProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CenterLineTextView originalPriceView
        , TextView priceView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.originalPriceView = originalPriceView;
        this.priceView = priceView;
    }
    @Nullable
    public ItemCashierProjectModel getModel() {
        return mModel;
    }
    @NonNull
    public static ItemCashierProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCashierProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Follows the LayoutInflater rule: when attachToRoot is true and root is non-null, the
        // inflated row is added to root.
        return (ItemCashierProjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cashier_project, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemCashierProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row is neither attached nor given layout params from a
        // parent.
        return (ItemCashierProjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cashier_project, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCashierProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCashierProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCashierProjectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create for the view; the result is
        // cast to this type.
        return (ItemCashierProjectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_cashier_project);
    }
    public abstract void setProjectModel(@Nullable ItemCashierProjectModel model);
}
