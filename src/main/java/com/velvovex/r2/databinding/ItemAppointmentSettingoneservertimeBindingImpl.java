/*
 * Binds one service-time row, made of a category name TextView and an
 * AppointmentHourRotateCheckedView. Both are fed from an ItemAppointmentSettingOneServerTime whose
 * three observables (content change listener, project category name, server minutes) own bits 0 to
 * 2 of mDirtyFlags. setTime sets bit 3, and onFieldChange sets a property's own bit.
 * executeBindings then takes and clears the bits, re-reads the matching observables, moves its
 * listener registrations to them and writes the values to the views. Every mask also holds bit 3
 * and bit 4 (invalidate all), so a new time object or invalidateAll refreshes all three.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemAppointmentSettingoneservertimeBindingImpl extends ItemAppointmentSettingoneservertimeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mCategoryNameText;
    @NonNull
    private final com.velvovex.r2.view.AppointmentHourRotateCheckedView mHourView;

    public ItemAppointmentSettingoneservertimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 3 tagged views (root, category name, hour view) for the private
        // constructor. That constructor declares 3 observable slots, matching onFieldChange cases
        // 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentSettingoneservertimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCategoryNameText = (android.widget.TextView) bindings[1];
        this.mCategoryNameText.setTag(null);
        this.mHourView = (com.velvovex.r2.view.AppointmentHourRotateCheckedView) bindings[2];
        this.mHourView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 4 alone, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x10L;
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
        // Accepts only variable id 67, the same id setTime notifies; any other id returns false.
        if (67 == variableId) {
            setTime((com.velvovex.r2.model.ItemAppointmentSettingOneServerTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable com.velvovex.r2.model.ItemAppointmentSettingOneServerTime Time) {
        this.time = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentChangeListener((android.databinding.ObservableField<com.velvovex.r2.commomview.DataBindingRotateCheckedView.ContentChangeListener>) object, fieldId);
            case 1 :
                return onChangeProjectCategoryName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeServerMinutes((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentChangeListener(android.databinding.ObservableField<com.velvovex.r2.commomview.DataBindingRotateCheckedView.ContentChangeListener> ContentChangeListener, int fieldId) {
        // fieldId 0 signals a change of the whole value, and any other id is ignored with false.
        // The two handlers below keep the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProjectCategoryName(android.databinding.ObservableField<java.lang.String> ProjectCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerMinutes(android.databinding.ObservableInt ServerMinutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change notified during the pass keeps its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.commomview.DataBindingRotateCheckedView.ContentChangeListener modelContentChangeListenerGet = null;
        com.velvovex.r2.model.ItemAppointmentSettingOneServerTime time = this.time;
        android.databinding.ObservableInt modelServerMinutes = null;
        java.lang.String modelProjectCategoryNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelProjectCategoryName = null;
        android.databinding.ObservableField<com.velvovex.r2.commomview.DataBindingRotateCheckedView.ContentChangeListener> modelContentChangeListener = null;
        int modelServerMinutesGet = 0;

        // 0x1f covers bits 0 to 4, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined, so the listener is re-read on invalidate all, on
            // a new time object, or on its own change. For example, a serverMinutes change alone
            // gives a snapshot of 0x4, which hits only 0x1c, so only setServerMinutes runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read time.contentChangeListener
                    modelContentChangeListener = null;
                if (time != null) {
                    // read time.contentChangeListener
                    modelContentChangeListener = time.getContentChangeListener();
                }
                updateRegistration(0, modelContentChangeListener);


                if (modelContentChangeListener != null) {
                    // read time.contentChangeListener.get()
                    modelContentChangeListenerGet = modelContentChangeListener.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read time.projectCategoryName
                    modelProjectCategoryName = null;
                if (time != null) {
                    // read time.projectCategoryName
                    modelProjectCategoryName = time.getProjectCategoryName();
                }
                updateRegistration(1, modelProjectCategoryName);


                if (modelProjectCategoryName != null) {
                    // read time.projectCategoryName.get()
                    modelProjectCategoryNameGet = modelProjectCategoryName.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read time.serverMinutes
                    modelServerMinutes = null;
                if (time != null) {
                    // read time.serverMinutes
                    modelServerMinutes = time.getServerMinutes();
                }
                // Passing null, as happens with no time object, removes the listener from the
                // observable registered in slot 2 before.
                updateRegistration(2, modelServerMinutes);


                // serverMinutes is an ObservableInt, so without a time object or observable the
                // hour view is given 0 minutes.
                if (modelServerMinutes != null) {
                    // read time.serverMinutes.get()
                    modelServerMinutesGet = modelServerMinutes.get();
                }
            }
        }
        // Each write uses the same mask as its read, so a property that was not read keeps its
        // view untouched instead of being overwritten with a default.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCategoryNameText, modelProjectCategoryNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mHourView.setServerMinutes(modelServerMinutesGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mHourView.setContentChangeListener(modelContentChangeListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time.contentChangeListener
        flag 1 (0x2L): time.projectCategoryName
        flag 2 (0x4L): time.serverMinutes
        flag 3 (0x8L): time
        flag 4 (0x10L): null
    flag mapping end*/
}
