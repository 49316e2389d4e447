/*
 * Abstract binding base for the circle statistics card. It stores the bound
 * MemberAnalyseCircleStatisticsModel behind the setStatistics and getStatistics pair. Its static
 * helpers inflate R.layout.member_analyse_circlestatistics or bind an existing view, then cast the
 * result to this type. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated ones.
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
import com.velvovex.r2.model.MemberAnalyseCircleStatisticsModel;

public abstract class MemberAnalyseCirclestatisticsBinding extends ViewDataBinding {

    @Bindable
    protected MemberAnalyseCircleStatisticsModel mStatistics;

    /**
     * Exposes no view fields, so it only hands the top view and the count of observed local fields
     * to ViewDataBinding.
     */
    protected MemberAnalyseCirclestatisticsBinding(Object _bindingComponent, View _root,
            int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getStatistics just reads mStatistics, so any implementation must assign that field for the
     * getter to reflect the value set.
     */
    public abstract void setStatistics(@Nullable MemberAnalyseCircleStatisticsModel statistics);

    @Nullable
    public MemberAnalyseCircleStatisticsModel getStatistics() {
        return mStatistics;
    }

    @NonNull
    public static MemberAnalyseCirclestatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberAnalyseCirclestatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MemberAnalyseCirclestatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_analyse_circlestatistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemberAnalyseCirclestatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberAnalyseCirclestatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object bindingComponent) {
        // A null parent and false inflate the view standalone, without attaching it.
        return (MemberAnalyseCirclestatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_analyse_circlestatistics, null, false, bindingComponent);
    }
    public static MemberAnalyseCirclestatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MemberAnalyseCirclestatisticsBinding bind(@NonNull View view, @Nullable Object bindingComponent
    ) {
        return (MemberAnalyseCirclestatisticsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.member_analyse_circlestatistics);
    }
}
