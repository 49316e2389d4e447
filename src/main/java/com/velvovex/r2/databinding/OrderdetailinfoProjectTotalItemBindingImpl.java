/*
 * Keeps the label and money text views of a project-total row in step with an
 * OrderDetailProjectPayTypeItemModel. Setting the model, invalidating, or a change in the model's
 * observable label or money field each set a bit in mDirtyFlags under the object lock and request
 * a rebind. executeBindings later takes and clears those bits, re-registers listeners on the
 * current fields and writes only the texts whose bits are set. Listener slots 0 and 1 belong to
 * the label and money fields, matching the local field count of 2 passed to the superclass.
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

import com.velvovex.r2.model.OrderDetailProjectPayTypeItemModel;

public class OrderdetailinfoProjectTotalItemBindingImpl extends OrderdetailinfoProjectTotalItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor id-only views are used by this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public OrderdetailinfoProjectTotalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapBindings collects: index 0 the root LinearLayout, 1 the
        // label and 2 the money view, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderdetailinfoProjectTotalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.velvovex.r2.commomview.StyleDinTextView) bindings[2]
            );
        // Tags are cleared once the views are mapped; the root then receives this binding's tag
        // through setRootTag.
        this.labelView.setTag(null);
        this.moneyView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first full bind of both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8 alone; that bit is inside both masks 0xd and 0xe in
                // executeBindings, so both texts are rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 103 is the same id setPayTypeModel reports through notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (103 == variableId) {
            setPayTypeModel((OrderDetailProjectPayTypeItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayTypeModel(@Nullable OrderDetailProjectPayTypeItemModel PayTypeModel) {
        this.payTypeModel = PayTypeModel;
        synchronized(this) {
            // Bit 0x4 is inside both masks, so a new model refreshes label and money and moves
            // both listeners to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayTypeModelLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePayTypeModelMoney((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayTypeModelLabel(ObservableField<String> PayTypeModelLabel, int fieldId) {
        // Only a whole-field change notification marks the label dirty; other field ids are
        // ignored and return false.
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayTypeModelMoney(ObservableField<String> PayTypeModelMoney, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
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
            // Flags are copied and cleared under the lock, so a change arriving while the views
            // are written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payTypeModelMoneyTxt = null;
        java.lang.String payTypeModelLabelTxt = null;
        com.velvovex.r2.model.OrderDetailProjectPayTypeItemModel payTypeModel = this.payTypeModel;
        ObservableField<String> payTypeModelLabel = null;
        ObservableField<String> payTypeModelMoney = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a money change alone leaves dirtyFlags at 0x2; 0x2 & 0xd is 0, so this
            // branch and the label write are skipped, while 0x2 & 0xe is nonzero, so only the
            // money text is re-read and set.
            if ((dirtyFlags & 0xdL) != 0) {
                if (payTypeModel != null) {
                    // read payTypeModel.label
                    payTypeModelLabel = payTypeModel.label;
                }
                // Points listener slot 0 at the current label field, or at null when the model or
                // its field is absent, so later changes on that field reach onFieldChange case 0.
                updateRegistration(0, payTypeModelLabel);

                if (payTypeModelLabel != null) {
                    // read payTypeModel.label.get()
                    payTypeModelLabelTxt = payTypeModelLabel.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (payTypeModel != null) {
                    // read payTypeModel.money
                    payTypeModelMoney = payTypeModel.money;
                }
                updateRegistration(1, payTypeModelMoney);

                if (payTypeModelMoney != null) {
                    // read payTypeModel.money.get()
                    payTypeModelMoneyTxt = payTypeModelMoney.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing model or field leaves the text null, and that null is what gets written to
            // the view.
            TextViewBindingAdapter.setText(this.labelView, payTypeModelLabelTxt);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.moneyView, payTypeModelMoneyTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payTypeModel.label
        flag 1 (0x2L): payTypeModel.money
        flag 2 (0x4L): payTypeModel
        flag 3 (0x8L): null
    flag mapping end*/
}
