/*
 * Binds an ItemPayTypeEntryModel to an entry row: the model's name observable drives the text of
 * nameText and its click observable supplies the root layout's click listener. setModel and the
 * two change handlers only set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears those bits, re-registers listeners on the current observables and updates only the
 * affected views.
 */
package com.velvovex.r2.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.model.ItemPayTypeEntryModel;

public class ItemPaytypeEntryBindingImpl extends ItemPaytypeEntryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found through layout tags, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;

    public ItemPaytypeEntryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPaytypeEntryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: slot 0 for name and slot 1 for click,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which both masks include, so the first pass fills both views.
        invalidateAll();
    }
    /**
     * fieldId 0 means the name value changed; setting bit 0x1 under the lock and returning true
     * schedules a rebind, other ids are ignored.
     */
    private boolean onChangeName(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClick(ObservableField<android.view.View.OnClickListener> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField<String>) variable, fieldId);
            case 1 :
                return onChangeClick((ObservableField<android.view.View.OnClickListener>) variable, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 103, the id setModel announces, is accepted; others return false.
        if (103 == variableId) {
            setModel((ItemPayTypeEntryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemPayTypeEntryModel model) {
        this.entryModel = model;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model, or null, refreshes the name and the click
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means changes arriving mid-pass
        // start another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ItemPayTypeEntryModel modelObject = entryModel;
        java.lang.String payTypeEntryNameGet = null;
        android.view.View.OnClickListener payTypeEntryClickGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd = name 0x1 + model 0x4 + invalidate 0x8; a null model or observable writes
                // null text.
                if ((dirtyFlags & 0xdL) != 0) {
                        android.databinding.ObservableField<java.lang.String> payTypeEntryName = null;

                        if (modelObject != null) {
                            // read modelObject.name
                            payTypeEntryName = modelObject.getName();
                        }
                    // Called even with null so the listener is removed from the previous model's
                    // observable.
                    updateRegistration(0, payTypeEntryName);


                        if (payTypeEntryName != null) {
                            // read modelObject.name.get()
                            payTypeEntryNameGet = payTypeEntryName.get();
                        }
                }
                // 0xe = click 0x2 + model 0x4 + invalidate 0x8.
                if ((dirtyFlags & 0xeL) != 0) {
                        android.databinding.ObservableField<android.view.View.OnClickListener> payTypeEntryClick = null;

                        if (modelObject != null) {
                            // read modelObject.click
                            payTypeEntryClick = modelObject.getClick();
                        }
                    updateRegistration(1, payTypeEntryClick);


                        if (payTypeEntryClick != null) {
                            // read modelObject.click.get()
                            payTypeEntryClickGet = payTypeEntryClick.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The whole row is the click target; a null listener is passed through as read.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.rootLayout, payTypeEntryClickGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, payTypeEntryNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelObject.name
        flag 1 (0x2L): modelObject.click
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts all ones, so the binding reports pending work until its first pass.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x8, which both masks include, forcing a full refresh on the
            // next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
