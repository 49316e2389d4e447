/*
 * Pushes an OrderListPayInfoItemModel's payInfoLabel and payMoney strings into two text views of a
 * row whose root is a LinearLayout. setPayInfoModel and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the lock,
 * re-registers the two observables and writes only the texts whose bits are set. The bits are 0x1
 * for a label change, 0x2 for a money change, 0x4 for a replaced model and 0x8 for a full refresh
 * from invalidateAll.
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

import com.velvovex.r2.model.OrderListPayInfoItemModel;

public class OrderlistPayinfoItemBindingImpl extends OrderlistPayinfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public OrderlistPayinfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 is the root LinearLayout, 1 the label view and 2 the money view,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderlistPayinfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.payInfoLabelView.setTag(null);
        this.payMoneyView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        View view = root;
        setRootTag(view);
        // Sets flag 0x8, which both update masks include, so the first pass fills both the label
        // and the money.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 114 is the only one handled; other ids return false.
        if (114 == variableId) {
            setPayInfoModel((OrderListPayInfoItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayInfoModel(@Nullable OrderListPayInfoItemModel PayInfoModel) {
        this.payInfoModel = PayInfoModel;
        synchronized (this) {
            // 0x4 makes executeBindings reread both fields from the new model; with a null model
            // both texts become null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayInfoLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePayMoney((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayInfoLabel(ObservableField<String> PayInfoLabel, int fieldId) {
        // Field id 0 is what ObservableField uses for a value change; other ids are ignored and
        // return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayMoney(ObservableField<String> PayMoney, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a change that lands mid-update
            // sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelPayInfoLabelGet = null;
        com.velvovex.r2.model.OrderListPayInfoItemModel model = this.payInfoModel;
        java.lang.String modelPayMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> modelPayInfoLabel = null;
        android.databinding.ObservableField<java.lang.String> modelPayMoney = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8, 0x4 and 0x1, meaning a refresh, a new model or a label change; money
                // is skipped when only the label changed, so flags of 0x1 touch payInfoLabelView
                // alone.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.payInfoLabel
                        modelPayInfoLabel = model.payInfoLabel;
                    }
                    // Registers the current label observable under local id 0, which is why its
                    // changes come back through case 0 of onFieldChange.
                    updateRegistration(0, modelPayInfoLabel);

                    if (modelPayInfoLabel != null) {
                        // read model.payInfoLabel.get()
                        modelPayInfoLabelGet = modelPayInfoLabel.get();
                    }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.payMoney
                        modelPayMoney = model.payMoney;
                    }
                    updateRegistration(1, modelPayMoney);

                    if (modelPayMoney != null) {
                        // read model.payMoney.get()
                        modelPayMoneyGet = modelPayMoney.get();
                    }
                }
        }
        // Uses the same mask as the read above, so a view is written only when its value was
        // reread in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.payInfoLabelView, modelPayInfoLabelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.payMoneyView, modelPayMoneyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.payInfoLabel
        flag 1 (0x2L): model.payMoney
        flag 2 (0x4L): payInfoModel
        flag 3 (0x8L): null
    flag mapping end*/
}
