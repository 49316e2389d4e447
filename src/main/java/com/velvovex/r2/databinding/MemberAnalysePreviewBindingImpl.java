/*
 * Binds a MemberAnalyseModel onto the grid view that is this layout's root, pushing the model's
 * adapter, column limit and spacing into it. setAnalyse, or setVariable with id 86, stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the lock and applies the three values. The constructor's invalidateAll sets bit
 * 0x2, so the first pass writes the grid even before any model is set.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.adapter.BaseModelAdapter;
import com.velvovex.r2.commomview.DataBindingLinearGridView;
import com.velvovex.r2.model.MemberAnalyseModel;

public class MemberAnalysePreviewBindingImpl extends MemberAnalysePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final DataBindingLinearGridView mboundView0;

    public MemberAnalysePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view from the layout tree, so bindings[0] is the root grid view
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MemberAnalysePreviewBindingImpl(DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        // Zero local observable fields are registered because the model's values are read as plain
        // getters. Changes inside the model go unnoticed; only calling setAnalyse again triggers a
        // rebind.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (DataBindingLinearGridView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces the bits instead of ORing them. 0x2 lies inside the 0x3
            // mask, so the next executeBindings re-applies all three setters even when mAnalyse is
            // null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves this binding untouched.
        if (86 == variableId) {
            setAnalyse((MemberAnalyseModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnalyse(@Nullable MemberAnalyseModel Analyse) {
        this.mAnalyse = Analyse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a setAnalyse arriving during the
            // pass sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // analyse
        MemberAnalyseModel analyse = mAnalyse;
        // analyse.getMostColomn()
        int analyseMostColomn = 0;
        // analyse.getAdapter()
        BaseModelAdapter analyseAdapter = null;
        // analyse.getSpaceSize()
        int analyseSpaceSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the defaults stay in place and are still written to the view:
            // adapter null, column count 0 and space 0.
            if (analyse != null) {
                // read analyse.getMostColomn()
                analyseMostColomn = analyse.getMostColomn();
                // read analyse.getAdapter()
                analyseAdapter = analyse.getAdapter();
                // read analyse.getSpaceSize()
                analyseSpaceSize = analyse.getSpaceSize();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setAdapter(analyseAdapter);
            this.mboundView0.setMostColomn(analyseMostColomn);
            this.mboundView0.setSpace(analyseSpaceSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): analyse
        flag 1 (0x2L): null
    flag mapping end*/
}
