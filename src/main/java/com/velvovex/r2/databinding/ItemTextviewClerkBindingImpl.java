/*
 * Keeps the clerk name view in step with the model's observable clerk data. setModel, or a change
 * to that observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock, rereads the model and re-registers on its clerkDataOb
 * field. It then hands the current ClerkData to the custom view, and the flag map at the end of
 * the class names each bit.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemTextviewClerkBindingImpl extends ItemTextviewClerkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.velvovex.r2.commomview.ClerkNameTextView mboundView1;

    public ItemTextviewClerkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views in root: slot 0 is the
        // FrameLayout root and slot 1 the ClerkNameTextView. With no includes and no id-only
        // views, both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextviewClerkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the model's clerkDataOb observable; it is slot 0 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves the view tags free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velvovex.r2.commomview.ClerkNameTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings pushes the initial state to
        // the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces any pending bits with the "all" bit 0x4, which
            // alone already passes the 0x7 test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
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
        // 24 is the variable id of the model
        if (24 == variableId) {
            setModel((com.velvovex.r2.model.ClerkNameTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ClerkNameTextViewModel Model) {
        // Stores the model first, then sets bit 0x2 and notifies, so the scheduled executeBindings
        // reads the new model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeClerkData((android.databinding.ObservableField<com.velvovex.r2.bean.ClerkData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClerkData(android.databinding.ObservableField<com.velvovex.r2.bean.ClerkData> ClerkData, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value changes through set;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.bean.ClerkData clerkDataModelGet = null;
        com.velvovex.r2.model.ClerkNameTextViewModel model = this.model;
        android.databinding.ObservableField<com.velvovex.r2.bean.ClerkData> clerkDataOb = null;

        // 0x7 covers all three flags, so a new model, a new clerk value or a full invalidation
        // each lead here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.clerkDataOb
                    clerkDataOb = model.getClerkDataOb();
                }
                // Registering on every pass moves the listener from an old model's observable to
                // the current one; with null it just drops the old listener.
                updateRegistration(0, clerkDataOb);


                if (clerkDataOb != null) {
                    // read model.clerkDataOb.get()
                    clerkDataModelGet = clerkDataOb.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null observable, this passes null to setClerkBean.
            this.mboundView1.setClerkBean(clerkDataModelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.clerkDataOb
        flag 1 (0x2L): model
        flag 2 (0x4L): all
    flag mapping end*/
}
