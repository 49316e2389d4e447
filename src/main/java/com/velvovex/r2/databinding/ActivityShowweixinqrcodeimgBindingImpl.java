/*
 * Connects the QR-code screen's views to an ActivityShowQrCodeImgModel. A status TextView shows
 * one of two strings chosen by the model's openStates flag, and an ImageView is loaded from the
 * model's imgUri string. setModel and the two observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits and refreshes just the
 * views whose bits are set. The included title layout binding is invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velvovex.r2.R;

public class ActivityShowweixinqrcodeimgBindingImpl extends ActivityShowweixinqrcodeimgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 slots match the mapBindings size: 0 is the root LinearLayout, 1 the image, 2 the
        // status text, 3 the included title binding, and 4 and 5 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 0 contains a title_layout include whose binding is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {3},
            new int[] {com.velvovex.r2.R.layout.title_layout});
        // These views have ids but no bound expression; mapBindings stores them at the given slots
        // so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_showqrcodeimg_id_btnlayout, 4);
        sViewsWithIds.put(R.id.activity_alterqrcodeimg_id_btn, 5);
    }
    @Nullable
    private final com.velvovex.r2.databinding.TitleLayoutBinding mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShowweixinqrcodeimgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShowweixinqrcodeimgBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observable slots this binding registers: slot 0 for openStates and
        // slot 1 for imgUri, the same numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.secondTextView.setTag(null);
        this.mboundView3 = (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrCodeImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x8, so the first executeBindings fills both
        // bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 alone is enough because both view masks in
                // executeBindings (0xd and 0xe) contain it.
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts whether it sits in this binding's own bits or in the included
            // title binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the model's variable id and is also passed to notifyPropertyChanged in setModel.
        // Any other id changes nothing and returns false.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.ActivityShowQrCodeImgModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ActivityShowQrCodeImgModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x4 means the model object was replaced. It falls inside both masks 0xd and 0xe,
            // so the text and the image are both refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for openStates and 1 for imgUri.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOpenStates((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelImgUri((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOpenStates(android.databinding.ObservableBoolean ModelOpenStates, int fieldId) {
        // fieldId 0 means the whole observable value changed. Only then is bit 0x1 set and true
        // returned, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImgUri(android.databinding.ObservableField<java.lang.String> ModelImgUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that arrives while the views are
        // being set marks the flags again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImgUriGet = null;
        com.velvovex.r2.model.ActivityShowQrCodeImgModel model = this.model;
        java.lang.String statusText = null;
        boolean modelOpenStatesGet = false;
        android.databinding.ObservableField<java.lang.String> modelImgUri = null;
        android.databinding.ObservableBoolean modelOpenStates = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: the open state changed, the model was replaced, or everything
            // was invalidated. Example: after setModel the flags are 0x4, and 0x4 & 0xd is 4, so
            // the text is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.openStates
                        modelOpenStates = model.openStates;
                    }
                    // Watches the current openStates object in slot 0 in place of the previous
                    // one. With a null model, null is registered.
                    updateRegistration(0, modelOpenStates);

                    // With a null model or a null openStates the flag stays false, so the text
                    // falls back to useqrcode.
                    if(modelOpenStates != null) {
                        // read model.openStates.get()
                        modelOpenStatesGet = modelOpenStates.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelOpenStatesGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // model.openStates.get() ? closeqrcode : useqrcode
                    statusText = secondTextView.getResources().getString(
                            modelOpenStatesGet ? R.string.closeqrcode : R.string.useqrcode);
            }
            // 0xe is 0x2|0x4|0x8. Example: an imgUri change alone gives flags 0x2. Then 0x2 & 0xd
            // is 0 and the text is skipped, while 0x2 & 0xe is 2 and the image reloads.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.imgUri
                        modelImgUri = model.imgUri;
                    }
                    updateRegistration(1, modelImgUri);

                    if (modelImgUri != null) {
                        // read model.imgUri.get()
                        modelImgUriGet = modelImgUri.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, statusText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // modelImgUriGet stays null when the model or its imgUri is null, and is passed on as
            // null.
            com.velvovex.r2.databinding.DataBindingAdapter.loadImage(this.qrCodeImage, modelImgUriGet);
        }
        // Runs the included title binding's pending work at the end of each pass.
        executeBindingsOn(mboundView3);
    }
    /**
     * Bits: 0x1 openStates changed, 0x2 imgUri changed, 0x4 model replaced, 0x8 full invalidation.
     * All ones only lasts until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
