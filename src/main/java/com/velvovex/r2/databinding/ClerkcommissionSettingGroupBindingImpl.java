/*
 * Shows the desc text of a ClerkCommissionSettingGroupModel in the layout's single TextView. Three
 * dirty bits drive it: a desc change, a new model and a full invalidate. setModel, invalidateAll
 * and onChangeModelDesc only set bits and request a rebind. executeBindings clears the bits,
 * re-registers on model.desc and writes its text.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ClerkcommissionSettingGroupBindingImpl extends ClerkcommissionSettingGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id slot, so mapBindings fills only the one tagged view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ClerkcommissionSettingGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and the TextView sits in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ClerkcommissionSettingGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (android.widget.TextView) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask of executeBindings, so the next pass reads
                // desc afresh and registers on it.
                mDirtyFlags = 0x4L;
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
        // 40 is the variable id that setModel also sends to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (40 == variableId) {
            setModel((com.velvovex.r2.model.ClerkCommissionSettingGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ClerkCommissionSettingGroupModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so a new or null model re-reads desc on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, model.desc, is ever registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDesc((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDesc(android.databinding.ObservableField<String> ModelDesc, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField sends from set(); it sets bit 0x1
        // and returns true so that a rebind follows.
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
        // Takes and clears the flags under the lock, so a change made during this pass sets new
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescGet = null;
        com.velvovex.r2.model.ClerkCommissionSettingGroupModel model = this.model;
        android.databinding.ObservableField<java.lang.String> modelDesc = null;

        // Mask 0x7 accepts any of the three bits. setModel sets 0x2, and 0x2 & 0x7 is non-zero, so
        // desc is read and registered again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.desc
                    modelDesc = model.desc;
                }
                // With a null model this passes null, which drops the listener on the previous
                // model's desc.
                updateRegistration(0, modelDesc);


                if (modelDesc != null) {
                    // read model.desc.get()
                    modelDescGet = modelDesc.get();
                }
        }
        // The same mask as above, so the text is written exactly when desc was recomputed; a
        // missing model or desc writes null text.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.desc
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
