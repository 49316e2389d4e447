/*
 * Declares the binding type for the member_analyse_preview_item layout; its static inflate and
 * bind methods create or attach it through ViewDataBinding. The no-component overloads pass
 * DataBindingUtil's default component on to the deprecated overloads that take one. A concrete
 * subclass implements setModel, and mModel holds the MemberAnalysePreviewItemModel that getModel
 * returns.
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
import com.velvovex.r2.model.MemberAnalysePreviewItemModel;

public abstract class MemberAnalysePreviewItemBinding extends ViewDataBinding {
    @NonNull
    public static MemberAnalysePreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberAnalysePreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root as a child. When it is
        // false, root is used only to supply layout parameters.
        return ViewDataBinding.<MemberAnalysePreviewItemBinding>inflateInternal(inflater, R.layout.member_analyse_preview_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemberAnalysePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberAnalysePreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, no parent layout parameters are applied and the view comes back
        // detached, so the caller must add it to a hierarchy.
        return ViewDataBinding.<MemberAnalysePreviewItemBinding>inflateInternal(inflater, R.layout.member_analyse_preview_item, null, false, bindingComponent);
    }
    public static MemberAnalysePreviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MemberAnalysePreviewItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from member_analyse_preview_item.
        return (MemberAnalysePreviewItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.member_analyse_preview_item);
    }

    protected MemberAnalysePreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable MemberAnalysePreviewItemModel model);
    @Nullable
    public MemberAnalysePreviewItemModel getModel() {
        return mModel;
    }

    /**
     * mModel changes as soon as setModel runs, so getModel can return a model the views have not
     * yet shown until pending bindings execute.
     */
    @Bindable
    protected MemberAnalysePreviewItemModel mModel;
}
