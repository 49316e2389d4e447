/*
 * Abstract binding base for the myaccount_sub_item layout. It holds the bound
 * MyAccountSubItemModel and offers static factories that all end in inflateInternal or bind with
 * R.layout.myaccount_sub_item, with the result cast to this type. inflate, inflateDefault and bind
 * use DataBindingUtil's default component, and setModel is left to the concrete class.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MyAccountSubItemModel;

public abstract class MyaccountSubItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setModel; getModel returns null until a model is set.
     */
    @Bindable
    protected MyAccountSubItemModel mModel;

    protected MyaccountSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    public abstract void setModel(@Nullable MyAccountSubItemModel model);
    @Nullable
    public MyAccountSubItemModel getModel() {
        return mModel;
    }

    /**
     * root supplies the layout parameters and, when attachToRoot is true, receives the inflated
     * view.
     */
    @NonNull
    public static MyaccountSubItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyaccountSubItemBinding inflateWithParent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (MyaccountSubItemBinding)inflateInternal(inflater, R.layout.myaccount_sub_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MyaccountSubItemBinding inflateDetached(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (MyaccountSubItemBinding)inflateInternal(inflater, R.layout.myaccount_sub_item, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated from myaccount_sub_item instead of inflating a new
     * one.
     */
    public static MyaccountSubItemBinding bind(@NonNull android.view.View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyaccountSubItemBinding bindWithComponent(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (MyaccountSubItemBinding)bind(bindingComponent, view, R.layout.myaccount_sub_item);
    }

    /**
     * Inflates with no parent, so the result is not attached to any ViewGroup.
     */
    @NonNull
    public static MyaccountSubItemBinding inflateDefault(@NonNull android.view.LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
