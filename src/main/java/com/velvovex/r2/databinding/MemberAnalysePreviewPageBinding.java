/*
 * Declares the binding type for the member_analyse_preview_page layout, created or attached
 * through the static inflate and bind methods of ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones that take it. A
 * subclass implements setModel, and mModel holds the MemberPreviewModel that getModel returns.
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
import com.velvovex.r2.model.MemberPreviewModel;

public abstract class MemberAnalysePreviewPageBinding extends ViewDataBinding {
    @NonNull
    public static MemberAnalysePreviewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberAnalysePreviewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root; either way root can
        // supply layout parameters.
        return ViewDataBinding.<MemberAnalysePreviewPageBinding>inflateInternal(inflater, R.layout.member_analyse_preview_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemberAnalysePreviewPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberAnalysePreviewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view comes back with no parent, so the caller is responsible for attaching it.
        return ViewDataBinding.<MemberAnalysePreviewPageBinding>inflateInternal(inflater, R.layout.member_analyse_preview_page, null, false, bindingComponent);
    }
    public static MemberAnalysePreviewPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MemberAnalysePreviewPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds for a view whose layout is member_analyse_preview_page.
        return (MemberAnalysePreviewPageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.member_analyse_preview_page);
    }

    protected MemberAnalysePreviewPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind, so views update later,
     * not within this call.
     */
    public abstract void setModel(@Nullable MemberPreviewModel model);
    @Nullable
    public MemberPreviewModel getModel() {
        return mModel;
    }

    /**
     * mModel may be ahead of what is displayed until pending bindings run.
     */
    @Bindable
    protected MemberPreviewModel mModel;
}
