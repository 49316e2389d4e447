/*
 * Shows a project name in a text view and puts a click listener on the root layout of one
 * lcomissionsettingdif_item, both taken from observable fields on the model. setModel and changes
 * to either observable set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, reads the model's fields directly and re-registers the observables. It then
 * updates only the views whose masks match, and the flag map at the end lists each bit.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LcomissionsettingdifItemBindingImpl extends LcomissionsettingdifItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LcomissionsettingdifItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the RelativeLayout root at 0 and the TextView at 1. There are no includes or
        // id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LcomissionsettingdifItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for clickOb and 1 for projectName.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The all bit 0x8 is part of both view masks, so the next pass refreshes both the
            // listener and the text.
            mDirtyFlags = 0x8L;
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
        // 71 is the variable id of the model
        if (71 == variableId) {
            // Null clears the model; a non-null value of any other type fails the cast.
            setModel((com.velvovex.r2.model.LcomissionSettingDifItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.LcomissionSettingDifItemModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the indexes passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeClickOb((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClickOb(android.databinding.ObservableField<android.view.View.OnClickListener> ClickOb, int fieldId) {
        // Only the whole-value change (fieldId 0) marks the bit and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProjectName(android.databinding.ObservableField<java.lang.String> ProjectName, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear happen under one lock, so bits set during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.LcomissionSettingDifItemModel model = this.model;
        java.lang.String projectNameGet = null;
        android.view.View.OnClickListener modelClickObGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelClickOb = null;
        android.databinding.ObservableField<java.lang.String> modelProjectName = null;

        // 0xf holds every bit; the two inner tests then split the work.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is clickOb (0x1), model (0x4) and all (0x8). For example, a projectName change
            // alone sets 0x2, which misses this mask, so the listener is left as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.clickOb
                    modelClickOb = model.clickOb;
                }
                // Listens to the current clickOb, dropping any observable registered earlier in
                // slot 0; a null model gives null.
                updateRegistration(0, modelClickOb);


                // read model.clickOb.get()
                modelClickObGet = (modelClickOb != null) ? modelClickOb.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.projectName
                    modelProjectName = model.projectName;
                }
                // Does the same for projectName in slot 1, so a new value set on it comes back as
                // bit 0x2.
                updateRegistration(1, modelProjectName);


                if (modelProjectName != null) {
                    // read model.projectName.get()
                    projectNameGet = modelProjectName.get();
                }
            }
        }
        // The same masks are tested again to decide which views to touch, so a view is written
        // only when its value was recomputed above.
        if ((dirtyFlags & 0xdL) != 0) {

            DataBindingAdapter.setOnClick(this.mboundView0, modelClickObGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null name, from no model or no field value, is passed on to setText as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, projectNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.clickOb
        flag 1 (0x2L): model.projectName
        flag 2 (0x4L): model
        flag 3 (0x8L): all
    flag mapping end*/
}
