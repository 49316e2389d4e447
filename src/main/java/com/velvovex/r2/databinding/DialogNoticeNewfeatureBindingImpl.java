/*
 * Puts the cancel and confirm click listeners of a NewFeatureNoticeDialogModel onto the dialog's
 * two TextViews. Replacing the model, or changing either observable listener field, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings swaps the flags for zero under the lock and
 * re-reads and re-registers only the dirty listener fields. It then hands each listener to
 * DataBindingAdapter.setOnClick. Bit meanings are listed in the flag mapping comment at the end of
 * the class.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogNoticeNewfeatureBindingImpl extends DialogNoticeNewfeatureBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, only views tagged for binding are collected: the root at index 0 and the
        // two TextViews at 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogNoticeNewfeatureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogNoticeNewfeatureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields can be watched: local id 0 for cancelClick and 1 for ensureClick.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xe, so a full invalidate reapplies both listeners.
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
        // Only variable id 108 is accepted and forwarded to setModel; other ids leave the binding
        // untouched and return false.
        if (108 == variableId) {
            setModel((com.velvovex.r2.model.NewFeatureNoticeDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velvovex.r2.model.NewFeatureNoticeDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so replacing the model re-reads both listener
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids match the updateRegistration slots in executeBindings; the casts rely
                // on those slots holding ObservableField of OnClickListener.
                return onChangeModelCancelClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeModelEnsureClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCancelClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelCancelClick, int fieldId) {
        // Only a whole-value notification (BR._all) marks cancelClick dirty; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnsureClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelEnsureClick, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together leaves any change made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<android.view.View.OnClickListener> modelCancelClick = null;
        android.view.View.OnClickListener modelCancelClickGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelEnsureClick = null;
        android.view.View.OnClickListener modelEnsureClickGet = null;
        com.velvovex.r2.model.NewFeatureNoticeDialogModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the cancelClick, model and invalidate-all bits. A change to ensureClick alone
            // gives 0x2, and 0x2 & 0xd = 0, so the cancel listener is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.cancelClick
                        modelCancelClick = model.getCancelClick();
                    }
                    // Registering null when there is no model releases the listener on the
                    // previous model's field.
                    updateRegistration(0, modelCancelClick);


                    // If the model or its field is null, the listener stays null and null is what
                    // setOnClick receives.
                    if (modelCancelClick != null) {
                        // read model.cancelClick.get()
                        modelCancelClickGet = modelCancelClick.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.ensureClick
                        modelEnsureClick = model.getEnsureClick();
                    }
                    updateRegistration(1, modelEnsureClick);


                    if (modelEnsureClick != null) {
                        // read model.ensureClick.get()
                        modelEnsureClickGet = modelEnsureClick.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView1, modelCancelClickGet);
        }
        // Runs for the ensureClick, model or invalidate-all bits (0xe); the confirm view gets
        // modelEnsureClickGet, which may be null.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView2, modelEnsureClickGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.cancelClick
        flag 1 (0x2L): model.ensureClick
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
