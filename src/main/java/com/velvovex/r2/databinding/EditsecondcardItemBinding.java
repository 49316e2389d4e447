/*
 * Abstract binding for the editsecondcard_item layout. It exposes the item name view and the
 * bindable model, and leaves setModel to the subclass. Every static factory resolves to
 * inflateInternal or bind with R.layout.editsecondcard_item, and the overloads without a component
 * fetch the default one first.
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
import com.velvovex.r2.model.EditSecondCardItemModel;

public abstract class EditsecondcardItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemName;
    /**
     * Subclasses assign this field in setModel and then notify observers; getModel just returns
     * it.
     */
    @Bindable
    protected EditSecondCardItemModel model;

    protected EditsecondcardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemName
        ) {
        // _localFieldCount is the number of observable slots the subclass registers through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemName = itemName;
    }
    public abstract void setModel(@Nullable EditSecondCardItemModel model);

    @Nullable
    public EditSecondCardItemModel getModel() {
        return model;
    }

    @NonNull
    public static EditsecondcardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditsecondcardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditsecondcardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding created for this layout is a subclass of this type.
        return (EditsecondcardItemBinding)inflateInternal(inflater, R.layout.editsecondcard_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static EditsecondcardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree.
        return (EditsecondcardItemBinding)inflateInternal(inflater, R.layout.editsecondcard_item, null, false, component);
    }
    public static EditsecondcardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditsecondcardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from editsecondcard_item instead of inflating a
        // new one.
        return (EditsecondcardItemBinding)bind(component, view, R.layout.editsecondcard_item);
    }
}
