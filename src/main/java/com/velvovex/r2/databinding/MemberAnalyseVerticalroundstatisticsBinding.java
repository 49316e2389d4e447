/*
 * Declares the binding type for the member_analyse_verticalroundstatistics layout. Its static
 * inflate and bind methods create the concrete binding or attach one to an existing view. The
 * model field holds the MemberAnalyseVerticalRoundStatisticsModel that a subclass pushes to the
 * views through setModel.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MemberAnalyseVerticalRoundStatisticsModel;

public abstract class MemberAnalyseVerticalroundstatisticsBinding extends ViewDataBinding {
    @NonNull
    public static MemberAnalyseVerticalroundstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and delegates to the four-argument overload
        // below.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberAnalyseVerticalroundstatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberAnalyseVerticalroundstatisticsBinding bind(@NonNull View view) {
        // Attaches to an already inflated view through the overload below, which binds against
        // this layout's id and casts the result.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public MemberAnalyseVerticalRoundStatisticsModel getModel() {
        // Returns whatever setModel last stored; this is null until a model is set.
        return model;
    }

    protected MemberAnalyseVerticalroundstatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount is the number of observable slots that the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    //variablePlacehodlers
    @Bindable
    protected MemberAnalyseVerticalRoundStatisticsModel model;

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setModel(@Nullable MemberAnalyseVerticalRoundStatisticsModel model);

    @NonNull
    @Deprecated
    public static MemberAnalyseVerticalroundstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, 
        @Nullable Object bindingComponent){
        // When attachToRoot is false, the root only supplies layout parameters to the inflated
        // view.
        return ViewDataBinding.inflateInternal(inflater,R.layout.member_analyse_verticalroundstatistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MemberAnalyseVerticalroundstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
        // With a null root and false, the new view has no parent.
        return ViewDataBinding.inflateInternal(inflater,R.layout.member_analyse_verticalroundstatistics, null,false, bindingComponent);
    }

    @Deprecated
    public static MemberAnalyseVerticalroundstatisticsBinding bind(@NonNull View view, @Nullable Object bindingComponent){
        return (MemberAnalyseVerticalroundstatisticsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.member_analyse_verticalroundstatistics);
    }
}
