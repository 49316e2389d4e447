/*
 * Declares the typed handle for the activity_verifycode_login layout. It exposes ten views as
 * final fields: the phone and code inputs, the prefix phone area, the send-code and password-login
 * texts, the login button, the check box and the agreement text. It holds no bindable variable, so
 * callers drive the views directly after getting an instance. An instance is created with an
 * inflate overload or with bind on a view already inflated from this layout.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;

/**
 * 验证码登录
 */
public abstract class ActivityVerifycodeLoginBinding extends ViewDataBinding {
    /**
     * Every view field is non-null and is assigned once by the constructor.
     */
    @NonNull
    public final TextView agreementText;

    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final ClearEditText codeEdit;

    @NonNull
    public final LinearLayout codeLayout;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView passwordLoginText;

    @NonNull
    public final LinearLayout prefixPhoneLayout;

    @NonNull
    public final TextView prefixPhoneText;

    @NonNull
    public final TextView sendCodeText;

    @NonNull
    public final ClearEditText telEdit;

    /**
     * The views arrive in a fixed order that a subclass must follow, because each parameter is
     * stored straight into the field of the same name.
     */
    protected ActivityVerifycodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreementText
        , ImageView checkBox
        , ClearEditText codeEdit
        , LinearLayout codeLayout
        , TextView loginButton
        , TextView passwordLoginText
        , LinearLayout prefixPhoneLayout
        , TextView prefixPhoneText
        , TextView sendCodeText
        , ClearEditText telEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.checkBox = checkBox;
        this.codeEdit = codeEdit;
        this.codeLayout = codeLayout;
        this.loginButton = loginButton;
        this.passwordLoginText = passwordLoginText;
        this.prefixPhoneLayout = prefixPhoneLayout;
        this.prefixPhoneText = prefixPhoneText;
        this.sendCodeText = sendCodeText;
        this.telEdit = telEdit;
    }

    /**
     * This path uses the default binding component and inflates with no parent.
     */
    @NonNull
    public static ActivityVerifycodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated root is added to the given parent.
     */
    @NonNull
    public static ActivityVerifycodeLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVerifycodeLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast explicitly, so the inflated layout must produce a
        // binding of this type.
        return (ActivityVerifycodeLoginBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_verifycode_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityVerifycodeLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityVerifycodeLoginBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_verifycode_login, null, false, component);
    }

    public static ActivityVerifycodeLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifycodeLoginBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from activity_verifycode_login.
        return (ActivityVerifycodeLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_verifycode_login);
    }
}
