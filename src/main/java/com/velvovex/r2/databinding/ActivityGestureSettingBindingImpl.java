/*
 * Concrete binding for the gesture-setting layout. It mirrors five observable fields of the model
 * into the views: the title text, the left and right button texts, and the enabled state of each
 * button. Each observable is watched through its own registration slot, 0 to 4. A change in a slot
 * sets that slot's dirty bit, while replacing the model sets bit 0x20 and a full invalidate sets
 * bit 0x40. executeBindings re-reads and rewrites only the outputs whose mask touches a set bit.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityGestureSettingBindingImpl extends ActivityGestureSettingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // gestureLockView is the only view located by id, at index 4. Indexes 0 to 3 are the root,
        // the title text, textLeft and textRight.
        sViewsWithIds.put(R.id.gestureLockView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGestureSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five array slots are requested, indexes 0 to 4, one for each view passed to the
        // constructors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGestureSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here counts observable registration slots, one for each model field read in
        // executeBindings; it is unrelated to the five view slots.
        super(bindingComponent, root, 5
            , (com.am.gesturelocklib.widget.GestureLockView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // textLeft and textRight are also written by executeBindings, so their layout tags are
        // cleared like those of the other bound views.
        this.textLeft.setTag(null);
        this.textRight.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 lies inside every output mask (0x61 through 0x70), so it alone rewrites
                // all five outputs.
                mDirtyFlags = 0x40L;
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
        // Any id other than the model's returns false.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.ActivityGestureSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velvovex.r2.model.ActivityGestureSettingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is also part of every output mask, so a new model refreshes all five
            // outputs and moves each observer onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the order of the updateRegistration calls in executeBindings, so
        // slot 2, for example, is always leftBtnStatus.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelLeftBtn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelLeftBtnStatus((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelRightBtn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelRightBtnStatus((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(android.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // Only whole-object notifications mark the title bit 0x1; other fieldIds return false
        // without marking anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftBtn(android.databinding.ObservableField<java.lang.String> ModelLeftBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftBtnStatus(android.databinding.ObservableBoolean ModelLeftBtnStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightBtn(android.databinding.ObservableField<java.lang.String> ModelRightBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightBtnStatus(android.databinding.ObservableBoolean ModelRightBtnStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock so changes made during the refresh trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelTitle = null;
        java.lang.String modelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> modelLeftBtn = null;
        java.lang.String modelLeftBtnGet = null;
        android.databinding.ObservableBoolean modelLeftBtnStatus = null;
        boolean modelLeftBtnStatusGet = false;
        android.databinding.ObservableField<java.lang.String> modelRightBtn = null;
        java.lang.String modelRightBtnGet = null;
        android.databinding.ObservableBoolean modelRightBtnStatus = null;
        boolean modelRightBtnStatusGet = false;
        com.velvovex.r2.model.ActivityGestureSettingModel model = mModel;

        // Mask 0x7f covers all seven bits, so the block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 combines the title bit 0x1, the model bit 0x20 and the invalidate bit
            // 0x40. For example, a leftBtnStatus change sets only 0x4, so just the 0x64 block runs
            // and the title is not re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    // When the model is null the observable stays null. updateRegistration then
                    // removes the old observer, and the title is set to null.
                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    updateRegistration(0, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.leftBtn
                        modelLeftBtn = model.leftBtn;
                    }
                    updateRegistration(1, modelLeftBtn);


                    if (modelLeftBtn != null) {
                        // read model.leftBtn.get()
                        modelLeftBtnGet = modelLeftBtn.get();
                    }
            }

            // The boolean defaults to false, so a missing model or observable leaves the left
            // button disabled.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.leftBtnStatus
                        modelLeftBtnStatus = model.leftBtnStatus;
                    }
                    updateRegistration(2, modelLeftBtnStatus);


                    if (modelLeftBtnStatus != null) {
                        // read model.leftBtnStatus.get()
                        modelLeftBtnStatusGet = modelLeftBtnStatus.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.rightBtn
                        modelRightBtn = model.rightBtn;
                    }
                    updateRegistration(3, modelRightBtn);


                    if (modelRightBtn != null) {
                        // read model.rightBtn.get()
                        modelRightBtnGet = modelRightBtn.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.rightBtnStatus
                        modelRightBtnStatus = model.rightBtnStatus;
                    }
                    updateRegistration(4, modelRightBtnStatus);


                    if (modelRightBtnStatus != null) {
                        // read model.rightBtnStatus.get()
                        modelRightBtnStatusGet = modelRightBtnStatus.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitleGet);
        }
        // Each output is written only when its own mask matches, which keeps a single field change
        // from touching the other views.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLeft, modelLeftBtnGet);
        }
        // This receives false whenever leftBtnStatus could not be read.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.textLeft.setEnabled(modelLeftBtnStatusGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textRight, modelRightBtnGet);
        }
        // As on the left, a missing model or observable disables the right text.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.textRight.setEnabled(modelRightBtnStatusGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.leftBtn
        flag 2 (0x4L): model.leftBtnStatus
        flag 3 (0x8L): model.rightBtn
        flag 4 (0x10L): model.rightBtnStatus
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
