/*
 * Concrete binding for update_order_time: it shows a model's order date as text and wires the
 * model's click listener onto an inner layout. State lives in mDirtyFlags, where bit 0x1 is the
 * listener field, 0x2 the date field, 0x4 the model itself and 0x8 a full invalidation. setModel,
 * the field-change callbacks and invalidateAll only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock, re-registers for the fields it reads and updates
 * only the views whose masks match.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UpdateOrderTimeBindingImpl extends UpdateOrderTimeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UpdateOrderTimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: the root LinearLayout, the inner LinearLayout and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UpdateOrderTimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. 0x8 alone lies inside both binding masks 0xd and
                // 0xe, so one pass refreshes both the listener and the text.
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
        // Only variable id 103 is accepted; any other id returns false, telling the caller it was
        // not applied.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.UpdateOrderTimeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velvovex.r2.model.UpdateOrderTimeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes both masks match, so a new model rebinds both views and re-registers
            // both of its fields.
            mDirtyFlags |= 0x4L;
        }
        // Sends the same id 103 to this binding's own property listeners before the rebind is
        // scheduled.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // orderDateChose and 1 for orderDate.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOrderDateChose((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeModelOrderDate((android.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOrderDateChose(android.databinding.ObservableField<android.view.View.OnClickListener> ModelOrderDateChose, int fieldId) {
        // Only a whole-field change (BR._all) marks the bit; returning true makes the base
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOrderDate(android.databinding.ObservableField<java.lang.Long> ModelOrderDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Snapshot and clear under the lock, so a change during this pass sets new bits and
            // triggers another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<android.view.View.OnClickListener> modelOrderDateChose = null;
        android.view.View.OnClickListener modelOrderDateChoseGet = null;
        android.databinding.ObservableField<java.lang.Long> modelOrderDate = null;
        java.lang.Long modelOrderDateGet = null;
        com.velvovex.r2.model.UpdateOrderTimeModel model = mModel;

        // 0xf covers every bit; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the listener field 0x1 plus the model 0x4 plus invalidate 0x8. A date-only
            // change (0x2) skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.orderDateChose
                        modelOrderDateChose = model.orderDateChose;
                    }
                    // Called even when the field is null, which drops any listener left on the
                    // previous model's field.
                    updateRegistration(0, modelOrderDateChose);


                    if (modelOrderDateChose != null) {
                        // read model.orderDateChose.get()
                        modelOrderDateChoseGet = modelOrderDateChose.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.orderDate
                        modelOrderDate = model.orderDate;
                    }
                    // Same re-registration for slot 1; a listener-only change (0x1) does not reach
                    // this branch.
                    updateRegistration(1, modelOrderDate);


                    if (modelOrderDate != null) {
                        // read model.orderDate.get()
                        modelOrderDateGet = modelOrderDate.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView1, modelOrderDateChoseGet);
        }
        // safeUnbox turns a null date, from a null model or an unset field, into 0 before it is
        // formatted with TimeFormatUtil.DATE_SLASH.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.velvovex.r2.tools.util.TimeFormatUtil.formatTimestamp(android.databinding.ViewDataBinding.safeUnbox(modelOrderDateGet), com.velvovex.r2.tools.util.TimeFormatUtil.DATE_SLASH));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.orderDateChose
        flag 1 (0x2L): model.orderDate
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
