/*
 * Binds the share sheet. The model supplies click listeners for the session row, the timeline row
 * and the cancel text, and visibility flags for the two rows. Each of the five observables has its
 * own local slot, and a change in one of them, or a new model, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings takes the bits, reads only the observables whose masks match,
 * turns each visibility flag into VISIBLE or GONE, and then writes the matching views. With no
 * included layout, pending state and rebinding cover only this binding's own flags.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityShareBindingImpl extends ActivityShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: each of the four bound views is found by its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout sessionLayout;
    @NonNull
    private final android.widget.LinearLayout timeLineLayout;
    @NonNull
    private final android.widget.TextView cancelText;

    public ActivityShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, while mapBindings above fills four view slots; the two counts are
        // independent.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sessionLayout = (android.widget.LinearLayout) bindings[1];
        this.sessionLayout.setTag(null);
        this.timeLineLayout = (android.widget.LinearLayout) bindings[2];
        this.timeLineLayout.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[3];
        this.cancelText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidateAll bit 0x40 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40, so
                // this forces every read and write.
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
        // 103 is the variable id of the model
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.ShareActivityModel) variable);
        }
        else {
            // Ids other than 103 are not variables here; false reports them as unhandled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ShareActivityModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x20 is in all five read masks, so a new model re-reads every observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 timeline click, 1 timeline
        // visibility, 2 session click, 3 cancel click, 4 session visibility.
        switch (localFieldId) {
            case 0 :
                return onTimeLineClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onTimeLineVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSessionClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onSessionCancelClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onSessionVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onTimeLineClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ModelBtnTimeLineObField, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change an observable reports when set; it marks bit 0x1
            // and returns true so a rebind follows, while other ids return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTimeLineVisibleChanged(android.databinding.ObservableBoolean ModelBtnTimeLineVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Same pattern for the other slots, in slot order: 0x2, 0x4, 0x8, 0x10.
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSessionClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ModelBtnSessionObField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSessionCancelClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ModelBtnCancelObField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSessionVisibleChanged(android.databinding.ObservableBoolean ModelBtnSessionVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each write step below uses the same mask as its read block, so no view receives these
        // defaults unless its block ran; a null model then yields null listeners and GONE.
        android.view.View.OnClickListener btnSessionClickModelBtnSessionObFieldGet = null;
        int modelBtnTimeLineVisibleViewVISIBLEViewGONE = 0;
        int modelBtnSessionVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener btnCancelClickModelBtnCancelObFieldGet = null;
        android.view.View.OnClickListener btnTimeLineClickModelBtnTimeLineObFieldGet = null;
        com.velvovex.r2.model.ShareActivityModel model = this.model;
        boolean modelBtnTimeLineVisibleModelBtnSessionVisible = false;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelBtnTimeLineObField = null;
        android.databinding.ObservableBoolean modelBtnTimeLineVisible = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelBtnSessionObField = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelBtnCancelObField = null;
        android.databinding.ObservableBoolean modelBtnSessionVisible = null;

        // 0x7f covers flags 0 to 6; the branch bits from 0x80 to 0x400 are only set later in this
        // pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = btnTimeLineObField 0x1 | model 0x20 | invalidateAll 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read Model.btnTimeLineObField
                        modelBtnTimeLineObField = model.getBtnTimeLineObField();
                    }
                    // Moves the slot 0 listener onto the current observable, or drops it when it
                    // is null; each read block does the same for its own slot.
                    updateRegistration(0, modelBtnTimeLineObField);


                    if (modelBtnTimeLineObField != null) {
                        // read Model.btnTimeLineObField.get()
                        btnTimeLineClickModelBtnTimeLineObFieldGet = modelBtnTimeLineObField.get();
                    }
            }
            // 0x62 = btnTimeLineVisible 0x2 | model | invalidateAll; a missing model or field
            // leaves the flag false, so the row becomes GONE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read Model.btnTimeLineVisible
                        modelBtnTimeLineVisible = model.getBtnTimeLineVisible();
                    }
                    updateRegistration(1, modelBtnTimeLineVisible);


                    if (modelBtnTimeLineVisible != null) {
                        // read Model.btnTimeLineVisible.get()
                        modelBtnTimeLineVisibleModelBtnSessionVisible = modelBtnTimeLineVisible.get();
                    }
                // Records the branch taken in the local copy only: 0x100 for true, 0x80 for false.
                if((dirtyFlags & 0x62L) != 0) {
                    if(modelBtnTimeLineVisibleModelBtnSessionVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Model.btnTimeLineVisible.get() ? View.VISIBLE : View.GONE
                    modelBtnTimeLineVisibleViewVISIBLEViewGONE = ((modelBtnTimeLineVisibleModelBtnSessionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read Model.btnSessionObField
                        modelBtnSessionObField = model.getBtnSessionObField();
                    }
                    updateRegistration(2, modelBtnSessionObField);


                    if (modelBtnSessionObField != null) {
                        // read Model.btnSessionObField.get()
                        btnSessionClickModelBtnSessionObFieldGet = modelBtnSessionObField.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read Model.btnCancelObField
                        modelBtnCancelObField = model.getBtnCancelObField();
                    }
                    updateRegistration(3, modelBtnCancelObField);


                    if (modelBtnCancelObField != null) {
                        // read Model.btnCancelObField.get()
                        btnCancelClickModelBtnCancelObFieldGet = modelBtnCancelObField.get();
                    }
            }
            // 0x70 = btnSessionVisible 0x10 | model 0x20 | invalidateAll 0x40.
            if ((dirtyFlags & 0x70L) != 0) {
                    boolean modelBtnSessionVisibleGet = false;

                    if (model != null) {
                        // read Model.btnSessionVisible
                        modelBtnSessionVisible = model.getBtnSessionVisible();
                    }
                    updateRegistration(4, modelBtnSessionVisible);


                    if (modelBtnSessionVisible != null) {
                        // read Model.btnSessionVisible.get()
                        modelBtnSessionVisibleGet = modelBtnSessionVisible.get();
                    }
                // Likewise, 0x400 marks the true branch and 0x200 the false one, in the local copy
                // only.
                if((dirtyFlags & 0x70L) != 0) {
                    if(modelBtnSessionVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read Model.btnSessionVisible.get() ? View.VISIBLE : View.GONE
                    modelBtnSessionVisibleViewVISIBLEViewGONE = ((modelBtnSessionVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The session row gets its listener only when 0x1, 0x20 or 0x40 matched the read mask
        // 0x64.
        if ((dirtyFlags & 0x64L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.sessionLayout, btnSessionClickModelBtnSessionObFieldGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Example: btnSessionVisible set to false gives flags 0x10, which reads the flag, sets
            // branch bit 0x200 and applies GONE; 0x10 & 0x64 = 0, so the session listener is left
            // as it was.
            this.sessionLayout.setVisibility(modelBtnSessionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.timeLineLayout, btnTimeLineClickModelBtnTimeLineObFieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // GONE, unlike INVISIBLE, also removes the row from the layout.
            this.timeLineLayout.setVisibility(modelBtnTimeLineVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The cancel text has no visibility flag, so only its listener is bound.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.cancelText, btnCancelClickModelBtnCancelObFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnTimeLineObField
        flag 1 (0x2L): btnTimeLineVisible
        flag 2 (0x4L): btnSessionObField
        flag 3 (0x8L): btnCancelObField
        flag 4 (0x10L): btnSessionVisible
        flag 5 (0x20L): model
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): btnTimeLineVisible ? View.VISIBLE : View.GONE, false branch
        flag 8 (0x100L): btnTimeLineVisible ? View.VISIBLE : View.GONE, true branch
        flag 9 (0x200L): btnSessionVisible ? View.VISIBLE : View.GONE, false branch
        flag 10 (0x400L): btnSessionVisible ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
