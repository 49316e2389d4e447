/*
 * Keeps the row's titleText showing the voucherCode string of the current
 * GroupPayDetailConfigBean. setConfigBean and the voucherCode listener only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-registers on the bean's current voucherCode field and writes its value. Bit 0x1 means
 * voucherCode changed, 0x2 means a new bean and 0x4 means a full invalidation; any of them runs
 * the whole update.
 */
package com.velvovex.r2.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.viewconfig.GroupPayDetailConfigBean;

public class GrouppaydetailItemBindingImpl extends GrouppaydetailItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression; the number is their slot in the array
     * mapBindings fills, so the name and state TextViews land in slots 2 and 3 and reach the
     * superclass as its second and third TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grouppaydetail_item_id_name, 2);
        sViewsWithIds.put(R.id.grouppaydetail_item_id_state, 3);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public GrouppaydetailItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GrouppaydetailItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slot 1 the titleText; the 1 reserves one observable slot,
        // used for voucherCode.
        super(bindingComponent, root, 1, ((android.widget.TextView) bindings[1]), ((android.widget.TextView) bindings[2]), ((android.widget.TextView) bindings[3]));
        this.titleText.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so titleText is set (to null) even before any bean arrives.
        invalidateAll();
    }

    @Override
    public void setConfigBean(@Nullable GroupPayDetailConfigBean configBean) {
        this.mConfigBean = configBean;
        synchronized(this) {
            // Set before requestRebind so the next pass re-reads voucherCode from the new bean and
            // moves the listener to it.
            mDirtyFlags |= 2L;
        }
        // Tells observers of this binding that variable 41, the id setVariable maps to configBean,
        // changed.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoucherCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVoucherCode(android.databinding.ObservableField<java.lang.String> VoucherCode, int fieldId) {
        // An ObservableField reports a new value with field id 0; any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared in one locked step, so a change arriving during the update sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configBeanPaymentVOVoucherCodeGet = null;

        com.velvovex.r2.viewconfig.GroupPayDetailConfigBean configBean = this.mConfigBean;

        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableField<java.lang.String> configBeanPaymentVOVoucherCode = null;
            if (configBean != null) {
                configBeanPaymentVOVoucherCode = configBean.voucherCode;
            }
            // Moves slot 0 to the current voucherCode field, so its later sets reach onFieldChange
            // with local id 0; a null bean leaves the slot with no observable and the text null.
            updateRegistration(0, configBeanPaymentVOVoucherCode);
            configBeanPaymentVOVoucherCodeGet = configBeanPaymentVOVoucherCode != null?configBeanPaymentVOVoucherCode.get():null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, configBeanPaymentVOVoucherCodeGet);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (41 == variableId) {
            setConfigBean((GroupPayDetailConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
	}

}
