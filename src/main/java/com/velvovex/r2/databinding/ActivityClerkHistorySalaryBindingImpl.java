/*
 * Implements the history salary binding for a root LinearLayout that includes title_layout and
 * holds the refresh recycler view. The constructor maps all three views in one mapBindings pass
 * using the static include and id tables, registers the included title binding as contained, and
 * requests the first rebind. With no variables or observed fields, a rebind just clears the dirty
 * flag and runs the title binding. Lifecycle owner, pending checks and invalidation are forwarded
 * to that included binding too.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;

public class ActivityClerkHistorySalaryBindingImpl extends ActivityClerkHistorySalaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes title_layout, whose binding is stored in slot 1 of the
        // three-slot array.
        sIncludes.setIncludes(0,
                new String[] {"title_layout"},
                new int[] {1},
                new int[] { R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no expressions, so it is found by id and stored in slot
        // 2.
        sViewsWithIds.put(R.id.id_refreshRecyclerview, 2);
    }
    @Nullable
    private final com.velvovex.r2.databinding.TitleLayoutBinding titleLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityClerkHistorySalaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityClerkHistorySalaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvovex.r2.commomview.SwipToRefreshRecyclerView) bindings[2]
            );
        this.titleLayout = (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[1];
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil can look the binding up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, and it is checked after this
        // binding's lock is released.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                         int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll sets it to
     * 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
