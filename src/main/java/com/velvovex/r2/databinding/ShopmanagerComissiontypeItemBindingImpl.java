/*
 * Binds a commission type row: a RelativeLayout root with two TextViews and the base type's
 * CheckBox, showing the model's name and desc strings and its checked flag. Each of the three
 * observables has a slot and a dirty bit (0x1 name, 0x2 checked, 0x4 desc); 0x8 marks a model swap
 * and 0x10 a full refresh. Listeners and setModel only set bits. executeBindings reads the model's
 * fields directly and updates only the views whose masks match.
 */
package com.velvovex.r2.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ShopmanagerComissiontypeItemBindingImpl extends ShopmanagerComissiontypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShopmanagerComissiontypeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: root at 0, the TextViews at 1 and 2, and the CheckBox at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopmanagerComissiontypeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, for name, checked and desc; bindings[3] is handed to the base
        // class, which stores it as checkBox.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            );
        this.checkBox.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks, so a full refresh rewrites both texts and the
                // checkbox.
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
        // Only id 103 is accepted; other ids return false.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.ShopManagerCommissionTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ShopManagerCommissionTypeModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x8 is part of every mask, so all three values are re-read from the new model and
            // their listeners moved to its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match executeBindings: 0 name, 1 checked, 2 desc.
        switch (localFieldId) {
            case 0 :
                return onChangeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecked(android.databinding.ObservableBoolean Checked, int fieldId) {
        // checked is an ObservableBoolean, but as with the string fields only property id 0 counts
        // as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesc(android.databinding.ObservableField<java.lang.String> Desc, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so a change during the pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String NameDescGet = null;
        java.lang.String NameGet = null;
        boolean CheckedGet = false;
        com.velvovex.r2.model.ShopManagerCommissionTypeModel model = this.model;
        ObservableField<java.lang.String> descObservablefieldString = null;
        ObservableField<java.lang.String> nameObservablefieldString = null;
        ObservableBoolean checkedObservableboolean = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is name's bit 0x1 plus 0x8 and 0x10. Example: if only checked fired, flags are
            // 0x2, and 0x2 & 0x19 and 0x2 & 0x1c are both 0 while 0x2 & 0x1a is not. So only the
            // checkbox is read and set.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (model != null) {
                        // read model.Name
                        nameObservablefieldString = model.name;
                    }
                    updateRegistration(0, nameObservablefieldString);


                    if (nameObservablefieldString != null) {
                        // read model.Name.get()
                        NameGet = nameObservablefieldString.get();
                    }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (model != null) {
                        // read model.Checked
                        checkedObservableboolean = model.checked;
                    }
                    updateRegistration(1, checkedObservableboolean);


                    // With a null model or null observable, CheckedGet stays false and the
                    // checkbox is unchecked.
                    if (checkedObservableboolean != null) {
                        // read model.Checked.get()
                        CheckedGet = checkedObservableboolean.get();
                    }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {

                    if (model != null) {
                        // read model.Desc
                        descObservablefieldString = model.desc;
                    }
                    updateRegistration(2, descObservablefieldString);


                    if (descObservablefieldString != null) {
                        // read model.Desc.get()
                        NameDescGet = descObservablefieldString.get();
                    }
            }
        }
        // Setters use the same masks as the reads, so defaults such as false or null reach only
        // views whose source was re-read.
        if ((dirtyFlags & 0x1aL) != 0) {

            // This only pushes checked into the CheckBox; nothing here copies a user's toggle back
            // into the model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, CheckedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, NameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, NameDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.Name
        flag 1 (0x2L): model.Checked
        flag 2 (0x4L): model.Desc
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
