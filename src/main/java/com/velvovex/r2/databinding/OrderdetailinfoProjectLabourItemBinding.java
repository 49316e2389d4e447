/*
 * Declares the binding for layout R.layout.orderdetailinfo_project_labour_item: seven TextViews
 * found in that layout and a nullable model whose values feed them. Every static inflate and bind
 * resolves to that layout and returns the concrete subclass, which implements setModel and
 * refreshes the views. Overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads that take one.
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
import com.velvovex.r2.model.OrderDetailInfoProjectLabourItemModel;

public abstract class OrderdetailinfoProjectLabourItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView seriesCardView;
    @NonNull
    public final TextView clerkNameView;
    @NonNull
    public final TextView projectNameView;
    @NonNull
    public final TextView projectNumView;
    @NonNull
    public final TextView realPayMoneyView;
    @NonNull
    public final TextView realPayLabelView;
    @NonNull
    public final TextView shouldPayMoneyView;
    /**
     * Written by the subclass's setModel and read back by getModel; it stays null until a model is
     * set.
     */
    @Bindable
    protected OrderDetailInfoProjectLabourItemModel model;

    /**
     * The views arrive already resolved from the inflated layout, and each is assigned once to a
     * final field. _localFieldCount is how many observables the subclass can watch at once, 7 in
     * the labour item implementation.
     */
    protected OrderdetailinfoProjectLabourItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView seriesCardView, TextView clerkNameView, TextView projectNameView, TextView projectNumView,
            TextView realPayMoneyView, TextView realPayLabelView, TextView shouldPayMoneyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seriesCardView = seriesCardView;
        this.clerkNameView = clerkNameView;
        this.projectNameView = projectNameView;
        this.projectNumView = projectNumView;
        this.realPayMoneyView = realPayMoneyView;
        this.realPayLabelView = realPayLabelView;
        this.shouldPayMoneyView = shouldPayMoneyView;
    }

    /**
     * Implementations must store the model, mark it dirty and schedule a rebind. Null is allowed
     * and leaves the views with null text after the next pass.
     */
    public abstract void setModel(@Nullable OrderDetailInfoProjectLabourItemModel model);

    @Nullable
    public OrderDetailInfoProjectLabourItemModel getModel() {
        return model;
    }

    @NonNull
    public static OrderdetailinfoProjectLabourItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component returned by DataBindingUtil.getDefaultComponent(), so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adds the new views to root only when attachToRoot is true. Otherwise root only supplies
     * layout parameters.
     */
    @Deprecated
    @NonNull
    public static OrderdetailinfoProjectLabourItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OrderdetailinfoProjectLabourItemBinding) inflateInternal(inflater, R.layout.orderdetailinfo_project_labour_item, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderdetailinfoProjectLabourItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static OrderdetailinfoProjectLabourItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (OrderdetailinfoProjectLabourItemBinding) inflateInternal(inflater, R.layout.orderdetailinfo_project_labour_item,
                null, false, bindingComponent);
    }

    /**
     * Meant for a view already inflated from this layout, since the binding found or created for
     * it is cast to this type.
     */
    public static OrderdetailinfoProjectLabourItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderdetailinfoProjectLabourItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OrderdetailinfoProjectLabourItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.orderdetailinfo_project_labour_item);
    }
}
