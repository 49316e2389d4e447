/*
 * Binds an ItemBindToExistClerkNone to a two-view row: a click listener on the root RelativeLayout
 * and a selected or normal checkbox drawable on the ImageView. Its two observables,
 * selectNullClick and selectNull, sit in registration slots 0 and 1 with dirty bits 0x1 and 0x2.
 * Replacing the variable sets 0x4, and invalidateAll sets 0x8. executeBindings snapshots and
 * clears the bits, re-reads the observables whose masks match, and updates only the affected view.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemBindtoexsitclerkNoneBindingImpl extends ItemBindtoexsitclerkNoneBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemBindtoexsitclerkNoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are collected: slot 0 is the root RelativeLayout and slot 1 is the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBindtoexsitclerkNoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the number of tracked observables, not the view count.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so one full pass rewrites the listener and
                // the drawable.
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
        // Only variable id 131 is accepted, and other ids return false.
        if (131 == variableId) {
            setClerkNone((com.velvovex.r2.model.ItemBindToExistClerkNone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClerkNone(@Nullable com.velvovex.r2.model.ItemBindToExistClerkNone ClerkNone) {
        // 0x4 is in both masks, so a new clerkNone refreshes both views. With null, the listener
        // becomes null and the checkbox shows checkboxnormal.
        this.mClerkNone = ClerkNone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the click-listener observable and slot 1 the boolean, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onSelectNullClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onSelectChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSelectNullClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> SelectNullClick, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications count as a change. Other property ids return false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSelectChanged(android.databinding.ObservableBoolean Select, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean selectGet = false;
        android.view.View.OnClickListener selectNullClickGet = null;
        android.graphics.drawable.Drawable selectDrawableGetMboundView0AndroidDrawableCheckboxselectedMboundView0AndroidDrawableCheckboxnormal = null;
        com.velvovex.r2.model.ItemBindToExistClerkNone clerkNone = mClerkNone;
        android.databinding.ObservableField<android.view.View.OnClickListener> selectNullClick = null;
        android.databinding.ObservableBoolean select = null;

        // Because the flags are cleared inside the lock, bits set while the bind runs start a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8 | 0x4 | 0x1, so the listener is re-read after invalidateAll, a new
            // variable, or a change to the click-listener observable.
            if ((dirtyFlags & 0xdL) != 0) {
                if (clerkNone != null) {
                    // read clerkNone.selectNullClick
                    selectNullClick = clerkNone.getSelectNullClick();
                }
                // Registering in slot 0 routes later changes of this observable to
                // onSelectNullClickChanged.
                updateRegistration(0, selectNullClick);


                if (selectNullClick != null) {
                    // read clerkNone.selectNullClick.get()
                    selectNullClickGet = selectNullClick.get();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2. Example: selectNull changes and onSelectChanged sets 0x2. 0x2
            // & 0xe is nonzero while 0x2 & 0xd is 0, so only the drawable is refreshed.
            if ((dirtyFlags & 0xeL) != 0) {

                if (clerkNone != null) {
                    // read clerkNone.selectNull
                    select = clerkNone.getSelectNull();
                }
                updateRegistration(1, select);


                if (select != null) {
                    // read clerkNone.selectNull.get()
                    selectGet = select.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(selectGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // pick the checkbox drawable for clerkNone.selectNull.get()
                    selectDrawableGetMboundView0AndroidDrawableCheckboxselectedMboundView0AndroidDrawableCheckboxnormal = android.support.v7.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), selectGet ? com.velvovex.r2.R.drawable.checkboxselected : com.velvovex.r2.R.drawable.checkboxnormal);
            }
        }
        // The listener goes on the root RelativeLayout, so a tap anywhere on the row reaches it.
        if ((dirtyFlags & 0xdL) != 0) {

            DataBindingAdapter.setOnClick(this.mboundView0, selectNullClickGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // If the observable is null, selectGet stays false and the drawable set here is
            // checkboxnormal.
            DataBindingAdapter.setImageDrawable(this.mboundView1, selectDrawableGetMboundView0AndroidDrawableCheckboxselectedMboundView0AndroidDrawableCheckboxnormal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clerkNone.selectNullClick
        flag 1 (0x2L): clerkNone.selectNull
        flag 2 (0x4L): clerkNone
        flag 3 (0x8L): null
        flag 4 (0x10L): clerkNone.selectNull.get() is false (checkboxnormal)
        flag 5 (0x20L): clerkNone.selectNull.get() is true (checkboxselected)
    flag mapping end*/
}
