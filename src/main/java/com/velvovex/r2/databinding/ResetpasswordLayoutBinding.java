/*
 * Declares view handles and inflate/bind entry points for resetpassword_layout, and leaves the
 * ResetPwdModel setter to a subclass. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.resetpassword_layout. The
 * protected constructor stores the view references it receives, and getResetModel returns whatever
 * setResetModel last stored.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.ResetPwdModel;

public abstract class ResetpasswordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView telView;
    @NonNull
    public final ClearEditText pwdEdit;
    @NonNull
    public final LinearLayout view02Layout;
    @NonNull
    public final LinearLayout view03Layout;
    @NonNull
    public final AppCompatTextView titleView;
    @Bindable
    protected ResetPwdModel resetModel;

    /**
     * _localFieldCount sets how many observer slots ViewDataBinding reserves. The views are stored
     * exactly as passed.
     */
    protected ResetpasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView telView, ClearEditText pwdEdit, LinearLayout view02Layout, LinearLayout view03Layout, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.telView = telView;
        this.pwdEdit = pwdEdit;
        this.view02Layout = view02Layout;
        this.view03Layout = view03Layout;
        this.titleView = titleView;
    }

    @NonNull
    public static ResetpasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResetpasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.resetpassword_layout, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ResetpasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.resetpassword_layout, null, false, _bindingComponent);
    }

    public static ResetpasswordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResetpasswordLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on ViewDataBinding.bind returning the binding mapped to
        // R.layout.resetpassword_layout for this view.
        return (ResetpasswordLayoutBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.resetpassword_layout);
    }

    @NonNull
    public static ResetpasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ResetPwdModel getResetModel() {
        return resetModel;
    }

    /**
     * Implementations must store the model and schedule a rebind. Null is accepted and leaves the
     * bound views without values.
     */
    public abstract void setResetModel(@Nullable ResetPwdModel resetModel);
}
