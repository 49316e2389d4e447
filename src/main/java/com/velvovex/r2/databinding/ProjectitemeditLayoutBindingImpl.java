/*
 * Binds projectitemedit_layout by finding its views only. The static id table gives every view
 * that has an id a slot, and mapBindings fills a 20-slot array from the inflated root. The
 * constructor then casts each slot into the matching field of the parent class. No variables or
 * observables are bound, so setVariable returns true for any id and onFieldChange ignores
 * everything. The dirty flag serves only to report a pending pass until executeBindings clears it.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velvovex.r2.R;

public class ProjectitemeditLayoutBindingImpl extends ProjectitemeditLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers are the indices the constructor reads; slot 0 is the root, which has no
        // entry here, so the table starts at 1.
        sViewsWithIds.put(R.id.projectitemedit_rlayout_id_name, 1);
        sViewsWithIds.put(R.id.projectitemedit_rlayout_id_name_label, 2);
        sViewsWithIds.put(R.id.projectitemedit_id_name, 3);
        sViewsWithIds.put(R.id.projectitemedit_id_spaceview01, 4);
        sViewsWithIds.put(R.id.projectitemedit_rlayout_id_classify, 5);
        sViewsWithIds.put(R.id.projectitemedit_rlayout_id_classify_label, 6);
        sViewsWithIds.put(R.id.projectitemedit_id_classify, 7);
        sViewsWithIds.put(R.id.projectitemedit_id_spaceview02, 8);
        sViewsWithIds.put(R.id.projectitemedit_rlayout_id_price, 9);
        sViewsWithIds.put(R.id.projectitemedit_rlayout_id_price_label, 10);
        sViewsWithIds.put(R.id.projectitemedit_id_price, 11);
        sViewsWithIds.put(R.id.projectitemedit_id_pen, 12);
        sViewsWithIds.put(R.id.projectitemedit_id_rmbsign, 13);
        sViewsWithIds.put(R.id.projectitemedit_id_spaceview03, 14);
        sViewsWithIds.put(R.id.projectitemedit_rlayout_id_discount, 15);
        sViewsWithIds.put(R.id.projectitemedit_id_discountbtn, 16);
        sViewsWithIds.put(R.id.id_tip, 17);
        sViewsWithIds.put(R.id.projectitemedit_layout_id_deletebtn, 18);
        sViewsWithIds.put(R.id.id_ensurebtn, 19);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ProjectitemeditLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0 plus the 19 ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ProjectitemeditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is registered. Slots follow the parent
        // constructor's parameter order; for example, slot 19 (id_ensurebtn) becomes ensureButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (ch.ielse.view.SwitchView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root RelativeLayout, which is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set, so hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and value without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; the views keep whatever state callers gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with every bit set and is replaced by 0x1 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
