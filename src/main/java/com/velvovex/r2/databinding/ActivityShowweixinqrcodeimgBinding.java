/*
 * Abstract view binding for the activity_showweixinqrcodeimg layout, holding its two TextViews,
 * the rootLayout LinearLayout, the qrCodeImage ImageView and a bindable
 * ActivityShowQrCodeImgModel. The inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads end in ViewDataBinding.bind. The shorter overloads use
 * DataBindingUtil.getDefaultComponent(). setModel is abstract, so how the model reaches the views
 * depends on the subclass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ActivityShowQrCodeImgModel;

public abstract class ActivityShowweixinqrcodeimgBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView qrCodeImage;

    /**
     * the last model passed to setModel, null until then; getModel returns it unchanged.
     */
    @Bindable
    protected ActivityShowQrCodeImgModel model;

    /**
     * the views arrive already looked up and are only stored; localFieldCount is the number of
     * observable fields the subclass will watch.
     */
    protected ActivityShowweixinqrcodeimgBinding(Object bindingComponent, View root, int localFieldCount, TextView firstTextView, TextView secondTextView, LinearLayout rootLayout, ImageView qrCodeImage) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.rootLayout = rootLayout;
        this.qrCodeImage = qrCodeImage;
    }

    public abstract void setModel(@Nullable ActivityShowQrCodeImgModel model);

    @Nullable
    public ActivityShowQrCodeImgModel getModel() {
        return model;
    }

    /**
     * inflates without a parent, returning the root unattached.
     */
    @NonNull
    public static ActivityShowweixinqrcodeimgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * when attachToRoot is true, the inflated layout is added to root as a child.
     */
    @NonNull
    public static ActivityShowweixinqrcodeimgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowweixinqrcodeimgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityShowweixinqrcodeimgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_showweixinqrcodeimg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityShowweixinqrcodeimgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityShowweixinqrcodeimgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_showweixinqrcodeimg, null, false, bindingComponent);
    }

    /**
     * for a view already inflated from activity_showweixinqrcodeimg, bound with the default
     * component.
     */
    public static ActivityShowweixinqrcodeimgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowweixinqrcodeimgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityShowweixinqrcodeimgBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_showweixinqrcodeimg);
    }
}
