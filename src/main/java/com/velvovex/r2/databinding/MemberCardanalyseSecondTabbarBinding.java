/*
 * Ties the layout R.layout.member_cardanalyse_second_tabbar to a
 * MemberCardAnalyseSecondTabBarModel. Callers get a binding either by inflating the layout through
 * one of the inflate overloads or by attaching to an existing view with bind. Both routes end in
 * ViewDataBinding, which returns the concrete subclass that does the view updates. The model is
 * stored in a protected field here, but assigning it goes through the abstract setModel, so the
 * subclass can mark the views for refresh.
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
import com.velvovex.r2.model.MemberCardAnalyseSecondTabBarModel;

public abstract class MemberCardanalyseSecondTabbarBinding extends ViewDataBinding {
    /**
     * Holds the last model passed to setModel and is read back by getModel; it stays null until a
     * model is assigned.
     */
    @Bindable
    protected MemberCardAnalyseSecondTabBarModel model;

    protected MemberCardanalyseSecondTabbarBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the model and schedule a rebind, because the views are refreshed
     * only after a rebind runs.
     */
    public abstract void setModel(@Nullable MemberCardAnalyseSecondTabBarModel model);

    @Nullable
    public MemberCardAnalyseSecondTabBarModel getModel() {
        return model;
    }

    @NonNull
    public static MemberCardanalyseSecondTabbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the process-wide default DataBindingComponent, as the other convenience
        // overloads do.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCardanalyseSecondTabbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberCardanalyseSecondTabbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MemberCardanalyseSecondTabbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_cardanalyse_second_tabbar, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MemberCardanalyseSecondTabbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view has no parent
        // yet and no parent layout params.
        return (MemberCardanalyseSecondTabbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_cardanalyse_second_tabbar, null, false, bindingComponent);
    }

    public static MemberCardanalyseSecondTabbarBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the same layout; ViewDataBinding.bind casts the
        // result to this type, so the view must come from member_cardanalyse_second_tabbar.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberCardanalyseSecondTabbarBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (MemberCardanalyseSecondTabbarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.member_cardanalyse_second_tabbar);
    }
}
