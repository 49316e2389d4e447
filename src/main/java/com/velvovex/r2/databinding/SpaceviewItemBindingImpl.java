/*
 * Shows or hides a single view, the layout's root, according to the visible flag of a
 * SpaceViewModel. setModel and changes to that ObservableBoolean set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits, reads the flag, keeps a listener on it, and
 * sets the root to VISIBLE or GONE.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.model.SpaceViewModel;

public class SpaceviewItemBindingImpl extends SpaceviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final View rootView;

    public SpaceviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree holds one bound view, the root itself, so mapBindings returns an array of
        // length one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpaceviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, localFieldId 0, holds model.visible.
        super(bindingComponent, root, 1
        );
        this.rootView = (android.view.View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, leaving mDirtyFlags at exactly 0x4 so the first pass
        // sets the visibility.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside mask 0x7, so the next pass re-reads the flag and resets the
            // visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setModel reports through notifyPropertyChanged is accepted; other ids
        // return false.
        if (137 == variableId) {
            setModel((com.velvovex.r2.model.SpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SpaceViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisible(android.databinding.ObservableBoolean ModelVisible, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean sends from set; other ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a change made during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelVisibleViewVISIBLEViewGONE = 0;
        boolean modelVisibleGet = false;
        android.databinding.ObservableBoolean modelVisible = null;
        com.velvovex.r2.model.SpaceViewModel model = mModel;

        // 0x7 covers the visible, model and full-refresh bits, which are the only bits set outside
        // this method.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.visible
                        modelVisible = model.visible;
                    }
                // Keeps the listener on the current model's ObservableBoolean; with a null model
                // the slot is cleared.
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
                    modelVisibleViewVISIBLEViewGONE = ((modelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a model whose visible holds true gives VISIBLE. False, a null model or
            // a null field gives GONE, which also removes the view from layout.
            this.rootView.setVisibility(modelVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.visible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.visible is false
        flag 4 (0x10L): model.visible is true
    flag mapping end*/
}
