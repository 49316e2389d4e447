/*
 * Concrete binding for item_paybill_project that locates views but has no data to bind. A static
 * table maps seven view ids to slots 1 to 7, and mapBindings fills an eight-slot array with the
 * root at slot 0. The private constructor then hands those slots to the base class fields. There
 * are no observable slots and no variables, and executeBindings only clears the dirty flag, so a
 * rebind does no view work.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;

public class ItemPaybillProjectBindingImpl extends ItemPaybillProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id during mapBindings, and each value is the array slot
        // that view lands in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paybill_id_item_projectname, 1);
        sViewsWithIds.put(R.id.payill_item_id_projectnum, 2);
        sViewsWithIds.put(R.id.paybill_item_id_employee_layout, 3);
        sViewsWithIds.put(R.id.payill_item_id_price, 4);
        sViewsWithIds.put(R.id.payill_item_id_pricelabel, 5);
        sViewsWithIds.put(R.id.pabill_item_id_pricepen, 6);
        sViewsWithIds.put(R.id.paybill_item_editbtn, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemPaybillProjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at index 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPaybillProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it just keeps hasPendingBindings true until the
                // next executeBindings clears it.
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

    /**
     * Any variable id is accepted and ignored, and the method reports success for every one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to do.
            return true;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only the flag reset happens here, because there are no expressions to evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
