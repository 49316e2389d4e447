/*
 * Finds the five views of clerksalary_extra_item by their view ids and hands them to the parent
 * binding. The static map gives each id a binding slot, mapBindings fills a six-slot array from
 * it, and the constructor passes the slots in the parent's parameter order. Nothing is bound from
 * data, so a rebind only clears the dirty bit.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ClerksalaryExtraItemBindingImpl extends ClerksalaryExtraItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is
        // left for the root layout.
        sViewsWithIds.put(com.velvovex.r2.R.id.clerksalary_extra_id_text, 1);
        sViewsWithIds.put(com.velvovex.r2.R.id.clerksalary_extra_item_id_edt, 2);
        sViewsWithIds.put(com.velvovex.r2.R.id.clerksalary_extra_item_id_smbsign, 3);
        sViewsWithIds.put(com.velvovex.r2.R.id.clerksalary_extra_item_id_pen, 4);
        sViewsWithIds.put(com.velvovex.r2.R.id.clerksalary_extra_item_id_minus, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ClerksalaryExtraItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 counts the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClerksalaryExtraItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, since nothing is ever registered. Slots 5, 4 and 3 are
        // passed as minusButton, penIcon and smbSignText to follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value only needs to be non-zero, so that hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; zeroing the flags is enough to make
        // hasPendingBindings false.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
