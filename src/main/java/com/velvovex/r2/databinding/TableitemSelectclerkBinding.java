/*
 * Abstract data binding for the tableitem_selectclerk layout, holding a TableItemSelectClerkModel
 * that the concrete subclass writes into the row's views through setModel. Every static inflate
 * and bind overload ends in inflateInternal or the base bind call with
 * R.layout.tableitem_selectclerk. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.TableItemSelectClerkModel;

public abstract class TableitemSelectclerkBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public static TableitemSelectclerkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static TableitemSelectclerkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root. The cast holds only when
        // the layout yields this binding type.
        return (TableitemSelectclerkBinding) inflateInternal(inflater, R.layout.tableitem_selectclerk, root, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static TableitemSelectclerkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, no parent layout parameters are applied, and the caller
        // must add the returned view itself.
        return (TableitemSelectclerkBinding) inflateInternal(inflater, R.layout.tableitem_selectclerk, null, false, component);
    }
    
    public static TableitemSelectclerkBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static TableitemSelectclerkBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (TableitemSelectclerkBinding) bind(component, view, R.layout.tableitem_selectclerk);
    }
    
    @NonNull
    public static TableitemSelectclerkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the
     * implementation passes 7.
     */
    protected TableitemSelectclerkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable TableItemSelectClerkModel model);

    @Nullable
    public TableItemSelectClerkModel getModel() {
        return model;
    }

    @Bindable
    protected TableItemSelectClerkModel model;

}
