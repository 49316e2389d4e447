/*
 * Binds an OrderRemarkModel to a two-view layout. A LinearLayout container's visibility follows
 * the model's visible flag, and a ClearEditText's enabled state, text, hint text size and
 * clear-text watcher follow the other observable fields. Setting the model, or a change in any of
 * its five observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads only the affected observables, moves their
 * listeners and updates only the views whose bits were set. invalidateAll marks everything dirty,
 * and the constructor calls it so that both views get a full first bind.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ViewOrderRemarkBindingImpl extends ViewOrderRemarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id are needed: mapBindings locates both bound
        // views through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout remarkContainer;
    @NonNull
    private final com.velvovex.r2.commomview.ClearEditText remarkEditText;

    public ViewOrderRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is how many bound views mapBindings collects into the array, and the private
        // constructor below reads them from indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewOrderRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching registration ids 0 to 4 used by
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 5
        );
        this.remarkContainer = (android.widget.LinearLayout) bindings[0];
        // The tag was needed only to find the view during mapping, so it is cleared once the
        // reference is held.
        this.remarkContainer.setTag(null);
        this.remarkEditText = (com.velvovex.r2.commomview.ClearEditText) bindings[1];
        this.remarkEditText.setTag(null);
        // Stores this binding on the root view so that later bind or lookup calls on that view
        // return this instance.
        setRootTag(root);
        // Schedules a full bind before any model is set. With a null model the container is GONE,
        // the text field is disabled with null text, the hint size is 0 and the watcher is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit and is part of every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so plain assignment is enough to
                // refresh every view property.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits that executeBindings has not consumed yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 is the same id that setModel reports through notifyPropertyChanged. Any other id
        // returns false so the caller knows the value was not taken, and a non-matching object
        // passed with 113 fails the cast.
        if (113 == variableId) {
            setModel((com.velvovex.r2.model.OrderRemarkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.OrderRemarkModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 marks a replaced model. Every mask in executeBindings includes it, so a new
            // model causes all five observables to be re-read and their listeners to be moved to
            // the new fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 watcher, 1 editable, 2
        // orderRemarks, 3 visible, 4 hintTextSize. Each handler turns its slot into one dirty bit
        // from 0x1 to 0x10, and a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelWatcher((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 1 :
                return onChangeModelEditable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelOrderRemarks((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelHintTextSize((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelWatcher(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> orderRemarkWatcher, int fieldId) {
        // fieldId 0 is the id that simple observables such as ObservableField and
        // ObservableBoolean report from set(). Any other id is ignored and leaves the binding
        // clean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEditable(android.databinding.ObservableBoolean editable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOrderRemarks(android.databinding.ObservableField<java.lang.String> orderRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(android.databinding.ObservableBoolean visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHintTextSize(android.databinding.ObservableInt hintTextSize, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Reading and zeroing the bits together means a change that arrives while views are
            // being updated sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> modelWatcher = null;
        com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher modelWatcherGet = null;
        com.velvovex.r2.model.OrderRemarkModel model = this.mModel;
        boolean modelVisibleGet = false;
        boolean modelEditableGet = false;
        java.lang.String modelOrderRemarksGet = null;
        int modelHintTextSizeGet = 0;
        android.databinding.ObservableField<java.lang.String> modelOrderRemarks = null;
        android.databinding.ObservableInt modelHintTextSize = null;
        android.databinding.ObservableBoolean modelVisible = null;
        int viewOrderRemarkVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean modelEditable = null;

        // 0x7f is the union of all seven dirty bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, the watcher observable fires and sets 0x1. Because 0x1 & 0x61 is
            // non-zero, only this block and the matching setClearTextWatcher call run, and the
            // other four blocks and view updates are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.orderRemarkWatcher
                        modelWatcher = model.getOrderRemarkWatcher();
                    }
                    // Registering on every pass makes the listener follow a swapped-out
                    // observable, and passing null, when the model or its field is null, drops the
                    // old listener.
                    updateRegistration(0, modelWatcher);


                    if (modelWatcher != null) {
                        // read model.orderRemarkWatcher.get()
                        modelWatcherGet = modelWatcher.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.editable
                        modelEditable = model.getEditable();
                    }
                    updateRegistration(1, modelEditable);


                    if (modelEditable != null) {
                        // read model.editable.get()
                        modelEditableGet = modelEditable.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.orderRemarks
                        modelOrderRemarks = model.getOrderRemarks();
                    }
                    updateRegistration(2, modelOrderRemarks);


                    if (modelOrderRemarks != null) {
                        // read model.orderRemarks.get()
                        modelOrderRemarksGet = modelOrderRemarks.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.visible
                        modelVisible = model.getVisible();
                    }
                    updateRegistration(3, modelVisible);


                    if (modelVisible != null) {
                        // read model.visible.get()
                        modelVisibleGet = modelVisible.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // True maps to VISIBLE, and false maps to GONE, including when the model or
                    // field is null, so a hidden remark takes no layout space.
                    viewOrderRemarkVISIBLEViewGONE = ((modelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.hintTextSize
                        modelHintTextSize = model.getHintTextSize();
                    }
                    updateRegistration(4, modelHintTextSize);


                    if (modelHintTextSize != null) {
                        // read model.hintTextSize.get()
                        modelHintTextSizeGet = modelHintTextSize.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            this.remarkContainer.setVisibility(viewOrderRemarkVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.remarkEditText.setEnabled(modelEditableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so the
            // cursor does not jump while the user is typing in this field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEditText, modelOrderRemarksGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.remarkEditText.setHintTextSize(modelHintTextSizeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The watcher is applied through DataBindingAdapter, and it is null whenever the model
            // or its watcher field is null.
            DataBindingAdapter.setClearTextWatcher(this.remarkEditText, modelWatcherGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
