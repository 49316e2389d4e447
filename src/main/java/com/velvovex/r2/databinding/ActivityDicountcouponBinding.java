/*
 * Declares the binding type for the discount coupon layout: it exposes the ClearEditText found in
 * the layout, holds the DiscountCouponModel as a bindable property, and offers static inflate and
 * bind factories tied to R.layout.activity_dicountcoupon, whose results are cast to this type.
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
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.DiscountCouponModel;

public abstract class ActivityDicountcouponBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText codeEditText;

    @Bindable
    protected DiscountCouponModel mModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. ActivityDicountcouponBindingImpl passes
     * 3, one for each observable it tracks.
     */
    protected ActivityDicountcouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvovex.r2.commomview.ClearEditText codeEditText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.codeEditText = codeEditText;
    }

    /**
     * ActivityDicountcouponBindingImpl implements this by storing the model, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setModel(@Nullable DiscountCouponModel Model);

    @Nullable
    public DiscountCouponModel getModel() {
        return mModel;
    }



	@NonNull
	public static ActivityDicountcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Fills in DataBindingUtil's default component. With attachToRoot false, the root is used
		// only for layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

    @Deprecated
    @NonNull
    public static ActivityDicountcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ActivityDicountcouponBinding)inflateInternal(inflater, R.layout.activity_dicountcoupon, root, attachToRoot, bindingComponent);
    }

        @Deprecated
        @NonNull
        public static ActivityDicountcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // No parent is given, so the inflated view is not attached anywhere.
            return (ActivityDicountcouponBinding)inflateInternal(inflater, R.layout.activity_dicountcoupon, null, false, bindingComponent);
        }

	@NonNull
	public static ActivityDicountcouponBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

     public static ActivityDicountcouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
     }

    @Deprecated
    public static ActivityDicountcouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityDicountcouponBinding)bind(bindingComponent, view, R.layout.activity_dicountcoupon);
    }

}
