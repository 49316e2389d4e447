/*
 * Declares the typed view handle for the fragment_lcomissionsetting layout, exposing its
 * rootLayout frame and holding one bindable LComissionSettingModel. Static inflate and bind
 * helpers fill in DataBindingUtil's default component and end in inflateInternal or
 * ViewDataBinding.bind with this layout id. The abstract setter leaves dirty tracking and rebind
 * scheduling to the subclass, while the getter returns the last model set, or null before any.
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
import android.widget.FrameLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.model.LComissionSettingModel;

public abstract class FragmentLcomissionsettingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * The subclass uses this one model both to show or hide rootLayout and to feed the included
     * settings binding.
     */
    @Bindable
    protected LComissionSettingModel mCommissionSettingModel;

    protected FragmentLcomissionsettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentLcomissionsettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the component overloads with DataBindingUtil's default component and no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLcomissionsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLcomissionsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned root is attached to root only when attachToRoot is true; with a null root
        // no parent supplies layout params.
        return (FragmentLcomissionsettingBinding) inflateInternal(inflater, R.layout.fragment_lcomissionsetting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentLcomissionsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentLcomissionsettingBinding) inflateInternal(inflater, R.layout.fragment_lcomissionsetting, null, false, bindingComponent);
    }

    public static FragmentLcomissionsettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLcomissionsettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout rather than inflating a new one.
        return (FragmentLcomissionsettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_lcomissionsetting);
    }

    @Nullable
    public LComissionSettingModel getCommissionSettingModel() {
        return mCommissionSettingModel;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setCommissionSettingModel(@Nullable LComissionSettingModel CommissionSettingModel);
}
