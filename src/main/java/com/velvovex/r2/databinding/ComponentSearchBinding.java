/*
 * Abstract binding for the component_search layout that holds a ComponentSearchModel in mModel and
 * leaves setModel to a subclass. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, which cast what
 * ViewDataBinding.inflateInternal or bind returns.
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

import com.velvovex.r2.R;

public abstract class ComponentSearchBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setModel assigns it; getModel returns it as is.
     */
    @Bindable
    protected com.velvovex.r2.model.ComponentSearchModel mModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers listeners on.
     */
    protected ComponentSearchBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    @NonNull
    public static ComponentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the new view is not added to root.
        return (ComponentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_search,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the view has no parent until a caller
        // adds it.
        return (ComponentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_search, null, false, bindingComponent);
    }

    public static ComponentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from component_search instead of inflating a new one.
        return (ComponentSearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.component_search);
    }

    public abstract void setModel(@Nullable com.velvovex.r2.model.ComponentSearchModel Model);

    @Nullable
    public com.velvovex.r2.model.ComponentSearchModel getModel() {
        return mModel;
    }
}
