/*
 * Shows or hides the progress bar of a loadmore row from the model's observable boolean visible.
 * setModel and changes to visible set dirty bits and request a rebind. executeBindings takes and
 * clears the bits, re-registers on the current visible field and maps its value to View.VISIBLE or
 * View.GONE. A null model or field counts as false, so the bar is then gone.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LoadmoreBindingImpl extends LoadmoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoadmoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the LinearLayout root at 0 and the ProgressBar at 1, which the constructor
        // hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadmoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar carries an expression, so its tag is cleared like the root's.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is inside the 0x7 mask, so the next pass sets the visibility.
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
        // 77 is the variable id of the model
        if (77 == variableId) {
            setModel((com.velvovex.r2.model.LoadMoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.LoadMoreModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read visible from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot and holds model.visible.
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisible(android.databinding.ObservableBoolean Visible, int fieldId) {
        // Only the whole-value change of the ObservableBoolean marks the bit.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes made during this pass for the next one.
            mDirtyFlags = 0;
        }
        int progressBarAndroidVisibility = 0;
        com.velvovex.r2.model.LoadMoreModel model = this.model;
        boolean modelVisibleGet = false;
        android.databinding.ObservableBoolean modelVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.visible
                    modelVisible = model.visible;
                }
                // Moves the single listener to the current visible field, or drops it when the
                // model or field is null.
                updateRegistration(0, modelVisible);


                if (modelVisible != null) {
                    // read model.visible.get()
                    modelVisibleGet = modelVisible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.visible.get() ? View.VISIBLE : View.GONE
                progressBarAndroidVisibility = ((modelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every dirty bit leads here. For example, true gives View.VISIBLE, while false or a null
        // model gives View.GONE, so the bar then takes no layout space.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(progressBarAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.visible
        flag 1 (0x2L): model
        flag 2 (0x4L): all
        flag 3 (0x8L): model.visible.get() ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): model.visible.get() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
