/*
 * Abstract binding for the editsecondcard_foot layout that holds public references to its 15
 * views, so callers reach them without lookups. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.editsecondcard_foot. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * views through the protected constructor.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;

/**
 * Fields are final and set once in the constructor; each is declared non-null, so the subclass
 * must pass every view.
 */
public abstract class EditsecondcardFootBinding extends ViewDataBinding {

    @NonNull
    public final AutoCompleteTextView autoCompleteText;


    @NonNull
    public final ImageView firstIcon;


    @NonNull
    public final RelativeLayout firstContainer;


    @NonNull
    public final TextView firstText;


    @NonNull
    public final ImageView secondIcon;


    @NonNull
    public final TextView secondText;


    @NonNull
    public final RelativeLayout secondContainer;


    @NonNull
    public final TextView thirdText;


    @NonNull
    public final View firstDivider;


    @NonNull
    public final View secondDivider;


    @NonNull
    public final LinearLayout footContainer;


    @NonNull
    public final TextView bottomText;


    @NonNull
    public final ClearEditText firstClearInput;


    @NonNull
    public final ClearEditText secondClearInput;


    @NonNull
    public final ImageView thirdIcon;





    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected EditsecondcardFootBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView autoCompleteText
        , ImageView firstIcon
        , RelativeLayout firstContainer
        , TextView firstText
        , ImageView secondIcon
        , TextView secondText
        , RelativeLayout secondContainer
        , TextView thirdText
        , View firstDivider
        , View secondDivider
        , LinearLayout footContainer
        , TextView bottomText
        , ClearEditText firstClearInput
        , ClearEditText secondClearInput
        , ImageView thirdIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteText = autoCompleteText;
        this.firstIcon = firstIcon;
        this.firstContainer = firstContainer;
        this.firstText = firstText;
        this.secondIcon = secondIcon;
        this.secondText = secondText;
        this.secondContainer = secondContainer;
        this.thirdText = thirdText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.footContainer = footContainer;
        this.bottomText = bottomText;
        this.firstClearInput = firstClearInput;
        this.secondClearInput = secondClearInput;
        this.thirdIcon = thirdIcon;
    }

    /**
     * Uses the default component; root and attachToRoot have the same meaning as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static EditsecondcardFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static EditsecondcardFootBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload with an explicit component; it passes a null root and false for attach
     * to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static EditsecondcardFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EditsecondcardFootBinding)ViewDataBinding.inflateInternal(inflater, R.layout.editsecondcard_foot, null, false, component);
    }

    @Deprecated
    @NonNull
    public static EditsecondcardFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EditsecondcardFootBinding)ViewDataBinding.inflateInternal(inflater, R.layout.editsecondcard_foot, root, attachToRoot, component);
    }

    /**
     * Binds a view that is already inflated, using the default component; the view is expected to
     * come from editsecondcard_foot.
     */
    public static EditsecondcardFootBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
     */
    @Deprecated
    public static EditsecondcardFootBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EditsecondcardFootBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.editsecondcard_foot);
    }
}
