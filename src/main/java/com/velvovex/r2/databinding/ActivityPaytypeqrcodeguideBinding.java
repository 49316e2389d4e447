/*
 * Declares the two TextViews and the model variable of the activity_paytypeqrcodeguide layout, and
 * offers static helpers to inflate or bind it. Each helper delegates to inflateInternal or bind
 * with that layout id, filling in DataBindingUtil's default component when none is passed. The
 * concrete binding implements setModel.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.model.ActivityPayTypeQrCodeGuideModel;

abstract public class ActivityPaytypeqrcodeguideBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView idButton;
    @NonNull
    public final android.widget.TextView tipText;
    // variables
    @Bindable
    protected ActivityPayTypeQrCodeGuideModel mModel;
    /**
     * Subclasses supply the observer slot count and the idButton and tipText views they located.
     */
    protected ActivityPaytypeqrcodeguideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView idButton
        , android.widget.TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idButton = idButton;
        this.tipText = tipText;
    }
    /**
     * ActivityPaytypeqrcodeguideBindingImpl implements this by storing the model, setting a dirty
     * bit and scheduling a rebind.
     */
    public abstract void setModel(@Nullable ActivityPayTypeQrCodeGuideModel Model);
    @Nullable
    public ActivityPayTypeQrCodeGuideModel getModel() { return mModel; }

    /**
     * With attachToRoot false, the parent only supplies layout parameters.
     */
    @NonNull
    public static ActivityPaytypeqrcodeguideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaytypeqrcodeguideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPaytypeqrcodeguideBinding)inflateInternal(inflater, com.velvovex.r2.R.layout.activity_paytypeqrcodeguide, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPaytypeqrcodeguideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the inflater overload of bind.
        return bind(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaytypeqrcodeguideBinding bind(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPaytypeqrcodeguideBinding)inflateInternal(inflater, com.velvovex.r2.R.layout.activity_paytypeqrcodeguide, null, false, component);
    }
    public static ActivityPaytypeqrcodeguideBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding for a view of this layout via ViewDataBinding.bind with the layout id.
     */
    @Deprecated
    public static ActivityPaytypeqrcodeguideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPaytypeqrcodeguideBinding)bind(component, view, com.velvovex.r2.R.layout.activity_paytypeqrcodeguide);
    }
}
