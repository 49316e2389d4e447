/*
 * Ties the layout R.layout.member_cardanalyse_segmentbar to a MemberCardAnalyseSegmentBarModel and
 * exposes the layout's TabLayout as a public field. Instances come either from the inflate
 * overloads, which inflate the layout, or from bind, which wraps an already inflated view. All of
 * these go through ViewDataBinding and cast its result to this type, so the concrete subclass
 * fills tabLayout in its constructor. The model is kept in a protected field, read through
 * getModel and assigned only through the abstract setModel.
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
import com.velvovex.r2.model.MemberCardAnalyseSegmentBarModel;

public abstract class MemberCardanalyseSegmentbarBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the mapped views; callers use it directly to configure
     * tabs, since the model does not drive it here.
     */
    @NonNull
    public final com.velvovex.r2.commomview.TabLayout tabLayout;
    @Bindable
    protected MemberCardAnalyseSegmentBarModel model;

    protected MemberCardanalyseSegmentbarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.velvovex.r2.commomview.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }
    /**
     * Implementations decide whether assigning a model triggers a rebind; getModel simply returns
     * what was last stored.
     */
    public abstract void setModel(@Nullable MemberCardAnalyseSegmentBarModel model);

    @Nullable
    public MemberCardAnalyseSegmentBarModel getModel() {
        return model;
    }

    @NonNull
    public static MemberCardanalyseSegmentbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, so binding adapters resolve the same way as for
        // other layouts inflated without a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCardanalyseSegmentbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberCardanalyseSegmentbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MemberCardanalyseSegmentbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_cardanalyse_segmentbar, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MemberCardanalyseSegmentbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the root view detached, and the caller must
        // add it to a container.
        return (MemberCardanalyseSegmentbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_cardanalyse_segmentbar, null, false, bindingComponent);
    }

    public static MemberCardanalyseSegmentbarBinding bind(@NonNull View view) {
        // The view must be the root of a member_cardanalyse_segmentbar layout, because
        // ViewDataBinding.bind looks up the binding by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberCardanalyseSegmentbarBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (MemberCardanalyseSegmentbarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.member_cardanalyse_segmentbar);
    }
}
