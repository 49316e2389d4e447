/*
 * Binds a ClerkCommissionSettingItemModel to a row: the root RelativeLayout takes the model's
 * click listener, a TextView shows clerkName, and an extra View is shown or hidden by showDot. The
 * dirty flags hold one bit per observable slot plus bits for a new model and a full invalidate.
 * setModel, invalidateAll and the onChange handlers only set bits and request a rebind.
 * executeBindings later takes the bits, re-registers the observables and writes only the views
 * whose group was dirty.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ClerkcommissionSettingItemBindingImpl extends ClerkcommissionSettingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All three views are reached through binding tags, so no id slots are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ClerkcommissionSettingItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root layout in 0, the text view in 1 and the dot view
        // in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClerkcommissionSettingItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three matches the observable slots 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in all three group masks, so the first pass after construction reads
                // every field and registers its listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the variable id that setModel publishes the model under; other ids leave the
        // binding unchanged and return false.
        if (71 == variableId) {
            setModel((com.velvovex.r2.model.ClerkCommissionSettingItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ClerkCommissionSettingItemModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x8 is in every group mask, so a new or null model refreshes all three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is clickListener, 1 is clerkName and 2 is
        // showDot.
        switch (localFieldId) {
            case 0 :
                return onChangeModelClickListener((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeModelClerkName((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelShowDot((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClickListener(android.databinding.ObservableField<android.view.View.OnClickListener> ModelClickListener, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports from set(); each handler sets
        // its own bit and returns true so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClerkName(android.databinding.ObservableField<String> ModelClerkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowDot(android.databinding.ObservableBoolean ModelShowDot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives mid-pass sets new
        // bits and brings another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelShowDotBoolean0ViewVISIBLEViewGONE = 0;
        boolean modelShowDotBoolean0 = false;
        android.databinding.ObservableField<java.lang.String> modelClerkName = null;
        android.view.View.OnClickListener modelClickListenerGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelClickListener = null;
        com.velvovex.r2.model.ClerkCommissionSettingItemModel model = this.model;
        java.lang.String modelClerkNameGet = null;
        android.databinding.ObservableBoolean modelShowDot = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is bit 0 (clickListener), bit 3 (model) and bit 4 (invalidate). If only
            // clerkName changes, the bit is 0x2, and 0x2 & 0x19 is 0, so the listener is neither
            // re-read nor reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.clickListener
                        modelClickListener = model.clickListener;
                    }
                    // When the model is null this passes null, which drops the listener on the
                    // earlier model's field.
                    updateRegistration(0, modelClickListener);


                    if (modelClickListener != null) {
                        // read model.clickListener.get()
                        modelClickListenerGet = modelClickListener.get();
                    }
            }
            // Mask 0x1a groups clerkName with the model and invalidate bits; a missing model or
            // field leaves the text null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.clerkName
                        modelClerkName = model.clerkName;
                    }
                    updateRegistration(1, modelClerkName);


                    if (modelClerkName != null) {
                        // read model.clerkName.get()
                        modelClerkNameGet = modelClerkName.get();
                    }
            }
            // A null model or showDot leaves the flag false, which selects View.GONE; true selects
            // View.VISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.showDot
                        modelShowDot = model.showDot;
                    }
                    updateRegistration(2, modelShowDot);


                    if (modelShowDot != null) {
                        // read model.showDot.get()
                        modelShowDotBoolean0 = modelShowDot.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelShowDotBoolean0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.showDot.get() ? View.VISIBLE : View.GONE
                    modelShowDotBoolean0ViewVISIBLEViewGONE = ((modelShowDotBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The writes reuse the group masks, so each view changes only when its value was
        // recomputed; a null listener is passed to setOnClick as is.
        if ((dirtyFlags & 0x19L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView0, modelClickListenerGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelClerkNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The dot view is visible only while model.showDot is true.
            this.mboundView2.setVisibility(modelShowDotBoolean0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.clickListener
        flag 1 (0x2L): model.clerkName
        flag 2 (0x4L): model.showDot
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.showDot.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.showDot.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
