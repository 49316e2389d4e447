/*
 * Keeps the single TextView of the group row in step with siftGroupModel.content. Three events
 * each set one bit in mDirtyFlags and ask for a rebind: setting the model, a change in the content
 * field, and invalidateAll. executeBindings then takes and clears those bits under the object
 * lock, re-registers on the current content field and writes its text. hasPendingBindings reports
 * whether any bit is still waiting.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.model.SiftMembersGroupModel;

/**
*  An Impl version of SiftmembersGroupItemBinding.
 */
public class SiftmembersGroupItemBindingImpl extends SiftmembersGroupItemBinding  {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings finds both views
     * by their tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    // Dirty Flag
    private  long mDirtyFlags = -1L;


    public SiftmembersGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SiftmembersGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, which executeBindings uses for the content field.
        super(bindingComponent, root, 1
            );

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);

        // Marks the binding dirty so the first executeBindings sets the text even if no model is
        // ever set.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because executeBindings tests
                // the mask 0x7.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 103 is handled, and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (103 == variableId) {
            setSiftGroupModel((SiftMembersGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSiftGroupModel(@Nullable SiftMembersGroupModel SiftGroupModel) {
        this.siftGroupModel = SiftGroupModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property observers are told first. The view itself changes only in the later
        // executeBindings.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(ObservableField<String> Content, int fieldId) {
        // Only a whole-field change (BR._all) sets bit 0x1. Returning true lets the base class
        // schedule the rebind.
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Bits are copied and zeroed under one lock. A change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        SiftMembersGroupModel currentViewModelSiftGroupModel = siftGroupModel;
        // siftGroupModel.content
        ObservableField<String> currentViewModelSiftGroupModelContentGet = null;
        // siftGroupModel.content.get()
        String currentViewModelSiftGroupModelContentGetJavaLangObjectNull = null;

        // Mask 0x7 covers the content, model and invalidate bits, so any of them re-reads the
        // text. Example: setSiftGroupModel(null) sets 0x2, the field stays null, registration 0 is
        // dropped and the TextView gets null text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (currentViewModelSiftGroupModel != null) {
                    currentViewModelSiftGroupModelContentGet = currentViewModelSiftGroupModel.content;
                }
                // Re-registering on every pass moves the listener to the current model's field.
                // After this, changes to a replaced model's field no longer reach this row.
                updateRegistration(0, currentViewModelSiftGroupModelContentGet);


                if (currentViewModelSiftGroupModelContentGet != null) {
                    currentViewModelSiftGroupModelContentGetJavaLangObjectNull = currentViewModelSiftGroupModelContentGet.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, currentViewModelSiftGroupModelContentGetJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): siftGroupModel.content
        flag 1 (0x2L): siftGroupModel
        flag 2 (0x4L): null
        flag mapping end*/
}
