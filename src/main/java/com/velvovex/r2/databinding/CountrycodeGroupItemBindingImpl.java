/*
 * Shows the letter of a CountryCodeGroupModel in the single TextView of a RelativeLayout row. A
 * new model or a change to the letter ObservableField sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings clears the bits under the lock, re-registers on model.letter and sets
 * the text. With only three flag bits, every one of them triggers that single read and update.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.model.CountryCodeGroupModel;

public class CountrycodeGroupItemBindingImpl extends CountrycodeGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The only view that gets a value; the root layout is mapped but left unchanged.
     */
    @NonNull
    private final TextView mboundView1;

    // flag mapping
    //   bit 0 = flag letter
    //   bit 1 = flag model
    //   bit 2 = flag  null
    private long mDirtyFlags = -1;

    public CountrycodeGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views: the RelativeLayout at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CountrycodeGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the letter field.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean handled;
        if (103 == variableId) {
            setModel((CountryCodeGroupModel) viewModel);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setModel(@Nullable CountryCodeGroupModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Marks the model bit; null is accepted and leads to a null letter text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int branchOfField) {
        switch (localFieldId) {
            case 0: {
                return onLetterChanged((ObservableField) object, branchOfField);
            }
        }
        return false;
    }

    /**
     * Only branch 0 marks the letter bit and asks for a rebind.
     */
    private boolean onLetterChanged(ObservableField<String> objLetterChanged, int branchOfField) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a letter change during this pass is kept for the next.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CountryCodeGroupModel model = mModel;
        String letterGet = null;
        ObservableField<String> letter = null;

        // 0x7 is all three bits, so any pending flag re-reads the letter; there is no narrower
        // mask.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // The field is read directly; replacing model.letter with a new object is only
                    // seen after the model is set again or all is invalidated.
                    letter = model.letter;
                }
                updateRegistration(0, letter);

                if (letter != null) {
                    letterGet = letter.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, letterGet);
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
            // Sets only the full-refresh bit, which 0x7 includes, and schedules the rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
