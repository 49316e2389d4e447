/*
 * Declares the view references for the activity_sms_sendverifycode layout: a code edit field, a
 * send button, status and timer texts, a container, a plain view, and the included title layout's
 * binding. It also holds a bindable SmsSendVerifyCodeModel slot whose setter the subclass
 * supplies. The static inflate and bind methods fill in DataBindingUtil's default component when
 * none is given, then pass the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivitySmsSendverifycodeBinding extends ViewDataBinding {
    @NonNull
    public final com.velvovex.r2.commomview.ClearEditText activitySmsSendverifycodeCodeEdit;
    @NonNull
    public final android.widget.LinearLayout activitySmsSendverifycodeContainerLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView activitySmsSendverifycodeSendbutton;
    @NonNull
    public final android.widget.TextView activitySmsSendverifycodeStatustext;
    @NonNull
    public final android.widget.TextView activitySmsSendverifycodeTimerText;
    /**
     * The included layout is exposed as its own binding object rather than a View, so its views
     * are reached through it.
     */
    @NonNull
    public final com.velvovex.r2.databinding.TitleLayoutBinding titleLayout;
    @NonNull
    public final android.view.View view;
    /**
     * Returned by getModel. It may be null before a model is set.
     */
    @Bindable
    protected com.velvovex.r2.model.SmsSendVerifyCodeModel mModel;

    /**
     * The parameter order differs from the field order. The subclass must pass the views in this
     * parameter order; the assignments below match them by name.
     */
    protected ActivitySmsSendverifycodeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.velvovex.r2.commomview.ClearEditText activitySmsSendverifycodeCodeEdit
        , com.velvovex.r2.databinding.TitleLayoutBinding titleLayout
        , android.view.View view
        , android.widget.LinearLayout activitySmsSendverifycodeContainerLayout
        , android.support.v7.widget.AppCompatTextView activitySmsSendverifycodeSendbutton
        , android.widget.TextView activitySmsSendverifycodeStatustext
        , android.widget.TextView activitySmsSendverifycodeTimerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySmsSendverifycodeCodeEdit = activitySmsSendverifycodeCodeEdit;
        this.titleLayout = titleLayout;
        this.view = view;
        this.activitySmsSendverifycodeContainerLayout = activitySmsSendverifycodeContainerLayout;
        this.activitySmsSendverifycodeSendbutton = activitySmsSendverifycodeSendbutton;
        this.activitySmsSendverifycodeStatustext = activitySmsSendverifycodeStatustext;
        this.activitySmsSendverifycodeTimerText = activitySmsSendverifycodeTimerText;
    }
    /**
     * Left to the subclass; getModel below returns whatever mModel holds.
     */
    public abstract void setModel(@Nullable com.velvovex.r2.model.SmsSendVerifyCodeModel Model);
    @Nullable
    public com.velvovex.r2.model.SmsSendVerifyCodeModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivitySmsSendverifycodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root and attachToRoot follow LayoutInflater's rules: with
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySmsSendverifycodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view is neither attached nor given layout
        // parameters from a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySmsSendverifycodeBinding bind(@NonNull android.view.View view) {
        // Wraps a view hierarchy already inflated from this layout instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySmsSendverifycodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // ViewDataBinding inflates the layout and builds its binding. The cast relies on this
        // layout id producing this class.
        return (ActivitySmsSendverifycodeBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.activity_sms_sendverifycode, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivitySmsSendverifycodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to a null root with attachToRoot false.
        return (ActivitySmsSendverifycodeBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.activity_sms_sendverifycode, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivitySmsSendverifycodeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to build for the given view.
        return (ActivitySmsSendverifycodeBinding) ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.activity_sms_sendverifycode);
    }
}
