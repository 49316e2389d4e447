/*
 * Declares the binding type for the forget-password layout. It holds ten public final references
 * to views found in the layout, among them the included title layout's binding, plus the
 * ForgetPassModel as a bindable property. The constructor only stores what the subclass passes in.
 * The static inflate and bind factories resolve to R.layout.activity_forget_pass and fill in
 * DataBindingUtil's default component when none is given.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.ForgetPassModel;

public abstract class ActivityForgetPassBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final RelativeLayout phoneLayout;
    @NonNull
    public final LinearLayout codeLayout;
    /**
     * The title is an include, so this holds its binding object rather than a view.
     */
    @NonNull
     public final TitleLayoutBinding titleLayout;
    @NonNull
    public final View underline;
    @NonNull
    public final ClearEditText codeEditText;
    @NonNull
    public final AppCompatTextView sendCodeButton;

    @Bindable
    protected ForgetPassModel mModel;

    /**
     * Arguments are stored in the order they are declared, so a subclass must pass its views in
     * this same order.
     */
    protected ActivityForgetPassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.TextView phoneText
        , android.widget.TextView codeText
        , android.widget.TextView submitText
        , android.widget.RelativeLayout phoneLayout
        , android.widget.LinearLayout codeLayout
        , com.velvovex.r2.databinding.TitleLayoutBinding titleLayout
        , android.view.View underline
        , com.velvovex.r2.commomview.ClearEditText codeEditText
        , android.support.v7.widget.AppCompatTextView sendCodeButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.divider = divider;
                 this.phoneText = phoneText;
                 this.codeText = codeText;
                 this.submitText = submitText;
                 this.phoneLayout = phoneLayout;
                 this.codeLayout = codeLayout;
                 this.titleLayout = titleLayout;
                 this.underline = underline;
                 this.codeEditText = codeEditText;
                 this.sendCodeButton = sendCodeButton;
    }

    /**
     * Left to the concrete binding, which decides how a new model is recorded and rebound.
     */
    public abstract void setModel(@Nullable ForgetPassModel Model);

    @Nullable
    public ForgetPassModel getModel() {
        return mModel;
    }



	@NonNull
	public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Fills in DataBindingUtil's default component. With attachToRoot false, the root is used
		// only for layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

    @Deprecated
    @NonNull
    public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ActivityForgetPassBinding)inflateInternal(inflater, R.layout.activity_forget_pass, root, attachToRoot, bindingComponent);
    }

        @Deprecated
        @NonNull
        public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Passes no parent, so the inflated view is not attached anywhere.
            return (ActivityForgetPassBinding)inflateInternal(inflater, R.layout.activity_forget_pass, null, false, bindingComponent);
        }

	@NonNull
	public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

     public static ActivityForgetPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
     }

    @Deprecated
    public static ActivityForgetPassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityForgetPassBinding)bind(bindingComponent, view, R.layout.activity_forget_pass);
    }

}
