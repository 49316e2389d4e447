/*
 * Binding contract for the activity_member_edit layout: it holds the delete TextView, the included
 * title layout's binding and the bound MemberEditModel, and leaves setModel to a subclass. The
 * inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to their component-taking twins. Those twins hand
 * R.layout.activity_member_edit to ViewDataBinding and cast the result back to this type.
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
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MemberEditModel;

public abstract class ActivityMemberEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TitleLayoutBinding titleLayout;
    /**
     * Written by the subclass's setModel and returned as-is by getModel; it is null until a model
     * is set.
     */
    @Bindable
    protected MemberEditModel mModel;

    /**
     * The view references arrive already resolved and are kept final, while _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve for change tracking.
     */
    protected ActivityMemberEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView deleteButton, TitleLayoutBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityMemberEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return (ActivityMemberEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_edit,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMemberEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityMemberEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_edit,
                null, false, component);
    }

    public static ActivityMemberEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already has this layout inflated; the cast relies on that view having
        // come from activity_member_edit.
        return (ActivityMemberEditBinding) ViewDataBinding.bind(component, view, R.layout.activity_member_edit);
    }

    @Nullable
    public MemberEditModel getModel() {
        return mModel;
    }

    /**
     * Implemented by ActivityMemberEditBindingImpl, which stores the model, marks it dirty and
     * schedules a rebind.
     */
    public abstract void setModel(@Nullable MemberEditModel model);
}
