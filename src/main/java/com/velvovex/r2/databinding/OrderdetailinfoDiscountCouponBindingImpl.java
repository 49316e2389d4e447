/*
 * Shows or hides the coupon list according to the model's observable visible flag. The dirty bits
 * mean: 0x1 the flag changed, 0x2 a new model, 0x4 a full invalidate. Every one of them triggers
 * the same single update, so each pass re-reads the flag and sets the list's visibility. The flag
 * is watched through local slot 0, which executeBindings re-points at the current model's field on
 * every pass.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.model.OrderDetailInfoDiscountCouponModel;

public class OrderdetailinfoDiscountCouponBindingImpl extends OrderdetailinfoDiscountCouponBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    /**
     * Starts with every bit set; the constructor replaces it with the full-invalidate bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public OrderdetailinfoDiscountCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots are mapped: 0 is the root layout and 1 the coupon list.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includedLayouts, viewIds));
    }
    private OrderdetailinfoDiscountCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the visible flag.
        super(bindingComponent, root, 1
                , (ScrollListView) bindings[1]
        );
        this.couponList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone suffices because the 0x7 mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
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
        // Any id other than the one setModel reports is refused with false.
        if (33 == variableId) {
            setModel((OrderDetailInfoDiscountCouponModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setModel(@Nullable OrderDetailInfoDiscountCouponModel Model) {
        // Stored before the dirty bit is set, so the next pass reads the new model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; anything else reports no change.
        switch (localFieldId) {
            case 0: {
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableBoolean modelVisible, int fieldId) {
        // Only a whole-field change (id 0) counts; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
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
            // Taking and clearing the mask together keeps bits set during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        OrderDetailInfoDiscountCouponModel model = this.model;
        boolean modelVisibleGet = false;
        android.databinding.ObservableBoolean modelVisible = null;
        int couponListVisibility = 0;

        // 0x7 covers all three bits, so any pending reason leads to the same update.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        modelVisible = model.visible;
                    }
                    // Runs even with a null field, so slot 0 never keeps watching a previous
                    // model's flag.
                    updateRegistration(0, modelVisible);


                // With no model or no flag the value stays false, which hides the list.
                if (modelVisible != null) {
                    modelVisibleGet = modelVisible.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelVisibleGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; a true flag gives 0, a false one gives 8
                // and removes the list from layout.
                couponListVisibility = (modelVisibleGet) ? 0 : 8;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.couponList.setVisibility(couponListVisibility);
        }
    }
}
