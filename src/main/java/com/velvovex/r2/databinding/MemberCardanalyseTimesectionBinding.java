/*
 * Ties the layout R.layout.member_cardanalyse_timesection to a MemberCardAnalyseTimeSectionModel.
 * Instances come either from the inflate overloads, which inflate that layout, or from bind, which
 * wraps a view already inflated from it. Every route ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, whose result is cast to this type. The model is kept in a protected field
 * here, and the abstract setModel lets the concrete subclass decide how an assignment updates the
 * views.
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
import com.velvovex.r2.model.MemberCardAnalyseTimeSectionModel;

public abstract class MemberCardanalyseTimesectionBinding extends ViewDataBinding {
    /**
     * Null until setModel stores a value; getModel returns this field as it is.
     */
    @Bindable
    protected MemberCardAnalyseTimeSectionModel model;

    protected MemberCardanalyseTimesectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses implement the assignment; any view refresh depends on whether they also schedule
     * a rebind.
     */
    public abstract void setModel(@Nullable MemberCardAnalyseTimeSectionModel model);

    @Nullable
    public MemberCardAnalyseTimeSectionModel getModel() {
        return model;
    }

    @NonNull
    public static MemberCardanalyseTimesectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default DataBindingComponent; the three-argument overload does the
        // same with a parent and an attach flag.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCardanalyseTimesectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberCardanalyseTimesectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MemberCardanalyseTimesectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_cardanalyse_timesection, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MemberCardanalyseTimesectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the inflated root view is returned
        // without a parent.
        return (MemberCardanalyseTimesectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_cardanalyse_timesection, null, false, bindingComponent);
    }

    public static MemberCardanalyseTimesectionBinding bind(@NonNull View view) {
        // Uses the default component; the view must have been inflated from
        // member_cardanalyse_timesection for the cast in the two-argument bind to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberCardanalyseTimesectionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (MemberCardanalyseTimesectionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.member_cardanalyse_timesection);
    }
}
