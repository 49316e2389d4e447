/*
 * Binding contract for the activity_member_pay layout. It exposes the included member info
 * binding, the total TextView, the footer view, a RelativeLayout and a ScrollListView, together
 * with a MemberPayModel that subclasses apply through setModel. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to their component-taking
 * twins. Those twins hand R.layout.activity_member_pay to ViewDataBinding and cast the result.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.model.MemberPayModel;

public abstract class ActivityMemberPayBinding extends ViewDataBinding {
    @NonNull
    public final ViewMemberinfoBinding memberInfo;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final View footerView;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final ScrollListView listView;
    /**
     * Returned unchanged by getModel, and null until a subclass's setModel stores one.
     */
    @Bindable
    protected MemberPayModel mModel;

    /**
     * All five view references are resolved before construction and stored final, so they stay
     * fixed for the binding's life.
     */
    protected ActivityMemberPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ViewMemberinfoBinding memberInfo, TextView totalView, View footerView,
                                       RelativeLayout layout, ScrollListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberInfo = memberInfo;
        this.totalView = totalView;
        this.footerView = footerView;
        this.layout = layout;
        this.listView = listView;
    }

    @NonNull
    public static ActivityMemberPayBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberPayBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed on unchanged to the inflation of activity_member_pay.
        return (ActivityMemberPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_pay,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMemberPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root stays detached until the caller adds it.
        return (ActivityMemberPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_pay,
                null, false, component);
    }

    public static ActivityMemberPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberPayBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_member_pay, since the cast to this type depends on
        // it.
        return (ActivityMemberPayBinding) ViewDataBinding.bind(component, view, R.layout.activity_member_pay);
    }

    @Nullable
    public MemberPayModel getModel() {
        return mModel;
    }

    /**
     * Each subclass decides how a new model reaches the views.
     */
    public abstract void setModel(@Nullable MemberPayModel model);
}
