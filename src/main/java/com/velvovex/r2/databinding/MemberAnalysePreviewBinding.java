/*
 * Abstract binding base for the member analysis preview layout that stores the bound
 * MemberAnalyseModel behind setAnalyse and getAnalyse. Its static helpers inflate
 * R.layout.member_analyse_preview or bind an existing view, casting the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated ones.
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
import com.velvovex.r2.model.MemberAnalyseModel;

public abstract class MemberAnalysePreviewBinding extends ViewDataBinding {

    @Bindable
    protected MemberAnalyseModel mAnalyse;

    /**
     * Exposes no view fields, so it only forwards the top view and the number of observed local
     * fields.
     */
    protected MemberAnalysePreviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getAnalyse only reads mAnalyse, so an implementation must assign it for the getter to return
     * the value set here.
     */
    public abstract void setAnalyse(@Nullable MemberAnalyseModel analyse);

    @Nullable
    public MemberAnalyseModel getAnalyse() {
        return mAnalyse;
    }

    @NonNull
    public static MemberAnalysePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberAnalysePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MemberAnalysePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_analyse_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemberAnalysePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberAnalysePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object bindingComponent) {
        // A null parent and false inflate the view standalone, without attaching it.
        return (MemberAnalysePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_analyse_preview, null, false, bindingComponent);
    }
    public static MemberAnalysePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MemberAnalysePreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MemberAnalysePreviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.member_analyse_preview);
    }
}
