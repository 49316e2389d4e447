/*
 * Pushes the model's clerk name and commission amount into the two text views, refreshing only the
 * text whose source changed. A 64-bit dirty mask records why a rebind is needed: 0x1 marks a clerk
 * name change, 0x2 a commission amount change, 0x4 a new model and 0x8 a full invalidate.
 * setModel, invalidateAll and the field callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock and applies the flagged updates.
 * Field changes arrive through local slots 0 and 1, which each binding pass re-points at the
 * current model's fields.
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

import com.velvovex.r2.model.OrderDetailInfoCommissionItemModel;

public class OrderdetailinfoCommissionItemBindingImpl extends OrderdetailinfoCommissionItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    /**
     * Starts with every bit set; the constructor then replaces it with the full-invalidate bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public OrderdetailinfoCommissionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots are mapped: 0 is the root layout, 1 the clerk name text and 2 the commission
        // text; no includes or id lookups exist, so both tables are null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIds));
    }
    private OrderdetailinfoCommissionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots that updateRegistration fills in
        // executeBindings.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clerkNameText.setTag(null);
        this.commissionMoneyText.setTag(null);
        setRootTag(root);
        // Queues the first pass so the texts are set even before any setModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 0x8 falls in both text masks, so every view
            // gets refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setModel reports is accepted; any other id returns false so the caller
        // can tell the variable is not part of this layout.
        if (28 == variableId) {
            setModel((OrderDetailInfoCommissionItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setModel(@Nullable OrderDetailInfoCommissionItemModel Model) {
        // Written before the dirty bit and the rebind request, so the pass that follows reads this
        // model.
        mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls below: 0 is the clerk name field, 1 the
        // commission amount; any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onClerkNameChanged((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onCommissionMoneyChanged((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onClerkNameChanged(ObservableField<String> modelClerkName, int fieldId) {
        // Only a whole-field change (id 0) marks the clerk text dirty; other ids return false and
        // set nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommissionMoneyChanged(ObservableField<String> modelCommissionMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one lock means bits set while this pass runs start a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailInfoCommissionItemModel model = mModel;
        java.lang.String modelClerkNameGet = null;
        java.lang.String modelCommissionMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> modelClerkName = null;
        android.databinding.ObservableField<java.lang.String> modelCommissionMoney = null;

        // 0xf covers all four reasons, so this block runs for any pending change.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8, so the clerk text follows its own field, a new model or a
            // full invalidate; for example, flags 0x2 give 0x2 & 0xd = 0 and the clerk text is
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        modelClerkName = model.clerkName;
                    }
                    // Called even when the field is null, so slot 0 always follows the current
                    // model rather than a previous one.
                    updateRegistration(0, modelClerkName);


                if (modelClerkName != null) {
                    modelClerkNameGet = modelClerkName.get();
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8 applies the same rule to the commission text; flags 0x1 give
            // 0x1 & 0xe = 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        modelCommissionMoney = model.commissionMoney;
                    }
                    updateRegistration(1, modelCommissionMoney);


                if (modelCommissionMoney != null) {
                    modelCommissionMoneyGet = modelCommissionMoney.get();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // A missing model or field leaves the value null, and that null is passed to the
            // adapter as is.
            TextViewBindingAdapter.setText(this.clerkNameText, modelClerkNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.commissionMoneyText, modelCommissionMoneyGet);
        }
    }
}
