/*
 * Keeps two text views of a list row in step with a ClerkCommissionSettingSettedItemModel:
 * clerkNameText shows model.clerkName and commissionStrText shows model.commissionStr. A setModel
 * call or a change in either observable field sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock. It then refreshes only
 * the views whose bits are set, and re-registers listeners on the current observables so their
 * later changes reach onFieldChange. The constructor ends with invalidateAll, so the first pass
 * fills both views.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ClerkcommissionSettingItemSettedBindingImpl extends ClerkcommissionSettingItemSettedBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so mapBindings finds all three views by their binding tags rather than
     * by view id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView clerkNameText;
    @NonNull
    private final android.widget.TextView commissionStrText;

    public ClerkcommissionSettingItemSettedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots mapBindings fills: slot 0 is the root layout, and
        // slots 1 and 2 are the two text views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClerkcommissionSettingItemSettedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for commissionStr and slot 1 for
        // clerkName, the same indices used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings needed the tag only to find the view, so it is cleared once the view is held
        // in a field.
        this.rootLayout.setTag(null);
        this.clerkNameText = (android.widget.TextView) bindings[1];
        this.clerkNameText.setTag(null);
        this.commissionStrText = (android.widget.TextView) bindings[2];
        this.commissionStrText.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with the invalidateAll bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bit is assigned rather than ORed in, and 0x8 lies in both masks 0xd and 0xe, so
            // the next pass redoes both views whatever was pending.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCommissionStr(android.databinding.ObservableField<String> commissionStr, int fieldId) {
        // Only a fieldId of 0 marks the commissionStr bit and returns true; any other id returns
        // false, which requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClerkName(android.databinding.ObservableField<String> clerkName, int fieldId) {
        // Same rule, but it sets bit 0x2, so only the clerk name view is redone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the one variable id that setModel also reports through notifyPropertyChanged is
        // accepted; for any other id nothing is stored and false is returned.
        if (71 == variableId) {
            setModel((com.velvovex.r2.model.ClerkCommissionSettingSettedItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ClerkCommissionSettingSettedItemModel Model) {
        // The model is stored before bit 0x4 is marked, so the pass that requestRebind triggers
        // reads the new reference; 0x4 is in both masks, so both views are redone.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for commissionStr and 1 for
        // clerkName; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommissionStr((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeClerkName((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while views are
            // being written sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> model1ClerkName = null;
        java.lang.String clerkNameGet = null;
        java.lang.String modelCommissionStrGet = null;
        android.databinding.ObservableField<String> model1CommissionStr = null;
        // The model is read once into a local, so the whole pass uses one reference even if
        // setModel runs meanwhile.
        com.velvovex.r2.model.ClerkCommissionSettingSettedItemModel model = this.model;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is commissionStr, model and invalidateAll. For example, a change to clerkName
            // alone gives 0x2, and 0x2 & 0xd is 0, so commissionStr is neither read nor
            // re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.commissionStr
                        model1CommissionStr = model.commissionStr;
                    }
                    // This runs even when the field is null, so a null model or field drops the
                    // listener on the previous commissionStr.
                    updateRegistration(0, model1CommissionStr);


                    if (model1CommissionStr != null) {
                        // read model.commissionStr.get()
                        modelCommissionStrGet = model1CommissionStr.get();
                    }
            }
            // 0xe is clerkName, model and invalidateAll; a setModel call (0x4) passes both this
            // test and the 0xd test.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.clerkName
                        model1ClerkName = model.clerkName;
                    }
                    updateRegistration(1, model1ClerkName);


                    if (model1ClerkName != null) {
                        // read model.clerkName.get()
                        clerkNameGet = model1ClerkName.get();
                    }
            }
        }
        // The masks are checked again so each TextView is written only when its own input may have
        // changed; with a null model or field the view receives null.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.clerkNameText, clerkNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commissionStrText, modelCommissionStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.commissionStr
        flag 1 (0x2L): model.clerkName
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
