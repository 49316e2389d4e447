/*
 * Binds a RefreshRecyclerViewModel to a layout whose root LinearLayout holds the refresh recycler
 * view and an included view_emptystate layout. The only data flow runs from the model through
 * getMEmptyModel into emptyStateBinding.setModel; the recycler view itself receives no values
 * here. Invalidation, pending-binding checks, the lifecycle owner and each executeBindings pass
 * are all forwarded to the included binding, so the two stay in step.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;

 public class ItemRefreshrecyclerviewBindingImpl extends ItemRefreshrecyclerviewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: the root at 0, the included empty-state layout at 1, and
        // the recycler view at 2, found by its id refreshRecyclerview.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_emptystate"},
            new int[] {1},
            new int[] {R.layout.view_emptystate});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshRecyclerview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.velvovex.r2.databinding.ViewEmptystateBinding emptyStateBinding;

    public ItemRefreshrecyclerviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRefreshrecyclerviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.velvovex.r2.commomview.SwipToRefreshRecyclerView) bindings[2]
            );
        this.emptyStateBinding = (com.velvovex.r2.databinding.ViewEmptystateBinding) bindings[1];
        // Registering the included binding as contained ties it to this binding as its parent.
        setContainedBinding(this.emptyStateBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own views are rebuilt on the next pass.
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts as pending here.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the id of the refreshModel variable
        if (124 == variableId) {
            setRefreshModel((com.velvovex.r2.model.RefreshRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshModel(@Nullable com.velvovex.r2.model.RefreshRecyclerViewModel RefreshModel) {
        this.mRefreshModel = RefreshModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.EmptyStateModel modelMEmptyModel = null;
        com.velvovex.r2.model.RefreshRecyclerViewModel refreshModel = mRefreshModel;

        // Example: after setRefreshModel the flags are 0x1, and after invalidateAll they are 0x2.
        // Either matches 0x3, so getMEmptyModel is read, or null is used when there is no model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (refreshModel != null) {
                    // read refreshModel.mEmptyModel
                    modelMEmptyModel = refreshModel.getMEmptyModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            emptyStateBinding.setModel(modelMEmptyModel);
        }
        // Runs the included binding's own pending updates on every pass, including passes where
        // nothing here changed.
        executeBindingsOn(emptyStateBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshModel
        flag 1 (0x2L): null
    flag mapping end*/
}
