/*
 * Abstract data binding for cylinder_item: besides the bindable CylinderModel it exposes four
 * child views as public final fields, assigned once in the constructor from views the subclass
 * locates. The static inflate and bind overloads mirror each other, those without a component
 * argument passing DataBindingUtil's default component on to the ones that call inflateInternal or
 * ViewDataBinding.bind with R.layout.cylinder_item. setModel is abstract and left to the subclass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.StretchView;
import com.velvovex.r2.model.CylinderModel;

public abstract class CylinderItemBinding extends ViewDataBinding {
    @Bindable
    protected CylinderModel model;
    /**
     * Views from the layout, reachable by callers without findViewById; the constructor assigns
     * all four and they are never reassigned.
     */
    @NonNull
    public final StretchView background;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView performance;
    @NonNull
    public final LinearLayout llayout;

    @NonNull
    public static CylinderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CylinderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CylinderItemBinding)inflateInternal(inflater, R.layout.cylinder_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CylinderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the caller must attach the returned root view itself.
        return (CylinderItemBinding)inflateInternal(inflater, R.layout.cylinder_item, null, false, component);
    }

    public static CylinderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CylinderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CylinderItemBinding)ViewDataBinding.bind(component, view, R.layout.cylinder_item);
    }

    /**
     * Parameter order differs from field order: the subclass passes name, performance, background
     * and llayout, and each is stored in its same-named field.
     */
    protected CylinderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, TextView performance, StretchView background, LinearLayout llayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.name = name;
        this.performance = performance;
        this.llayout = llayout;
    }

    @NonNull
    public static CylinderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CylinderModel getModel() {
        // Returns the model last stored in the field; null before any is set.
        return this.model;
    }

    public abstract void setModel(@Nullable CylinderModel model);
}
