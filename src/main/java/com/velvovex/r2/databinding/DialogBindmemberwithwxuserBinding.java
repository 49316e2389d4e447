/*
 * Declares the bindable views of the dialog_bindmemberwithwxuser layout (two circular head images,
 * their container, and title and content texts) plus a DialogBindMemberWithUserModel variable. All
 * static inflate and bind methods reach ViewDataBinding with that layout id and cast the result to
 * this type. The overloads without a component fill in DataBindingUtil's default component.
 * setModel is abstract, so a subclass decides how a new model is applied to the views.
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
import com.velvovex.r2.model.DialogBindMemberWithUserModel;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class DialogBindmemberwithwxuserBinding extends ViewDataBinding
{
    // views
    @NonNull
    public final TextView contentText;

    @NonNull
    public final AutoLinearLayout headContainer;

    @NonNull
    public final CircleImageView memberHead;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CircleImageView wxUserHead;

    // variables
    @Bindable
    protected DialogBindMemberWithUserModel model;

    /**
     * localFieldCount is the number of observable slots the subclass registers; the five views
     * arrive already located by the subclass and are stored as given.
     */
    protected DialogBindmemberwithwxuserBinding(Object bindingComponent, View root, int localFieldCount
            , TextView contentText
            , AutoLinearLayout headContainer
            , CircleImageView memberHead
            , TextView titleText
            , CircleImageView wxUserHead
    )
    {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.headContainer = headContainer;
        this.memberHead = memberHead;
        this.titleText = titleText;
        this.wxUserHead = wxUserHead;
    }

    @NonNull
    public static DialogBindmemberwithwxuserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root
            , boolean attachToRoot)
    {
        // Delegates to the component overload with whatever default DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBindmemberwithwxuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        // Passing root with attachToRoot false still lets LayoutInflater take layout parameters
        // from it without adding the view.
        return (DialogBindmemberwithwxuserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bindmemberwithwxuser, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogBindmemberwithwxuserBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBindmemberwithwxuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        // Inflates with no parent, so the view is neither attached nor given parent layout
        // parameters.
        return (DialogBindmemberwithwxuserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bindmemberwithwxuser, null, false, bindingComponent);
    }

    public static DialogBindmemberwithwxuserBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBindmemberwithwxuserBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (DialogBindmemberwithwxuserBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_bindmemberwithwxuser);
    }

    @Nullable
    public DialogBindMemberWithUserModel getModel()
    {
        // Returns the last model given to setModel, or null before any.
        return model;
    }

    public abstract void setModel(@Nullable DialogBindMemberWithUserModel model);
}
