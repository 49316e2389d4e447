/*
 * Abstract binding for the extrabestow_item layout. It exposes the clickable view, the external
 * bestow layout and the bindable model, and leaves setModel to the subclass. Every static factory
 * resolves to inflateInternal or bind with R.layout.extrabestow_item, and the overloads without a
 * component fetch the default one first.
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
import android.widget.RelativeLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ExtraBestOwItemModel;

public abstract class ExtrabestowItemBinding extends ViewDataBinding {
    @NonNull
    public final View clickableView;
    @NonNull
    public final RelativeLayout externalBestowLayout;
    /**
     * Subclasses assign this field in setModel and then notify observers; getModel just returns
     * it.
     */
    @Bindable
    protected ExtraBestOwItemModel model;

    protected ExtrabestowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View clickableView
        , RelativeLayout externalBestowLayout
        ) {
        // _localFieldCount is how many observable slots the subclass registers through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableView = clickableView;
        this.externalBestowLayout = externalBestowLayout;
    }
    public abstract void setModel(@Nullable ExtraBestOwItemModel model);

    @Nullable
    public ExtraBestOwItemModel getModel() {
        return model;
    }

    @NonNull
    public static ExtrabestowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExtrabestowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExtrabestowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding created for this layout is a subclass of this type.
        return (ExtrabestowItemBinding)inflateInternal(inflater, R.layout.extrabestow_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ExtrabestowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree.
        return (ExtrabestowItemBinding)inflateInternal(inflater, R.layout.extrabestow_item, null, false, component);
    }
    public static ExtrabestowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExtrabestowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from extrabestow_item rather than inflating a new one.
        return (ExtrabestowItemBinding)bind(component, view, R.layout.extrabestow_item);
    }
}
