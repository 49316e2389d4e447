/*
 * Abstract binding for the fillinstantorder_project_layout layout. It holds the twelve views the
 * layout exposes and a bindable FillInstantOrderModel, and leaves setModel to the subclass. The
 * constructor only stores the views it is given, in parameter order. Each static factory either
 * inflates the layout or binds an existing view, and the overloads without a component first
 * obtain DataBindingUtil's default component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.AutoSizeHorizontalScrollView;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.model.FillInstantOrderModel;

public abstract class FillinstantorderProjectLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ScrollListView listView;
    @NonNull
    public final StyleDinTextView leftDinTextView;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final StyleDinTextView rightDinTextView;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final AutoSizeHorizontalScrollView horizontalScrollView;
    @NonNull
    public final ClearEditText editText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    /**
     * Subclasses assign this field in setModel and notify observers; getModel just returns it.
     */
    @Bindable
    protected FillInstantOrderModel model;

    /**
     * The subclass passes views in this exact parameter order, and swapping two views of the same
     * type would compile but bind the wrong view.
     */
    protected FillinstantorderProjectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollListView listView
        , StyleDinTextView leftDinTextView
        , RelativeLayout leftLayout
        , StyleDinTextView rightDinTextView
        , RelativeLayout rightLayout
        , View divider
        , AutoSizeHorizontalScrollView horizontalScrollView
        , ClearEditText editText
        , ImageView imageView
        , TextView firstTextView
        , TextView secondTextView
        , TextView thirdTextView
        ) {
        // _localFieldCount is the number of observable slots the subclass registers through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.leftDinTextView = leftDinTextView;
        this.leftLayout = leftLayout;
        this.rightDinTextView = rightDinTextView;
        this.rightLayout = rightLayout;
        this.divider = divider;
        this.horizontalScrollView = horizontalScrollView;
        this.editText = editText;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
    /**
     * Implementations must store the model and schedule a rebind; getModel only returns the stored
     * value.
     */
    public abstract void setModel(@Nullable FillInstantOrderModel model);

    @Nullable
    public FillInstantOrderModel getModel() {
        return model;
    }

    @NonNull
    public static FillinstantorderProjectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FillinstantorderProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, so the layout is
        // inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FillinstantorderProjectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding created for this layout is a subclass of this type.
        return (FillinstantorderProjectLayoutBinding)inflateInternal(inflater, R.layout.fillinstantorder_project_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FillinstantorderProjectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree.
        return (FillinstantorderProjectLayoutBinding)inflateInternal(inflater, R.layout.fillinstantorder_project_layout, null, false, component);
    }
    public static FillinstantorderProjectLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from fillinstantorder_project_layout instead of inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FillinstantorderProjectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here must match the view's layout for the cast to this type to
        // hold.
        return (FillinstantorderProjectLayoutBinding)bind(component, view, R.layout.fillinstantorder_project_layout);
    }
}
