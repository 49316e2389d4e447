/*
 * Holds the one RadioButton of the paybill_search_radio_item layout and the
 * PaybillSearchRadioModel bound to it, and offers static ways to obtain one. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to those that take
 * one. Those overloads hand the layout id to ViewDataBinding. setModel is abstract, so a subclass
 * decides how the model reaches the button.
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
import android.widget.RadioButton;

import com.velvovex.r2.R;
import com.velvovex.r2.model.PaybillSearchRadioModel;

public abstract class  PaybillSearchRadioItemBinding extends ViewDataBinding {
  
    
        /**
         * Set once in the constructor, so it is final and never null afterwards.
         */
        @NonNull
        public final RadioButton radioButton;
    
    
        /**
         * Only read by getModel; it stays null until a subclass's setModel stores a model.
         */
        @Bindable
        protected PaybillSearchRadioModel mModel;
    
    /**
     * _localFieldCount is how many observable fields the subclass tracks.
     */
    protected PaybillSearchRadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
    RadioButton radioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
        }
    
        
        
        
        public abstract void setModel(@Nullable PaybillSearchRadioModel model);
    
        @Nullable
        public PaybillSearchRadioModel getModel() {
        return mModel;
        }


    @NonNull
    public static PaybillSearchRadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaybillSearchRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static PaybillSearchRadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here, so R.layout.paybill_search_radio_item is the only layout
        // produced.
        return ViewDataBinding.inflateInternal(inflater, R.layout.paybill_search_radio_item, root, attachToRoot, bindingComponent);

    }
    @Deprecated
    @NonNull
    public static PaybillSearchRadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent the view gets no container layout parameters and stays unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.paybill_search_radio_item, null, false, bindingComponent);
    }

    public static PaybillSearchRadioItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaybillSearchRadioItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from paybill_search_radio_item, the layout id
        // passed in.
        return (PaybillSearchRadioItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.paybill_search_radio_item);
    }
}
