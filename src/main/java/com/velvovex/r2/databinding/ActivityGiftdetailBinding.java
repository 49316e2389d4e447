/*
 * Declares the references to the views of the activity_giftdetail layout and a bindable
 * GiftDetailModel, and provides static factories that build an instance by inflating that layout
 * or by binding an existing view. The concrete subclass supplies setModel and the work of writing
 * model data to the views.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.GiftDetailModel;

/**
 * Every view field is final and set once in the constructor from the objects the subclass passes
 * up.
 */
public abstract class ActivityGiftdetailBinding extends ViewDataBinding {

    @NonNull
    public final TitleLayoutBinding titleLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final Space space;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final TextView textView;
    @Bindable
    protected GiftDetailModel model;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its per-observable
     * tracking from it.
     */
    protected ActivityGiftdetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.velvovex.r2.databinding.TitleLayoutBinding titleLayout
            , RelativeLayout contentLayout
            , Space space
            , FrameLayout frameLayout
            , RelativeLayout secondLayout
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.contentLayout = contentLayout;
        this.space = space;
        this.frameLayout = frameLayout;
        this.secondLayout = secondLayout;
        this.textView = textView;
    }

    /**
     * Uses the default component from DataBindingUtil and delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityGiftdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGiftdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that has already been inflated from activity_giftdetail, using the default
     * component.
     */
    public static ActivityGiftdetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGiftdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityGiftdetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_giftdetail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityGiftdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (ActivityGiftdetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_giftdetail, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityGiftdetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, which holds only when the view comes from the
        // activity_giftdetail layout.
        return (ActivityGiftdetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_giftdetail);
    }

    @Nullable
    public GiftDetailModel getModel() {
        return model;
    }

    /**
     * A concrete subclass decides how a new model schedules the next view update.
     */
    public abstract void setModel(@Nullable GiftDetailModel Model);
}
