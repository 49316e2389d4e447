/*
 * Keeps one DataBindingCheckableClerkTextView in step with a CheckableClerkTextViewModel. Setting
 * the model, or a change in one of its four observables (gray, checkable, checked, clerk data),
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads only the values whose masks match, moves its listeners onto the
 * current observables and pushes the values to the view. The model bit 0x10 and the full-refresh
 * bit 0x20 are in every mask, so either one refreshes all five view properties.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.commomview.DataBindingCheckableClerkTextView;
import com.velvovex.r2.bean.ClerkData;
import com.velvovex.r2.model.CheckableClerkTextViewModel;

public class ComponentCheckableClerktextviewBindingImpl extends ComponentCheckableClerktextviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view of the layout, taken from bindings[0]; every value executeBindings produces is
     * applied to it.
     */
    @NonNull
    private final DataBindingCheckableClerkTextView mboundView0;

    // flag mapping
    //   bit 0 = flag gray
    //   bit 1 = flag checkable
    //   bit 2 = flag checked
    //   bit 3 = flag clerkData
    //   bit 4 = flag model
    //   bit 5 = flag  null
    private long mDirtyFlags = -1;

    /**
     * mapBindings finds the one bound view, with no included layouts and no views kept only by id,
     * and returns the array the private constructor reads.
     */
    public ComponentCheckableClerktextviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ComponentCheckableClerktextviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, ids 0 to 3, matching the cases in onFieldChange and the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (DataBindingCheckableClerkTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with 0x20 and schedules a rebind, so the first
        // executeBindings applies every property.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean handled;
        // Only variable id 19 is taken; any other id returns false and the value is ignored. A
        // non-null value of another type fails the cast below.
        if (19 == variableId) {
            setModel((CheckableClerkTextViewModel) viewModel);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setModel(@Nullable CheckableClerkTextViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Model bit 0x10 is in every mask used by executeBindings, so a new model, or null,
            // re-reads and re-applies all five properties.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int branchOfField) {
        // localFieldId is the slot given to updateRegistration: 0 gray, 1 checkable, 2 checked, 3
        // clerk data. True asks for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return onGrayChanged((ObservableBoolean) object, branchOfField);
            }
            case 1: {
                return onCheckableChanged((ObservableBoolean) object, branchOfField);
            }
            case 2: {
                return onCheckedChanged((ObservableBoolean) object, branchOfField);
            }
            case 3: {
                return onClerkDataChanged((ObservableField) object, branchOfField);
            }
        }
        return false;
    }

    private boolean onGrayChanged(ObservableBoolean objGrayChanged, int branchOfField) {
        // Only branch 0 marks the gray bit; other branches report no change. The other three
        // handlers follow the same pattern with their own bit.
        switch (branchOfField) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    private boolean onCheckableChanged(ObservableBoolean objCheckableChanged, int branchOfField) {
        switch (branchOfField) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    private boolean onCheckedChanged(ObservableBoolean objCheckedChanged, int branchOfField) {
        switch (branchOfField) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    private boolean onClerkDataChanged(ObservableField<ClerkData> objClerkDataChanged, int branchOfField) {
        switch (branchOfField) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the same lock the setters and handlers use, so a change
            // arriving during this pass sets a fresh bit for the next pass instead of being
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean javaLangBooleanGet = false;
        boolean shared = false;
        CheckableClerkTextViewModel model = this.model;
        ObservableBoolean mChecked = null;
        boolean javaLangBooleanGet1 = false;
        DataBindingCheckableClerkTextView.CheckedChangeListener checkChangeListener = null;
        ObservableBoolean mCheckable = null;
        ObservableField<ClerkData> clerkData = null;
        ObservableBoolean gray = null;
        ClerkData clerkDataGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is gray, model and full refresh. A change to checked alone gives 0x4 & 0x31 =
            // 0, so gray is neither re-read nor re-applied.
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    gray = model.isGray();
                }
                // Moves slot 0's listener to the current gray observable, or drops it when the
                // model or observable is null, so later changes reach onGrayChanged.
                updateRegistration(0, gray);
                if (gray != null) {
                    javaLangBooleanGet = gray.get();
                }
            }
            // The listener is a plain value, not an observable, so only a new model or a full
            // refresh re-reads it.
            if ((dirtyFlags & 0x30L) != 0) {
                if (model != null) {
                    checkChangeListener = model.getCheckChangeListener();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (model != null) {
                    mCheckable = model.getCheckable();
                }
                updateRegistration(1, mCheckable);
                if (mCheckable != null) {
                    shared = mCheckable.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (model != null) {
                    mChecked = model.isChecked();
                }
                updateRegistration(2, mChecked);
                if (mChecked != null) {
                    javaLangBooleanGet1 = mChecked.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (model != null) {
                    clerkData = model.getClerkData();
                }
                updateRegistration(3, clerkData);
                if (clerkData != null) {
                    clerkDataGet = clerkData.get();
                }
            }
        }
        // Each view update uses the same mask as its read above, so a property is only pushed when
        // its value was just re-read.
        if ((dirtyFlags & 0x32L) != 0) {
            // The checkable flag drives clickability.
            this.mboundView0.setClickable(shared);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView0.setChecked(javaLangBooleanGet1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView0.setCheckedChangeListener(checkChangeListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // clerkDataGet is null when the model or its field is null, and is passed on
            // unchanged.
            this.mboundView0.setClerkBean(clerkDataGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView0.setGray(javaLangBooleanGet);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR loses nothing, since 0x20 alone already selects every
            // update in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
