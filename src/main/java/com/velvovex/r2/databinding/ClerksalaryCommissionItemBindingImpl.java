/*
 * Binds a ClerkSalaryCommissionItemModel to two text views: rateText shows model.rate and
 * moneyText shows model.money. A setModel call or a change in either observable sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock.
 * It re-reads and re-registers only the observables whose bits are set, and writes only the
 * affected TextViews. The constructor's invalidateAll makes the first pass fill both views.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ClerksalaryCommissionItemBindingImpl extends ClerksalaryCommissionItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ClerksalaryCommissionItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots: the root FrameLayout at 0, rateText at 1 and
        // moneyText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClerksalaryCommissionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for money and 1 for rate, matching updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.rateText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // moneyText is a final field declared at the end of the class; it is assigned here, in the
        // constructor, like the other views.
        this.moneyText = (android.widget.TextView) bindings[2];
        this.moneyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks 0xd and 0xe, so after invalidateAll both text views are
            // rewritten.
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

    private boolean onChangeMoney(android.databinding.ObservableField<String> money, int fieldId) {
        // Only a fieldId of 0 marks the money bit and returns true; any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRate(android.databinding.ObservableField<String> rate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setModel reports through notifyPropertyChanged is accepted; for any
        // other id false is returned and nothing is stored.
        if (28 == variableId) {
            setModel((com.velvovex.r2.model.ClerkSalaryCommissionItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ClerkSalaryCommissionItemModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 leads to onChangeMoney and slot 1 to onChangeRate; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMoney((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeRate((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock lets a change made during the pass set a fresh bit
            // for another pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> modelMoney = null;
        java.lang.String modelRateGet = null;
        java.lang.String modelMoneyGet = null;
        android.databinding.ObservableField<String> modelRate = null;
        com.velvovex.r2.model.ClerkSalaryCommissionItemModel model = this.model;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is money, model and invalidateAll. For example, a rate change alone gives 0x2,
            // and 0x2 & 0xd is 0, so money is neither read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.money
                        modelMoney = model.money;
                    }
                    // This runs even when the field is null, so a null model removes the listener
                    // on the previous money field.
                    updateRegistration(0, modelMoney);


                    if (modelMoney != null) {
                        // read model.money.get()
                        modelMoneyGet = modelMoney.get();
                    }
            }
            // 0xe is rate, model and invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.rate
                        modelRate = model.rate;
                    }
                    updateRegistration(1, modelRate);


                    if (modelRate != null) {
                        // read model.rate.get()
                        modelRateGet = modelRate.get();
                    }
            }
        }
        // rateText follows mask 0xe and moneyText follows mask 0xd; with a null model or field
        // each view receives null.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, modelRateGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, modelMoneyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.money
        flag 1 (0x2L): model.rate
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    @NonNull
    private final android.widget.TextView moneyText;
}
