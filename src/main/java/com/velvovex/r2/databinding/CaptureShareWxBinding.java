/*
 * Declares the abstract binding for the capture_share_wx layout. It exposes the shop-logo view,
 * three product image views and the QR-code view as public final fields, alongside the
 * CaptureShareWxModel variable. Static inflate and bind methods load the layout, or attach to it,
 * by layout id and cast the result to this type. The overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass supplies the view references through
 * the constructor and implements setModel.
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

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.CircleImageView;
import com.velvovex.r2.commomview.RoundCornersImageView;
import com.velvovex.r2.model.CaptureShareWxModel;

/**
 * Binding for the capture_share_wx layout.
 */
public abstract class CaptureShareWxBinding extends ViewDataBinding {

    /**
     * Used to access UI element in DataBinding block
     */
    @NonNull
    public final CircleImageView shopLogoImage;

    /**
     * The concrete binding fills image1, image2 and image3 from the model's three image URL
     * strings.
     */
    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    /**
     * Unlike the other image views, this one receives a Bitmap from the model rather than a URL.
     */
    @NonNull
    public final RoundCornersImageView qrCodeImage;

    @Bindable
    protected CaptureShareWxModel model;

    /**
     * The view arguments come from the inflated layout's mapped views; since the fields are final,
     * they stay fixed for the life of the binding.
     */
    protected CaptureShareWxBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView shopLogoImage, ImageView image1
            , ImageView image2, ImageView image3
            , RoundCornersImageView qrCodeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopLogoImage = shopLogoImage;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.qrCodeImage = qrCodeImage;
    }

    /**
     * An implementation must store the model and mark every value derived from it dirty.
     */
    public abstract void setModel(@Nullable CaptureShareWxModel model);

    @Nullable
    public CaptureShareWxModel getModel() {
        return model;
    }

    @NonNull
    public static CaptureShareWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureShareWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only because the layout id is fixed to R.layout.capture_share_wx.
        return (CaptureShareWxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.capture_share_wx, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CaptureShareWxBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureShareWxBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree, which the caller must
        // attach.
        return (CaptureShareWxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.capture_share_wx, null, false, bindingComponent);
    }

    public static CaptureShareWxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureShareWxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CaptureShareWxBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.capture_share_wx);
    }

}
