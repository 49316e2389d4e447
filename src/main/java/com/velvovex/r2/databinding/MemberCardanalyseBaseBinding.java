/*
 * Declares the binding type for the member_cardanalyse_base layout, with static inflate and bind
 * entry points. It keeps the MemberCardAnalyseBaseModel field that the subclass's setModel fills
 * and binds.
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
import com.velvovex.r2.model.MemberCardAnalyseBaseModel;

public abstract class MemberCardanalyseBaseBinding extends ViewDataBinding {
    @NonNull
    public static MemberCardanalyseBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberCardanalyseBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached view with no parent, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardanalyseBaseBinding bind(@NonNull View view) {
        // Binds an existing view by going through the overload that takes a component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public MemberCardAnalyseBaseModel getModel() {
        // Returns the last value given to setModel, or null if none was given.
        return model;
    }

    protected MemberCardanalyseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes the count of observable slots it watches.
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    //variablePlacehodlers
    @Bindable
    protected MemberCardAnalyseBaseModel model;

    /**
     * The implementation records the model, flags it dirty and schedules a rebind.
     */
    public abstract void setModel(@Nullable MemberCardAnalyseBaseModel model);

    @NonNull
    @Deprecated
    public static MemberCardanalyseBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, 
        @Nullable Object bindingComponent){
        // If attachToRoot is false, root is used only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater,R.layout.member_cardanalyse_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MemberCardanalyseBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
        return ViewDataBinding.inflateInternal(inflater,R.layout.member_cardanalyse_base, null,false, bindingComponent);
    }

    @Deprecated
    public static MemberCardanalyseBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent){
        // Binds against member_cardanalyse_base and casts the result to this type.
        return (MemberCardanalyseBaseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.member_cardanalyse_base);
    }
}
