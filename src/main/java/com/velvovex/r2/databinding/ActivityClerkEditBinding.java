/*
 * Declares the binding type for the activity_clerk_edit layout: public fields hold its views and
 * the included title layout, an abstract setModel takes an ActivityClerkEditModel kept in mModel,
 * and the static inflate and bind methods obtain instances through ViewDataBinding using that
 * layout id.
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
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.ActivityClerkEditModel;

public abstract class ActivityClerkEditBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText clearEditText;
    @NonNull
    public final TextView textView;
    @NonNull
    public final Button button;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TitleLayoutBinding titleLayout;

    /**
     * localFieldCount is the number of observable slots the concrete binding watches; the view
     * references are final and set once here.
     */
    protected ActivityClerkEditBinding(Object bindingComponent, View root, int localFieldCount
        , ClearEditText clearEditText, TextView textView, Button button, ScrollView scrollView
        , TitleLayoutBinding titleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.clearEditText = clearEditText;
        this.textView = textView;
        this.button = button;
        this.scrollView = scrollView;
        this.titleLayout = titleLayout;
    }
    /**
     * Abstract, so the concrete binding decides how a new model leads to view updates.
     */
    public abstract void setModel(@Nullable ActivityClerkEditModel model);
    @Nullable
    public ActivityClerkEditModel getModel() {
        // Returns null while no model has been assigned.
        return mModel;
    }

    /**
     * Bindable, so changes to the model can be reported as a property change of this binding.
     */
    @Bindable
    protected ActivityClerkEditModel mModel;

    @NonNull
    public static ActivityClerkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClerkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityClerkEditBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.activity_clerk_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClerkEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClerkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityClerkEditBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.activity_clerk_edit, null, false, bindingComponent);
    }

    public static ActivityClerkEditBinding bind(@NonNull View view) {
        // For a view already inflated from activity_clerk_edit; returns its binding using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClerkEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityClerkEditBinding) ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.activity_clerk_edit);
    }
}
