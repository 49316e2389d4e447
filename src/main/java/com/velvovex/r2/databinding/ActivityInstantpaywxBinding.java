/*
 * Typed handle for the activity_instantpaywx layout. It exposes six of the layout's views as
 * public final fields and holds a bindable InstantPayWxViewModel. Static inflate and bind
 * factories build or attach to that layout and cast the result to this class. The concrete
 * subclass supplies setModel and the view updates.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.InstantPayWxViewModel;

public abstract class ActivityInstantpaywxBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setModel stores a model; getModel returns it as is.
     */
    @Bindable
    protected InstantPayWxViewModel mModel;

    protected ActivityInstantpaywxBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , TextView amountText
            , TextView payStatusText
            , TextView tipText
            , ImageView iconImage
            , TextView descriptionText
    ) {
        // The count goes straight to ViewDataBinding and caps how many observables the subclass
        // can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.payStatusText = payStatusText;
        this.tipText = tipText;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
    }

    /**
     * Abstract here; the annotation allows a null model.
     */
    public abstract void setModel(@Nullable InstantPayWxViewModel Model);

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView payStatusText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView descriptionText;

    @Nullable
    public InstantPayWxViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityInstantpaywxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent configured through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInstantpaywxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if R.layout.activity_instantpaywx yields a binding of another
        // class.
        return (ActivityInstantpaywxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_instantpaywx, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInstantpaywxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInstantpaywxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return (ActivityInstantpaywxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_instantpaywx, null, false, bindingComponent);
    }

    public static ActivityInstantpaywxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstantpaywxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an activity_instantpaywx tree for the cast to this type to
        // succeed.
        return (ActivityInstantpaywxBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_instantpaywx);
    }
}
