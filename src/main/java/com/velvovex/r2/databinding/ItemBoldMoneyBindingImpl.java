/*
 * Binds an ItemBoldMoneyModel's label and money strings to two text views inside a RelativeLayout.
 * Its label and money observables use registration slots 0 and 1 and dirty bits 0x1 and 0x2. A new
 * model sets 0x4 and invalidateAll sets 0x8. executeBindings snapshots and clears the bits,
 * re-reads the observables whose masks match, re-registers on them, and sets only the text views
 * whose masks matched.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemBoldMoneyBindingImpl extends ItemBoldMoneyBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemBoldMoneyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are collected: 0 is the root, 1 is the label text view and 2 is
        // moneyView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBoldMoneyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super gets 2 because that argument counts tracked observables (label and money), not
        // views.
        super(bindingComponent, root, 2
            , (com.velvovex.r2.commomview.StyleDinTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.moneyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so a full pass sets both texts.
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
        // Only variable id 13 is accepted, and other ids return false.
        if (13 == variableId) {
            setMoneyModel((com.velvovex.r2.model.ItemBoldMoneyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoneyModel(@Nullable com.velvovex.r2.model.ItemBoldMoneyModel MoneyModel) {
        // 0x4 is in both masks, so both texts refresh. A null model leaves both observables null,
        // so both texts are set to null.
        this.mMoneyModel = MoneyModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is label and slot 1 is money, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onMoneyChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLabelChanged(android.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications mark the field dirty.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMoneyChanged(android.databinding.ObservableField<java.lang.String> Money, int fieldId) {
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
        java.lang.String labelGet = null;
        java.lang.String moneyGet = null;
        com.velvovex.r2.model.ItemBoldMoneyModel moneyModel = mMoneyModel;
        android.databinding.ObservableField<java.lang.String> label = null;
        android.databinding.ObservableField<java.lang.String> money = null;

        // Clearing under the lock means changes that arrive during the bind set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8 | 0x4 | 0x1. Example: a label change sets 0x1, 0x1 & 0xd is nonzero, and
            // 0x1 & 0xe is 0, so money is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                if (moneyModel != null) {
                    // read moneyModel.label
                    label = moneyModel.getLabel();
                }
                // Slot 0 registration routes later label changes to onLabelChanged.
                updateRegistration(0, label);


                if (label != null) {
                    // read moneyModel.label.get()
                    labelGet = label.get();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2, so money is re-read after invalidateAll, a new model, or a
            // money change.
            if ((dirtyFlags & 0xeL) != 0) {

                if (moneyModel != null) {
                    // read moneyModel.money
                    money = moneyModel.getMoney();
                }
                updateRegistration(1, money);


                if (money != null) {
                    // read moneyModel.money.get()
                    moneyGet = money.get();
                }
            }
        }
        // money goes to moneyView (slot 2), and label goes to mboundView1 below.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, moneyGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moneyModel.label
        flag 1 (0x2L): moneyModel.money
        flag 2 (0x4L): moneyModel
        flag 3 (0x8L): null
    flag mapping end*/
}
