/*
 * Keeps the layout's root TextView showing the group title held in an ObservableField on the item
 * model. setItemModel and the field's listener only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of the bits, subscribes to the current model's field and
 * writes its value into the view. mDirtyFlags starts all ones, and the constructor narrows it to
 * the full-refresh bit, so the first pass always writes the text.
 */
package com.velvovex.r2.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SearchMemberGroupItemBindingImpl extends SearchMemberGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public SearchMemberGroupItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one bound view, and with no includes or id map the root TextView
        // lands at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchMemberGroupItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the title field.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone means full refresh; executeBindings tests against 0x7, so this bit or
                // either other bit leads to the same re-read.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (40 == variableId) {
            setItemModel((com.velvovex.r2.model.SearchMemberGroupItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.velvovex.r2.model.SearchMemberGroupItemModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            // 0x2 forces the title to be re-read from the new model, since the listener still sits
            // on the old model's field until executeBindings moves it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered in executeBindings, so every other local id
                // falls through to false.
                return onChangeGroupTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupTitle(android.databinding.ObservableField<java.lang.String> GroupTitle, int fieldId) {
        // ObservableField reports a set with property id 0; other ids do not mark anything dirty.
        if (fieldId == 0) {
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
            // Copying and clearing the bits inside the lock means a change arriving mid-bind sets
            // fresh bits for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> GroupTitleObservablefieldString = null;
        com.velvovex.r2.model.SearchMemberGroupItemModel itemModel = this.itemModel;
        java.lang.String GroupTitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (itemModel != null) {
                    // read itemModel.GroupTitle
                    GroupTitleObservablefieldString = itemModel.getGroupTitle();
                }
                // Re-registering on every pass moves slot 0's listener to the current field; a
                // null model clears the slot and the view is then given null text.
                updateRegistration(0, GroupTitleObservablefieldString);


                if (GroupTitleObservablefieldString != null) {
                    // read itemModel.GroupTitle.get()
                    GroupTitleGet = GroupTitleObservablefieldString.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, GroupTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.GroupTitle
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
