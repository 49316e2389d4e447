/*
 * Declares the typed view handle for the grouppaydetail_item layout, exposing three TextViews and
 * holding one bindable GroupPayDetailConfigBean. Static inflate and bind helpers default the
 * binding component and cast the result of inflateInternal or ViewDataBinding.bind for this layout
 * id. The abstract setConfigBean leaves storing the bean and scheduling a rebind to a subclass.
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
import com.velvovex.r2.viewconfig.GroupPayDetailConfigBean;

public abstract class GrouppaydetailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    /**
     * Last bean passed to the setter, returned by getConfigBean; null before any call.
     */
    @Bindable
    protected GroupPayDetailConfigBean mConfigBean;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the three TextViews
     * arrive already resolved from the inflated layout.
     */
    protected GrouppaydetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , TextView amountText
            , TextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    @NonNull
    public static GrouppaydetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the component overloads with DataBindingUtil's default component and no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GrouppaydetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; a null root inflates a detached tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GrouppaydetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GrouppaydetailItemBinding) inflateInternal(inflater, R.layout.grouppaydetail_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static GrouppaydetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, leaving placement to the caller.
        return (GrouppaydetailItemBinding) inflateInternal(inflater, R.layout.grouppaydetail_item, null, false, bindingComponent);
    }

    public static GrouppaydetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GrouppaydetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses an already inflated view of this layout instead of inflating.
        return (GrouppaydetailItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.grouppaydetail_item);
    }

    @Nullable
    public GroupPayDetailConfigBean getConfigBean() {
        return mConfigBean;
    }

    /**
     * Implementations are expected to store the bean so getConfigBean returns it.
     */
    public abstract void setConfigBean(@Nullable GroupPayDetailConfigBean ConfigBean);
}
