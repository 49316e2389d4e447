/*
 * Abstract data binding for the tableitem_select layout, holding a TableItemSelectModel that the
 * concrete subclass writes into the views through setModel. Every static inflate and bind overload
 * ends in inflateInternal or the base bind call with R.layout.tableitem_select. Overloads without
 * a component argument fill in DataBindingUtil's default component.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.TableItemSelectModel;

public abstract class TableitemSelectBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public static TableitemSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static TableitemSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root. The cast holds only when
        // this layout yields a TableitemSelectBinding.
        return (TableitemSelectBinding) inflateInternal(inflater, R.layout.tableitem_select, root, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static TableitemSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (TableitemSelectBinding) inflateInternal(inflater, R.layout.tableitem_select, null, false, component);
    }
    
    public static TableitemSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static TableitemSelectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (TableitemSelectBinding) bind(component, view, R.layout.tableitem_select);
    }
    
    @NonNull
    public static TableitemSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    protected TableitemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable TableItemSelectModel model);

    @Nullable
    public TableItemSelectModel getModel() {
        return model;
    }

    /**
     * Written by the subclass's setModel and read by getModel and executeBindings. Null is allowed
     * and clears the bound text.
     */
    @Bindable
    protected TableItemSelectModel model;

}
