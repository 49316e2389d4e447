/*
 * Ties the item_memberinfo_series layout to a MemberInfoProjectItemModel and, unlike the bestow
 * item, exposes two of its views publicly. Static factories end in inflateInternal or
 * ViewDataBinding.bind with that layout id and cast the result. The subclass constructor hands in
 * the count view and its label, and setModel fills the model field that getModel returns.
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
import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.model.MemberInfoProjectItemModel;

public abstract class ItemMemberinfoSeriesBinding extends ViewDataBinding {
    @NonNull
    public static ItemMemberinfoSeriesBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMemberinfoSeriesBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMemberinfoSeriesBinding)inflateInternal(inflater, R.layout.item_memberinfo_series, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemMemberinfoSeriesBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached.
        return (ItemMemberinfoSeriesBinding)inflateInternal(inflater, R.layout.item_memberinfo_series, null, false, bindingComponent);
    }
    public static ItemMemberinfoSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMemberinfoSeriesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding class is built for the view.
        return (ItemMemberinfoSeriesBinding)bind(bindingComponent, view, R.layout.item_memberinfo_series);
    }

    @NonNull
    public static ItemMemberinfoSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Bindable
    protected MemberInfoProjectItemModel model;

    protected ItemMemberinfoSeriesBinding(Object bindingComponent, View root, int localFieldCount
        , StyleDinTextView leftQuantityView, TextView idLeftQuantityLabel) {
        super(bindingComponent, root, localFieldCount);
        // Both views come from the subclass's mapped view array and are final, so they stay fixed
        // for the life of the binding.
        this.leftQuantityView = leftQuantityView;
        this.leftQuantityLabel = idLeftQuantityLabel;
    }
    public abstract void setModel(@Nullable MemberInfoProjectItemModel model);
    @Nullable
    public MemberInfoProjectItemModel getModel() {
        return model;
    }

    @NonNull
    public final StyleDinTextView leftQuantityView;
    @NonNull
    public final TextView leftQuantityLabel;
}
