/*
 * Declares the abstract binding type for the myaccount_item layout. It keeps the @Bindable model
 * reference and final references to a title text, a divider, a subtitle text and a ScrollListView,
 * all handed in by the subclass constructor, and leaves setModel to that subclass. The inflate
 * overloads supply the default binding component and inflate myaccount_item through
 * inflateInternal. bind casts the binding found for an existing view, so callers work only with
 * this type.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.model.MyaccountItemModel;

public abstract class MyaccountItemBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected MyaccountItemModel mModel;

    /**
     * These view references are set only in the constructor and stay fixed for the life of the
     * binding; callers reach the views through them directly.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ScrollListView itemList;

    /**
     * The subclass passes in the four views it has located in the layout; _localFieldCount is the
     * number of observable slots that subclass watches.
     */
    protected MyaccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, View divider, TextView subtitleText, ScrollListView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
    }
    public abstract void setModel(@Nullable MyaccountItemModel Model);
    @Nullable
    public MyaccountItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static MyaccountItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyaccountItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyaccountItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MyaccountItemBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.myaccount_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MyaccountItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MyaccountItemBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.myaccount_item, root, attachToRoot, bindingComponent);
    }
    public static MyaccountItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyaccountItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MyaccountItemBinding)bind(bindingComponent, view, com.velvovex.r2.R.layout.myaccount_item);
    }
}
