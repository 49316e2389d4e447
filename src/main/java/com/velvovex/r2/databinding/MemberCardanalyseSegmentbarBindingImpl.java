/*
 * Holds the TabLayout of the segment-bar layout and accepts a MemberCardAnalyseSegmentBarModel
 * without mapping any of its values onto views. It registers no observables, so onFieldChange
 * never schedules work. executeBindings does nothing but clear the single invalidate-all flag,
 * which means hasPendingBindings is true only until the first pass runs. The model can be assigned
 * either through setModel or through setVariable with id 94, and afterwards it is readable only
 * through getModel.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.model.MemberCardAnalyseSegmentBarModel;

public class MemberCardanalyseSegmentbarBindingImpl extends MemberCardanalyseSegmentbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MemberCardanalyseSegmentbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Exactly one view is mapped, and it becomes tabLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MemberCardanalyseSegmentbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is registered; bindings[0] is cast to TabLayout
        // and passed up to the base constructor.
        super(bindingComponent, root, 0
            , (com.velvovex.r2.commomview.TabLayout) bindings[0]
            );
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag; its only effect is that hasPendingBindings reports
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // 94 is the binding id of the model variable
        if (94 == variableId) {
            setModel((MemberCardAnalyseSegmentBarModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every change notification is ignored.
        return false;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.MemberCardAnalyseSegmentBarModel Model) {
        // Only stores the reference; no flag is set and no rebind is requested, since
        // executeBindings reads nothing from the model.
        this.model = Model;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps this consistent with hasPendingBindings, which reads the
        // flags under the same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
