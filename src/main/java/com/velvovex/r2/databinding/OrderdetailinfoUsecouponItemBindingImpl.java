/*
 * Shows the info text of an OrderDetailInfoDiscountCouponItemModel in a single TextView inside a
 * RelativeLayout root. Three dirty bits drive rebinding: 0x1 for a change in the model's
 * observable info field, 0x2 for a new model and 0x4 for a full invalidation. Each setter or
 * listener sets its bit under the lock and requests a rebind. executeBindings clears the bits, and
 * because its mask 0x7 covers all three, it re-reads and rewrites the text whenever any bit is
 * set.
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

import com.velvovex.r2.model.OrderDetailInfoDiscountCouponItemModel;

public class OrderdetailinfoUsecouponItemBindingImpl extends OrderdetailinfoUsecouponItemBinding  {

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
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView infoView;

    public OrderdetailinfoUsecouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are collected: the root at index 0 and the info text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrderdetailinfoUsecouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, listener slot 0, which is used for the model's info field.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoView = (android.widget.TextView) bindings[1];
        this.infoView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 71 matches the id setCouponItem passes to notifyPropertyChanged; other ids return false.
        if (71 == variableId) {
            setCouponItem((OrderDetailInfoDiscountCouponItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponItem(@Nullable OrderDetailInfoDiscountCouponItemModel CouponItem) {
        this.couponItem = CouponItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponItemInfo((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponItemInfo(ObservableField<String> CouponItemInfo, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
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
            // Copied and cleared under the lock so bits set while the text is written trigger a
            // later pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String couponItemInfoTxt = null;
        com.velvovex.r2.model.OrderDetailInfoDiscountCouponItemModel couponItem = this.couponItem;
        ObservableField<String> couponItemInfo = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (couponItem != null) {
                    // read couponItem.info
                    couponItemInfo = couponItem.info;
                }
                // Moves slot 0's listener to the current info field, or to null if the model or
                // field is missing, so the old field's changes no longer reach onFieldChange.
                updateRegistration(0, couponItemInfo);

                if (couponItemInfo != null) {
                    // read couponItem.info.get()
                    couponItemInfoTxt = couponItemInfo.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing model or info field passes null text to the view.
            TextViewBindingAdapter.setText(this.infoView, couponItemInfoTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponItem.info
        flag 1 (0x2L): couponItem
        flag 2 (0x4L): null
    flag mapping end*/
}
