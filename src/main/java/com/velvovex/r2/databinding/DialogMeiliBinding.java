/*
 * Declares the views of the dialog_meili layout (a circular avatar image and a container) plus a
 * DialogMeiliModel variable. The static inflate and bind methods reach ViewDataBinding with that
 * layout id and cast the result to this type. The overloads without a component use
 * DataBindingUtil's default one. setModel is abstract, so a subclass applies the model to the
 * views.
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
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.CircleImageView;
import com.velvovex.r2.model.DialogMeiliModel;

public abstract class DialogMeiliBinding extends ViewDataBinding
{
    // views
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final LinearLayout container;

    // variables
    @Bindable
    protected DialogMeiliModel model;

    /**
     * localFieldCount is the number of observable slots the subclass registers; both views arrive
     * already located and are stored as given.
     */
    protected DialogMeiliBinding(Object bindingComponent, View root, int localFieldCount
            , CircleImageView avatarImage
            , LinearLayout container
    )
    {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.container = container;
    }

    @NonNull
    public static DialogMeiliBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root
            , boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMeiliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        // With attachToRoot false, root only supplies layout parameters; the view is not added to
        // it.
        return (DialogMeiliBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_meili, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMeiliBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMeiliBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        // Inflates with no parent, so the view is neither attached nor given parent layout
        // parameters.
        return (DialogMeiliBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_meili, null, false, bindingComponent);
    }

    public static DialogMeiliBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMeiliBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (DialogMeiliBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_meili);
    }

    @Nullable
    public DialogMeiliModel getModel()
    {
        // Returns whatever a subclass stored through setModel, or null before that.
        return model;
    }

    public abstract void setModel(@Nullable DialogMeiliModel model);
}
