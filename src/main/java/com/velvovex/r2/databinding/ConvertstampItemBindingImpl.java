/*
 * Shows a ConvertStampItemModel in a RelativeLayout row with two TextViews, label in the first and
 * projectName in the second. A change to either ObservableField, or a new model, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings clears the bits under the lock, reads
 * model.label and model.projectName as fields, re-registers on them and sets the text. Model bit
 * 0x4 and full-refresh bit 0x8 are in every mask.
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

import com.velvovex.r2.model.ConvertStampItemModel;

public class ConvertstampItemBindingImpl extends ConvertstampItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Receives the label text; mboundView2 below receives the project name.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // flag mapping
    //   bit 0 = flag label
    //   bit 1 = flag projectName
    //   bit 2 = flag model
    //   bit 3 = flag  null
    private long mDirtyFlags = -1;

    public ConvertstampItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConvertstampItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 label, 1 projectName.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean handled;
        if (103 == variableId) {
            setModel((ConvertStampItemModel) viewModel);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setModel(@Nullable ConvertStampItemModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // A null model is accepted and passes null for both texts on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int branchOfField) {
        // Slot ids match updateRegistration below; only branch 0 of each field marks its bit and
        // returns true.
        switch (localFieldId) {
            case 0: {
                return onLabelChanged((ObservableField) object, branchOfField);
            }
            case 1: {
                return onProjectNameChanged((ObservableField) object, branchOfField);
            }
        }
        return false;
    }

    private boolean onLabelChanged(ObservableField<String> objLabelChanged, int branchOfField) {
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
    private boolean onProjectNameChanged(ObservableField<String> objProjectNameChanged, int branchOfField) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a change during this pass stays queued for the next.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String labelGet = null;
        ConvertStampItemModel model = mModel;
        String projectNameGet = null;
        String shared = null;
        ObservableField<String> label = null;
        ObservableField<String> projectName = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is label, model and full refresh. A projectName change alone (0x2) gives 0x2
                // & 0xd = 0, so the label is not re-read or re-set.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // The field is read directly and the listener sits on the ObservableField
                        // object, so assigning a new object to model.label goes unseen until the
                        // model is set again or all is invalidated.
                        label = model.label;
                    }
                    updateRegistration(0, label);

                    if (label != null) {
                        labelGet = label.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        projectName = model.projectName;
                    }
                    updateRegistration(1, projectName);

                    if (projectName != null) {
                        projectNameGet = projectName.get();
                    }
                    // shared holds the project name, null when the model or its field is null.
                    shared = projectNameGet;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Guarded by the same mask as the read, so the text is only set when labelGet was just
            // read.
            TextViewBindingAdapter.setText(this.mboundView1, labelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, shared);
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
            // 0x8 alone selects both updates, so assigning it rather than OR-ing loses nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
