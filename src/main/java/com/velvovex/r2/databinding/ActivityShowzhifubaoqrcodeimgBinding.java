/*
 * Declares the public view references and the bindable model slot for the
 * activity_showzhifubaoqrcodeimg layout, plus static factories that inflate or bind that layout.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads hand the layout id to ViewDataBinding, which builds
 * the concrete binding. The concrete subclass supplies setModel.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityShowzhifubaoqrcodeimgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView activityAlterqrcodeIdBtn;
    @NonNull
    public final android.widget.TextView activityShowqrcodeimgIdStatustext;
    @NonNull
    public final android.widget.LinearLayout activityShowqrcodeimgIdBtnlayout;
    @NonNull
    public final android.widget.ImageView activityShowzhifubaoIdQrCodeImg;
    /**
     * Holds the model read by getModel. It may be null before a model is set.
     */
    @Bindable
    protected com.velvovex.r2.model.ActivityShowQrCodeImgModel mModel;

    /**
     * The views arrive already located in the inflated layout. _localFieldCount is the number of
     * observable slots the subclass registers.
     */
    protected ActivityShowzhifubaoqrcodeimgBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView activityAlterqrcodeIdBtn
        , android.widget.TextView activityShowqrcodeimgIdStatustext
        , android.widget.LinearLayout activityShowqrcodeimgIdBtnlayout
        , android.widget.ImageView activityShowzhifubaoIdQrCodeImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityAlterqrcodeIdBtn = activityAlterqrcodeIdBtn;
        this.activityShowqrcodeimgIdStatustext = activityShowqrcodeimgIdStatustext;
        this.activityShowqrcodeimgIdBtnlayout = activityShowqrcodeimgIdBtnlayout;
        this.activityShowzhifubaoIdQrCodeImg = activityShowzhifubaoIdQrCodeImg;
    }
    public abstract void setModel(@Nullable com.velvovex.r2.model.ActivityShowQrCodeImgModel Model);
    @Nullable
    public com.velvovex.r2.model.ActivityShowQrCodeImgModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityShowzhifubaoqrcodeimgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When a root is given and attachToRoot is false, the root only supplies layout
        // parameters, following LayoutInflater's rules.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowzhifubaoqrcodeimgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the new root view is not attached anywhere.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowzhifubaoqrcodeimgBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShowzhifubaoqrcodeimgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing this binding type.
        return (ActivityShowzhifubaoqrcodeimgBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.activity_showzhifubaoqrcodeimg, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityShowzhifubaoqrcodeimgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityShowzhifubaoqrcodeimgBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.activity_showzhifubaoqrcodeimg, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityShowzhifubaoqrcodeimgBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to build for the given view.
        return (ActivityShowzhifubaoqrcodeimgBinding) ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.activity_showzhifubaoqrcodeimg);
    }
}
