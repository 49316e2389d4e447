/*
 * Keeps one commission-detail row in step with a CommissionDetailItemModel. Five string
 * observables fill the five text views, and an OnClickListener observable is attached to the root
 * RelativeLayout through DataBindingAdapter.setOnClick. Each observable owns one dirty bit and one
 * listener slot, and setModel, invalidateAll and the change handlers only set bits and request a
 * rebind. executeBindings then snapshots and clears the bits, re-reads only the fields whose own
 * bit, the model bit or the full-rebind bit is set, re-registers listeners on the current
 * observables and pushes the values into the views.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class CommissiondetailItemBindingImpl extends CommissiondetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CommissiondetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped. Index 0 is the root RelativeLayout, 1 is time, 2 is project, 3 is
        // real money, 4 is commission type and 5 is commission money, as the casts below show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommissiondetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves six local field slots, one for each observable on the model. Slot n corresponds
        // to dirty bit 1 << n; for example, slot 4 (project) maps to 0x10 and slot 5 (time) to
        // 0x20.
        super(bindingComponent, root, 6
            , (com.velvovex.r2.commomview.LineSpaceExtraCompatTextView) bindings[5]
            , (com.velvovex.r2.commomview.LineSpaceExtraCompatTextView) bindings[4]
            , (com.velvovex.r2.commomview.LineSpaceExtraCompatTextView) bindings[2]
            , (com.velvovex.r2.commomview.LineSpaceExtraCompatTextView) bindings[3]
            , (com.velvovex.r2.commomview.LineSpaceExtraCompatTextView) bindings[1]
            );
        this.commissionMoneyView.setTag(null);
        this.commissionTypeView.setTag(null);
        this.projectView.setTag(null);
        this.realMoneyView.setTag(null);
        this.timeView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, and invalidateAll then queues the first full bind by
        // replacing the initial all-ones flags with 0x80.
        setRootTag(root);
        invalidateAll();
    }

    // one bit per observable field of the model, 0x40 for the model itself, 0x80 for a full rebind
    private long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns only the full-rebind bit. Every mask tested in executeBindings includes
            // 0x80, so the next pass re-reads all six fields.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration in executeBindings, so
        // each case casts to the observable type registered there. An unknown slot reports no
        // change.
        switch (localFieldId) {
        case 0 :
            return onChangeModelItemClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        case 1 :
            return onChangeModelRealMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeModelCommissionMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeModelCommissionType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeModelProject((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItemClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelItemClick, int fieldId) {
        // Only field id 0, which is reported when the observable's whole value changes, marks the
        // bit. Returning true tells the base class to schedule a rebind, and false leaves the row
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRealMoney(android.databinding.ObservableField<java.lang.String> ModelRealMoney, int fieldId) {
        // Follows the same rule as the click handler, for slot 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommissionMoney(android.databinding.ObservableField<java.lang.String> ModelCommissionMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommissionType(android.databinding.ObservableField<java.lang.String> ModelCommissionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProject(android.databinding.ObservableField<java.lang.String> ModelProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(android.databinding.ObservableField<java.lang.String> ModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the only variable id accepted, and it is the same id that setModel announces.
        // Other ids leave the binding untouched and return false, so the caller can tell the
        // variable does not belong to this layout.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.CommissionDetailItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.CommissionDetailItemModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // Property listeners are told first, and the views follow when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under one lock means a change that arrives mid-bind
            // sets new bits and triggers another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener ModelItemClickAndroidDatabindingViewDataBindingSafeUnboxModelItemClickGet = null;
        java.lang.String ModelCommissionTypeGet = null;
        java.lang.String ModelTimeGet = null;
        java.lang.String ModelProjectGet = null;
        java.lang.String ModelCommissionMoneyGet = null;
        java.lang.String ModelRealMoneyGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> ModelItemClick = null;
        com.velvovex.r2.model.CommissionDetailItemModel Model = this.model;
        android.databinding.ObservableField<java.lang.String> ModelCommissionType = null;
        android.databinding.ObservableField<java.lang.String> ModelCommissionMoney = null;
        android.databinding.ObservableField<java.lang.String> ModelRealMoney = null;
        android.databinding.ObservableField<java.lang.String> ModelTime = null;
        android.databinding.ObservableField<java.lang.String> ModelProject = null;

        // 0xc1 is itemClick (0x1) plus model (0x40) plus full rebind (0x80). For example, a change
        // only to time sets 0x20 and skips this block.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (Model != null) {
                    // read model.itemClick
                    ModelItemClick = Model.itemClick;
                }
                // Moves slot 0's listener onto the current itemClick observable, or drops it when
                // there is none, so a previous model's observables stop causing rebinds of this
                // row.
                updateRegistration(0, ModelItemClick);


                if (ModelItemClick != null) {
                    // read model.itemClick.get()
                    ModelItemClickAndroidDatabindingViewDataBindingSafeUnboxModelItemClickGet = ModelItemClick.get();
                }
        }
        // 0xc8 pairs commissionType (0x8) with the model and full-rebind bits, and this block
        // registers slot 3.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (Model != null) {
                    // read model.commissionType
                    ModelCommissionType = Model.commissionType;
                }
                updateRegistration(3, ModelCommissionType);


                if (ModelCommissionType != null) {
                    // read model.commissionType.get()
                    ModelCommissionTypeGet = ModelCommissionType.get();
                }
        }
        // 0xc4 pairs commissionMoney (0x4) with 0x40 and 0x80, and this block registers slot 2.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (Model != null) {
                    // read model.commissionMoney
                    ModelCommissionMoney = Model.commissionMoney;
                }
                updateRegistration(2, ModelCommissionMoney);


                if (ModelCommissionMoney != null) {
                    // read model.commissionMoney.get()
                    ModelCommissionMoneyGet = ModelCommissionMoney.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (Model != null) {
                    // read model.realMoney
                    ModelRealMoney = Model.realMoney;
                }
                updateRegistration(1, ModelRealMoney);


                if (ModelRealMoney != null) {
                    // read model.realMoney.get()
                    ModelRealMoneyGet = ModelRealMoney.get();
                }
        }
        // 0xe0 is time (0x20) combined with 0x40 and 0x80, and this block registers slot 5.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (Model != null) {
                    // read model.time
                    ModelTime = Model.time;
                }
                updateRegistration(5, ModelTime);


                if (ModelTime != null) {
                    // read model.time.get()
                    ModelTimeGet = ModelTime.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (Model != null) {
                    // read model.project
                    ModelProject = Model.project;
                }
                updateRegistration(4, ModelProject);


                if (ModelProject != null) {
                    // read model.project.get()
                    ModelProjectGet = ModelProject.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // Each view is written under the same mask that read its value, so a view is never set
            // from a local that stayed null only because its block was skipped. When the model
            // itself is null, every text is set to null, which clears it.
            TextViewBindingAdapter.setText(this.commissionMoneyView, ModelCommissionMoneyGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.commissionTypeView, ModelCommissionTypeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.projectView, ModelProjectGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.realMoneyView, ModelRealMoneyGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, ModelTimeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null listener, from a missing model or a missing itemClick, is passed on
            // unchanged; how it is handled is decided by DataBindingAdapter.setOnClick.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView0, ModelItemClickAndroidDatabindingViewDataBindingSafeUnboxModelItemClickGet);
        }
    }
}
