/*
 * Implements the recharge item binding with a word of dirty bits. setModel and the onChange
 * handlers set bits under the object's lock and request a rebind. executeBindings takes and clears
 * them, re-reads the changed model fields, re-registers their listeners and sets the matching
 * TextView text. Bits 0x1 to 0x20 stand for the six observed String fields, 0x40 for a new model
 * and 0x80 for invalidateAll, so every mask tested contains 0xc0. No view here has its visibility
 * bound; all six only receive text.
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

import com.velvovex.r2.model.OrderDetailInfoProjectRechargeItemModel;

public class OrderdetailinfoProjectRechargeItemBindingImpl extends OrderdetailinfoProjectRechargeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id alone; mapBindings locates all six TextViews by their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // pending rebind bits: one per observed field, 0x40 for the model, 0x80 for a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Mapping fills seven slots: the root in slot 0 and the six TextViews in slots 1 to 6.
     */
    public OrderdetailinfoProjectRechargeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to the parent constructor in its parameter order, e.g. bestowMoneyView from slot 2
     * and clerkNameView from slot 6. The count 6 covers local field ids 0 to 5 used by
     * updateRegistration.
     */
    private OrderdetailinfoProjectRechargeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each setTag(null) removes a tag that mapBindings used to locate the view, now that the
        // lookup is done.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bestowMoneyView.setTag(null);
        this.bestOwLabelView.setTag(null);
        this.clerkNameView.setTag(null);
        this.projectNameView.setTag(null);
        this.rechargeMoneyView.setTag(null);
        this.chargeLabelView.setTag(null);
        setRootTag(root);
        // Replaces the starting all-ones word with the full-rebind bit and schedules the first
        // pass, which sets all six texts to null while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every mask in executeBindings(), so a full rebind reads and sets everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The word is non-zero from construction until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 122, the id setModel announces, is accepted. Any other id returns false
        // with no effect.
        boolean variableSet = true;
        if (122 == variableId) {
            setModel((com.velvovex.r2.model.OrderDetailInfoProjectRechargeItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable OrderDetailInfoProjectRechargeItemModel model) {
        // The model is stored before the bit is set, so the triggered pass reads the new model.
        this.model = model;
        synchronized(this) {
            // 0x40 appears in every mask, so a new model re-reads all six fields and moves their
            // listeners to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id must match the first argument of the matching updateRegistration call in
        // executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBestOwLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeClerkName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChargeLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBestowMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here sets its bit and returns true only for field id 0, the id an
     * ObservableField reports when its value changes. Any other id returns false.
     */
    private boolean onChangeRechargeMoney(android.databinding.ObservableField<java.lang.String> rechargeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBestOwLabel(android.databinding.ObservableField<java.lang.String> bestOwLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClerkName(android.databinding.ObservableField<java.lang.String> clerkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChargeLabel(android.databinding.ObservableField<java.lang.String> chargeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBestowMoney(android.databinding.ObservableField<java.lang.String> bestowMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProjectName(android.databinding.ObservableField<java.lang.String> projectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the word for 0 under the lock keeps changes that arrive mid-pass for the next
        // rebind rather than losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so a null model or a null observable field leaves the matching
        // view with null text.
        java.lang.String bestowMoneymodelGetBestowMoney = null;
        java.lang.String clerkNamemodelGetClerkName = null;
        java.lang.String bestOwLabelmodelGetBestOwLabel = null;
        java.lang.String chargeLabelmodelGetChargeLabel = null;
        ObservableField<java.lang.String> modelGetBestOwLabel = null;
        ObservableField<java.lang.String> modelGetBestowMoney = null;
        ObservableField<java.lang.String> modelGetProjectName = null;
        com.velvovex.r2.model.OrderDetailInfoProjectRechargeItemModel model = this.model;
        java.lang.String rechargeMoneymodelGetRechargeMoney = null;
        java.lang.String projectNamemodelGetProjectName = null;
        ObservableField<java.lang.String> modelGetClerkName = null;
        ObservableField<java.lang.String> modelGetChargeLabel = null;
        ObservableField<java.lang.String> modelGetRechargeMoney = null;

        // 0xff covers all eight bits used by this binding.
        if ((dirtyFlags & 0xffL) != 0) {

                // A rechargeMoney change sets 0x1. 0x1 & 0xc1 is non-zero, while 0x1 ANDed with
                // each of 0xc2 through 0xe0 is zero, so only this block and the rechargeMoneyView
                // write run.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (model != null) {
                        // read model.rechargeMoney
                        modelGetRechargeMoney = model.rechargeMoney;
                    }
                    // Local id 0 must stay the onFieldChange case that calls
                    // onChangeRechargeMoney. The pairs run 0 to 5 in the same order as these
                    // blocks.
                    updateRegistration(0, modelGetRechargeMoney);

                    if (modelGetRechargeMoney != null) {
                        // read model.rechargeMoney.get()
                        rechargeMoneymodelGetRechargeMoney = modelGetRechargeMoney.get();
                    }
                }
                // The label fields are read and observed like the amounts, so label text can
                // change at runtime through its observable.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (model != null) {
                        // read model.bestOwLabel
                        modelGetBestOwLabel = model.bestOwLabel;
                    }
                    updateRegistration(1, modelGetBestOwLabel);

                    if (modelGetBestOwLabel != null) {
                        // read model.bestOwLabel.get()
                        bestOwLabelmodelGetBestOwLabel = modelGetBestOwLabel.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (model != null) {
                        // read model.clerkName
                        modelGetClerkName = model.clerkName;
                    }
                    updateRegistration(2, modelGetClerkName);

                    if (modelGetClerkName != null) {
                        // read model.clerkName.get()
                        clerkNamemodelGetClerkName = modelGetClerkName.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (model != null) {
                        // read model.chargeLabel
                        modelGetChargeLabel = model.chargeLabel;
                    }
                    updateRegistration(3, modelGetChargeLabel);

                    if (modelGetChargeLabel != null) {
                        // read model.chargeLabel.get()
                        chargeLabelmodelGetChargeLabel = modelGetChargeLabel.get();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (model != null) {
                        // read model.bestowMoney
                        modelGetBestowMoney = model.bestowMoney;
                    }
                    updateRegistration(4, modelGetBestowMoney);

                    if (modelGetBestowMoney != null) {
                        // read model.bestowMoney.get()
                        bestowMoneymodelGetBestowMoney = modelGetBestowMoney.get();
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (model != null) {
                        // read model.projectName
                        modelGetProjectName = model.projectName;
                    }
                    updateRegistration(5, modelGetProjectName);

                    if (modelGetProjectName != null) {
                        // read model.projectName.get()
                        projectNamemodelGetProjectName = modelGetProjectName.get();
                    }
                }
        }
        // Writes follow the reads and reuse each read's mask, so a view is written in the same
        // pass that read its value and is otherwise left alone. Each view has exactly one source,
        // so the writes need not follow the order of the reads.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.bestowMoneyView, bestowMoneymodelGetBestowMoney);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.bestOwLabelView, bestOwLabelmodelGetBestOwLabel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.clerkNameView, clerkNamemodelGetClerkName);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.projectNameView, projectNamemodelGetProjectName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.rechargeMoneyView, rechargeMoneymodelGetRechargeMoney);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.chargeLabelView, chargeLabelmodelGetChargeLabel);
        }
    }

}
