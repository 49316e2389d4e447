/*
 * Declares the binding type for the member_analyse_roundstatistics layout, which the preview page
 * includes as a child binding and feeds through setModel. The static inflate and bind methods
 * build or attach it through ViewDataBinding. The no-component overloads pass DataBindingUtil's
 * default component to the deprecated overloads that take one explicitly. mModel holds the
 * MemberAnalyseRoundStatisticsModel that getModel returns.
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
import com.velvovex.r2.model.MemberAnalyseRoundStatisticsModel;

public abstract class MemberAnalyseRoundstatisticsBinding extends ViewDataBinding {
    @NonNull
    public static MemberAnalyseRoundstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberAnalyseRoundstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the layout is added under root; with false, root only supplies
        // layout parameters and the view is returned detached.
        return ViewDataBinding.<MemberAnalyseRoundstatisticsBinding>inflateInternal(inflater, R.layout.member_analyse_roundstatistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemberAnalyseRoundstatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberAnalyseRoundstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, no parent layout parameters are applied, and the caller must add the
        // returned root view itself.
        return ViewDataBinding.<MemberAnalyseRoundstatisticsBinding>inflateInternal(inflater, R.layout.member_analyse_roundstatistics, null, false, bindingComponent);
    }
    public static MemberAnalyseRoundstatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MemberAnalyseRoundstatisticsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from member_analyse_roundstatistics.
        return (MemberAnalyseRoundstatisticsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.member_analyse_roundstatistics);
    }

    protected MemberAnalyseRoundstatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The page binding calls this with the unwrapped value of its observable round-statistics
     * field, which may be null when the page model or field is missing.
     */
    public abstract void setModel(@Nullable MemberAnalyseRoundStatisticsModel model);
    @Nullable
    public MemberAnalyseRoundStatisticsModel getModel() {
        return mModel;
    }

    /**
     * mModel reflects the last setModel call even before the views have been rebound.
     */
    @Bindable
    protected MemberAnalyseRoundStatisticsModel mModel;
}
