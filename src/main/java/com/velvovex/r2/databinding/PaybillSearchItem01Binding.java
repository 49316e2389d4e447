/*
 * Holds the two views of the paybill_search_item01 layout, an image and a text, together with the
 * PaybillSearchChild01Model they display, and offers static ways to obtain one. The inflate and
 * bind overloads that take no component pass DataBindingUtil's default component to the overloads
 * that take one. Those overloads hand the layout id to ViewDataBinding, which builds or looks up
 * the binding. setModel is abstract, so a subclass decides how a new model reaches the views.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.PaybillSearchChild01Model;

public abstract class  PaybillSearchItem01Binding extends ViewDataBinding {
  
    
        /**
         * Both view fields are set once in the constructor from views the subclass takes out of
         * the layout, so they can be final and are never null afterwards.
         */
        @NonNull
        public final ImageView iconView;
        @NonNull
        public final TextView nameView;
    
    
        /**
         * Only the subclass's setModel writes this, and getModel just returns it, so it is null
         * until a model has been set.
         */
        @Bindable
        protected PaybillSearchChild01Model mModel;
    
    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * PaybillSearchItem01BindingImpl passes 3.
     */
    protected PaybillSearchItem01Binding(Object _bindingComponent, View _root, int _localFieldCount,
    ImageView iconView
    
        ,TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
        this.nameView = nameView;
        }
    
        
        
        
        public abstract void setModel(@Nullable PaybillSearchChild01Model model);
    
        @Nullable
        public PaybillSearchChild01Model getModel() {
        return mModel;
        }


    @NonNull
    public static PaybillSearchItem01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout parameters and the returned view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaybillSearchItem01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static PaybillSearchItem01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here, so R.layout.paybill_search_item01 is the only layout these
        // methods can produce.
        return ViewDataBinding.inflateInternal(inflater, R.layout.paybill_search_item01, root, attachToRoot, bindingComponent);

    }
    @Deprecated
    @NonNull
    public static PaybillSearchItem01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root means the inflated row gets no parent's layout parameters, and nothing is
        // attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.paybill_search_item01, null, false, bindingComponent);
    }

    public static PaybillSearchItem01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaybillSearchItem01Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from paybill_search_item01, the layout id passed
        // in.
        return (PaybillSearchItem01Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.paybill_search_item01);
    }
}
