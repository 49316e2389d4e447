/*
 * Puts three click listeners from an AccountCreateAndUpgradeDialogModel on the dialog's views and
 * keeps them current. setModel, and changes to each of the three observable listener fields, OR a
 * bit into mDirtyFlags and request a rebind. executeBindings takes those bits and clears them
 * under the lock, then re-reads and re-registers only the affected fields. Last, it sets the
 * listeners on the matching views. The instruction listener goes to two views, the plain View and
 * its TextView.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.AccountCreateAndUpgradeDialogModel;
import com.zhy.autolayout.AutoFrameLayout;

@SuppressWarnings({"TryWithIdenticalCatches", "deprecation", "unchecked", "RedundantCast"})
public class DialogAccountcreateupgradeBindingImpl extends DialogAccountcreateupgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only id_content is mapped by id, to slot 5, which becomes the inherited contentView; the
        // other five slots come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_content, 5);
    }

    // views
    @NonNull
    private final AutoFrameLayout mboundView0;
    @NonNull
    private final TextView updateTextView;
    @NonNull
    private final TextView createTextView;
    @NonNull
    private final View instructionView;
    @NonNull
    private final TextView instructionTextView;
    // Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
    private long mDirtyFlags = -1L;

    public DialogAccountcreateupgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root frame layout, 1 the update text, 2 the create text, 3 the
        // instruction view, 4 the instruction text, 5 the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogAccountcreateupgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 updateClick, 1 createClick, 2 instructionClick.
        super(bindingComponent, root, 3
                , (TextView) bindings[5]);
        this.mboundView0 = (AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateTextView = (TextView) bindings[1];
        this.updateTextView.setTag(null);
        this.createTextView = (TextView) bindings[2];
        this.createTextView.setTag(null);
        this.instructionView = (View) bindings[3];
        this.instructionView.setTag(null);
        this.instructionTextView = (TextView) bindings[4];
        this.instructionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask that executeBindings uses (0x19, 0x1a, 0x1c), so this
            // one assignment makes every listener be re-read and set again.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 1 and casts to the model type, so any other object for that id
        // throws ClassCastException; any other id returns false.
        if (1 == variableId) {
            setModel((AccountCreateAndUpgradeDialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable AccountCreateAndUpgradeDialogModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read all three fields, even when the new model is the
            // same object or null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings; returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeUpdateClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 1:
                return onChangeCreateClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 2:
                return onChangeInstructionClick((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUpdateClick(ObservableField<View.OnClickListener> Model, int fieldId) {
        // Only field id 0, the id ObservableField reports on set(), marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCreateClick(ObservableField<View.OnClickListener> Model, int fieldId) {
        // Same pattern with bit 0x2, which executeBindings turns into a new listener on
        // createTextView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInstructionClick(ObservableField<View.OnClickListener> Model, int fieldId) {
        // Bit 0x4 makes the listener on both instructionView and instructionTextView be set again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change made during the pass sets new bits for
        // the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelUpdateClickGet = null;
        android.view.View.OnClickListener modelCreateClickGet = null;
        android.view.View.OnClickListener modelInstructionClickGet = null;
        AccountCreateAndUpgradeDialogModel model = this.model;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelUpdateClick = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelCreateClick = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelInstructionClick = null;

        // 0x1f covers all five bits; each inner block tests its own field bit together with 0x8
        // (model) and 0x10 (invalidate).
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: setModel alone gives 0x8. 0x8 & 0x19, 0x1a and 0x1c are each nonzero, so
            // all three fields are read from the new model.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.updateClick
                    modelUpdateClick = model.updateClick;
                }
                // Moves slot 0's listener onto the current observable, or to none when it is null,
                // so a later set() reaches onChangeUpdateClick.
                updateRegistration(0, modelUpdateClick);


                if (modelUpdateClick != null) {
                    // read model.updateClick.get()
                    modelUpdateClickGet = modelUpdateClick.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.createClick
                    modelCreateClick = model.createClick;
                }
                updateRegistration(1, modelCreateClick);


                if (modelCreateClick != null) {
                    // read model.createClick.get()
                    modelCreateClickGet = modelCreateClick.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.instructionClick
                    modelInstructionClick = model.instructionClick;
                }
                updateRegistration(2, modelInstructionClick);


                if (modelInstructionClick != null) {
                    // read model.instructionClick.get()
                    modelInstructionClickGet = modelInstructionClick.get();
                }
            }
        }
        // With no model, each listener local stays null, and null is what gets passed to the
        // views.
        if ((dirtyFlags & 0x19L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setClickListener(this.updateTextView, modelUpdateClickGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setClickListener(this.createTextView, modelCreateClickGet);
        }
        // Example: a change to instructionClick alone gives 0x4, which passes only this test, so
        // the update and create listeners are left as they are.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setClickListener(this.instructionView, modelInstructionClickGet);
            com.velvovex.r2.databinding.DataBindingAdapter.setClickListener(this.instructionTextView, modelInstructionClickGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model.updateClick
        flag 1 (0x2L): model.createClick
        flag 2 (0x4L): model.instructionClick
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
