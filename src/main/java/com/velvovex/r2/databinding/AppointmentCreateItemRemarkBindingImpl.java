/*
 * Binds an ItemAppointmentRemarkModel to a remark row: the model's remark text and TextWatcher go
 * to an EditText, and its lengthStr goes to a TextView. Each of the three ObservableFields is
 * registered under its own slot, and a set() on one ORs its bit into mDirtyFlags and requests a
 * rebind; setModel sets the model bit. executeBindings takes and clears the bits, then re-reads
 * and rewrites only the views whose masks match. No include exists, so there is no child binding
 * to invalidate, check or execute.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class AppointmentCreateItemRemarkBindingImpl extends AppointmentCreateItemRemarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all three views come from binding tags, with slot 0
        // the root, 1 remarkEdit and 2 lengthText.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText remarkEdit;

    public AppointmentCreateItemRemarkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppointmentCreateItemRemarkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, 0 remark, 1 remarkWatcher and 2 lengthStr, matching bits 0x1, 0x2
        // and 0x4.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkEdit = (android.widget.EditText) bindings[1];
        this.remarkEdit.setTag(null);
        this.lengthText.setTag(null);
        setRootTag(root);
        // The initial all-ones mDirtyFlags is replaced here by 0x10 before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 4, which every mask in executeBindings() contains.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own flags count, because this layout holds no child binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot N sets bit 1<<N when fieldId is 0, the whole-value change from set(); other ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRemarkWatcher((android.databinding.ObservableField<android.text.TextWatcher>) object, fieldId);
            case 2 :
                return onChangeLengthStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemark(android.databinding.ObservableField<java.lang.String> Remark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemarkWatcher(android.databinding.ObservableField<android.text.TextWatcher> RemarkWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLengthStr(android.databinding.ObservableField<java.lang.String> LengthStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is also the id that setModel passes to notifyPropertyChanged; other ids return false.
        if (64 == variableId) {
            setModel((com.velvovex.r2.model.ItemAppointmentRemarkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ItemAppointmentRemarkModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a set() arriving during the pass marks
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.ItemAppointmentRemarkModel model = this.model;
        android.databinding.ObservableField<java.lang.String> modelRemark = null;
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterSetTextModelRemark = null;
        android.text.TextWatcher androidDatabindingAdaptersTextViewBindingAdapterSetTextWatcherModelRemarkWatcher = null;
        android.databinding.ObservableField<android.text.TextWatcher> modelRemarkWatcher = null;
        android.databinding.ObservableField<java.lang.String> modelLengthStr = null;
        java.lang.String modelLengthStrGet = null;

        // 0x1f covers every bit, and each inner mask is the field's bit plus 0x18 (model and full
        // rebind): remark 0x19, watcher 0x1a, lengthStr 0x1c.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.remark
                        modelRemark = model.getRemark();
                    }
                    // Re-registering on each model change moves the slot-0 listener to the model's
                    // current remark field, or drops it when the model is null.
                    updateRegistration(0, modelRemark);


                    if (modelRemark != null) {
                        // read model.remark.get()
                        androidDatabindingAdaptersTextViewBindingAdapterSetTextModelRemark = modelRemark.get();
                    }
                }


                if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        // read model.remarkWatcher
                        modelRemarkWatcher = model.getRemarkWatcher();
                    }
                    updateRegistration(1, modelRemarkWatcher);


                    if (modelRemarkWatcher != null) {
                        // read model.remarkWatcher.get()
                        androidDatabindingAdaptersTextViewBindingAdapterSetTextWatcherModelRemarkWatcher = modelRemarkWatcher.get();
                    }
                }


                // Example: a set() on lengthStr alone gives dirtyFlags 0x4, so only 0x1c matches,
                // only lengthText is rewritten, and remarkEdit's text and watcher stay as they
                // are.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.lengthStr
                        modelLengthStr = model.getLengthStr();
                    }
                    updateRegistration(2, modelLengthStr);


                    if (modelLengthStr != null) {
                        // read model.lengthStr.get()
                        modelLengthStrGet = modelLengthStr.get();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Text and watcher reach the same remarkEdit under separate masks, so a remark change
            // does not re-apply the watcher, nor the reverse.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, androidDatabindingAdaptersTextViewBindingAdapterSetTextModelRemark);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setTextChangeWatcher(this.remarkEdit, androidDatabindingAdaptersTextViewBindingAdapterSetTextWatcherModelRemarkWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With a null model, modelLengthStrGet stays null and is still passed to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lengthText, modelLengthStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.remark
        flag 1 (0x2L): model.remarkWatcher
        flag 2 (0x4L): model.lengthStr
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
