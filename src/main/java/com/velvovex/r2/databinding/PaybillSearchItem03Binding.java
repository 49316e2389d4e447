/*
 * Holds the six views of the paybill_search_item03 layout (a round avatar and five texts) together
 * with the PaybillSearchChild03Model they show, and offers static ways to obtain one. The inflate
 * and bind overloads that take no component pass DataBindingUtil's default component to those that
 * take one. Those then give ViewDataBinding the layout id to inflate or bind. setModel is
 * abstract, so a subclass decides how a model reaches the views.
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
import com.velvovex.r2.commomview.CircleImageView;
import com.velvovex.r2.model.PaybillSearchChild03Model;

public abstract class  PaybillSearchItem03Binding extends ViewDataBinding {
  
    
        /**
         * All six view fields are assigned once in the constructor from views the subclass takes
         * out of the layout, so they are final and never null afterwards.
         */
        @NonNull
        public final CircleImageView avatarView;
        @NonNull
        public final TextView memberNameView;
        @NonNull
        public final TextView cardNumView;
        @NonNull
        public final TextView telView;
        @NonNull
        public final TextView arrivalTimeView;
        @NonNull
        public final TextView sortLetterView;
    
    
        /**
         * Written by the subclass's setModel and only read by getModel; null until a model is set.
         */
        @Bindable
        protected PaybillSearchChild03Model mModel;
    
    /**
     * Parameter order is not layout order: PaybillSearchItem03BindingImpl passes layout indices 4,
     * 5, 8, 7, 6 and 2 in this order, so a new or moved view needs both lists kept matched.
     */
    protected PaybillSearchItem03Binding(Object _bindingComponent, View _root, int _localFieldCount,
    CircleImageView avatarView
     ,TextView memberNameView
     ,TextView cardNumView
     ,TextView telView
     ,TextView arrivalTimeView
     ,TextView sortLetterView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
        this.memberNameView = memberNameView;
        this.cardNumView = cardNumView;
        this.telView = telView;
        this.arrivalTimeView = arrivalTimeView;
        this.sortLetterView = sortLetterView;
        }
    
        
        
        
        public abstract void setModel(@Nullable PaybillSearchChild03Model model);
    
        @Nullable
        public PaybillSearchChild03Model getModel() {
        return mModel;
        }


    @NonNull
    public static PaybillSearchItem03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaybillSearchItem03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static PaybillSearchItem03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here, so R.layout.paybill_search_item03 is the only layout these
        // methods produce.
        return ViewDataBinding.inflateInternal(inflater, R.layout.paybill_search_item03, root, attachToRoot, bindingComponent);

    }
    @Deprecated
    @NonNull
    public static PaybillSearchItem03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent: the row gets no layout parameters from a container and is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.paybill_search_item03, null, false, bindingComponent);
    }

    public static PaybillSearchItem03Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaybillSearchItem03Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from paybill_search_item03, the layout id passed in.
        return (PaybillSearchItem03Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.paybill_search_item03);
    }
}
