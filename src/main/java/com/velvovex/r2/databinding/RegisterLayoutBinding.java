/*
 * Declares typed view handles and inflate/bind entry points for the register_layout resource, and
 * leaves the RegisterModel setter to a subclass. Each factory overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.register_layout, so the
 * instance returned is whatever the data binding library maps to that layout. The protected
 * constructor only stores the view references it receives. Callers get an instance through inflate
 * or bind, then supply a model through setRegisterModel, which the subclass implements.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.RegisterModel;

public abstract class RegisterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View arrowView;
    @NonNull
    public final TextView countryView;
    @NonNull
    public final TextView countryLabel;
    @NonNull
    public final TextView pwdLabel;
    @NonNull
    public final TextView telLabel;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final LinearLayout rlayout03;
    @NonNull
    public final LinearLayout rlyout02;
    @NonNull
    public final ClearEditText pwdEdit;
    @NonNull
    public final ClearEditText telEdit;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final View dividerView;
    @Bindable
    protected RegisterModel registerModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observer slots to reserve for
     * updateRegistration. The view arguments are stored exactly as given.
     */
    protected RegisterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View arrowView, TextView countryView, TextView countryLabel, TextView pwdLabel, TextView telLabel, RelativeLayout relativeLayout, LinearLayout rlayout03, LinearLayout rlyout02, ClearEditText pwdEdit, ClearEditText telEdit, AppCompatTextView titleView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.countryView = countryView;
        this.countryLabel = countryLabel;
        this.pwdLabel = pwdLabel;
        this.telLabel = telLabel;
        this.relativeLayout = relativeLayout;
        this.rlayout03 = rlayout03;
        this.rlyout02 = rlyout02;
        this.pwdEdit = pwdEdit;
        this.telEdit = telEdit;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static RegisterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, which stays null unless one has been
        // set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegisterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates register_layout into root when attachToRoot is true; otherwise root, which may
        // be null, only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.register_layout, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RegisterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.register_layout, null, false, _bindingComponent);
    }

    public static RegisterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on ViewDataBinding.bind returning the binding mapped to
        // R.layout.register_layout for this view.
        return (RegisterLayoutBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.register_layout);
    }

    @NonNull
    public static RegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public RegisterModel getRegisterModel() {
        return registerModel;
    }

    /**
     * Implementations must store the model and schedule a rebind. The getter above returns
     * whatever was last stored, including null.
     */
    public abstract void setRegisterModel(@Nullable RegisterModel registerModel);
}
