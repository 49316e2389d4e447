/*
 * Abstract binding for the bestow-project layout, with one public TextView, one bindable model
 * with a getter and an abstract setter, and static factories. The inflate overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent() and then call
 * ViewDataBinding.inflateInternal with R.layout.activity_bestow_project. bind wraps an existing
 * view through ViewDataBinding.bind. Each factory casts its result to this type.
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
import com.velvovex.r2.model.ActivityBestowProjectModel;

public abstract class ActivityBestowProjectBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass supplies.
     */
    @NonNull
    public final TextView textView;

    /**
     * Null until a subclass setter stores a model here.
     */
    @Bindable
    protected ActivityBestowProjectModel bestowProjectModel;

    /**
     * localFieldCount passes straight to ViewDataBinding.
     */
    protected ActivityBestowProjectBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    /**
     * Left to the subclass, which decides which views change when the model is set.
     */
    public abstract void setBestowProjectModel(@Nullable ActivityBestowProjectModel bestowProjectModel);

    @Nullable
    public ActivityBestowProjectModel getBestowProjectModel() {
        return bestowProjectModel;
    }

    @NonNull
    public static ActivityBestowProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBestowProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBestowProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout's binding class is this type or a subclass of it.
        return (ActivityBestowProjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bestow_project, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityBestowProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBestowProjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bestow_project, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityBestowProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBestowProjectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBestowProjectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_bestow_project);
    }
}
