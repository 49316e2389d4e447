/*
 * Binds a MarketPlanChildModel to three text views, showing its topContent, topDesc and bottomDesc
 * string fields. Dirty bits set by setModel, invalidateAll and the per-field change callbacks
 * decide which fields executeBindings re-reads, re-registers and writes out. Bits are changed and
 * consumed only inside synchronized(this), and executeBindings clears them at the start of each
 * pass. Slot numbers and bit positions differ from MarketplanChild01BindingImpl (for example,
 * topDesc is slot 0 and bit 0x1 here), so masks must be checked against this file's flag mapping.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MarketPlanChildModel;

public class MarketplanChild02BindingImpl extends MarketplanChild02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 receives the view with id id_spaceview, and the private constructor hands it to
        // the superclass as spaceView.
        sViewsWithIds.put(R.id.id_spaceview, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public MarketplanChild02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 to 3 hold the root and the three text views, and 4 holds the spacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarketplanChild02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: topDesc is 0, bottomDesc is 1 and topContent is 2.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This runs after all view fields are set, and it replaces the all-ones start value of
        // mDirtyFlags with the single invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setModel((com.velvovex.r2.model.MarketPlanChildModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.MarketPlanChildModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBottomDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTopContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notice (BR._all) marks topDesc dirty and returns true so that a rebind
     * follows.
     */
    private boolean onChangeTopDesc(android.databinding.ObservableField<java.lang.String> ModelTopDesc, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, applied to bottomDesc with bit 0x2.
     */
    private boolean onChangeBottomDesc(android.databinding.ObservableField<java.lang.String> ModelBottomDesc, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, applied to topContent with bit 0x4.
     */
    private boolean onChangeTopContent(android.databinding.ObservableField<java.lang.String> ModelTopContent, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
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
        java.lang.String ModelTopDescGet = null;
        java.lang.String ModelBottomDescGet = null;
        java.lang.String ModelTopContentGet = null;
        android.databinding.ObservableField<java.lang.String> ModelTopDesc = null;
        android.databinding.ObservableField<java.lang.String> ModelBottomDesc = null;
        MarketPlanChildModel Model = model;
        android.databinding.ObservableField<java.lang.String> ModelTopContent = null;

        // Copying and zeroing under the lock keeps any change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines topDesc (0x1), a new model (0x8) and invalidation (0x10). Example:
            // after setModel the bits are 0x8, which matches 0x19, 0x1a and 0x1c, so all three
            // fields are read.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read Model.topDesc
                    ModelTopDesc = (Model != null) ? Model.topDesc : null;

                    // Re-points slot 0 at the current topDesc field. With a null model it
                    // unregisters the slot.
                    updateRegistration(0, ModelTopDesc);
                if((dirtyFlags & 0x19L) != 0) {
                    if(ModelTopDesc != null) {
                            // read Model.topDesc.get()
                            ModelTopDescGet = ModelTopDesc.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read Model.bottomDesc
                    ModelBottomDesc = (Model != null) ? Model.bottomDesc : null;

                    // Slot 1 follows bottomDesc.
                    updateRegistration(1, ModelBottomDesc);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ModelBottomDesc != null) {
                            // read Model.bottomDesc.get()
                            ModelBottomDescGet = ModelBottomDesc.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read Model.topContent
                    ModelTopContent = (Model != null) ? Model.topContent : null;

                    // Slot 2 follows topContent.
                    updateRegistration(2, ModelTopContent);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ModelTopContent != null) {
                            // read Model.topContent.get()
                            ModelTopContentGet = ModelTopContent.get();
                    }
                }
            }
        }
        // mboundView1 shows topContent, mboundView2 shows topDesc and mboundView3 shows
        // bottomDesc. A null model or value gives null text.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ModelTopContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ModelTopDescGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ModelBottomDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.topDesc
        flag 1 (0x2L): Model.bottomDesc
        flag 2 (0x4L): Model.topContent
        flag 3 (0x8L): Model
        flag 4 (0x10L): null
    flag mapping end*/
}
