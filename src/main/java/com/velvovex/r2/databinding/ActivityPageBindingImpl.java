/*
 * Binds a RefreshRecyclerViewModel to the activity_page layout, which holds an included title bar,
 * an included empty-state view and a SwipToRefreshRecyclerView. The only value bound here is the
 * model's empty-state sub-model, handed to the empty-state include. setModel marks a dirty bit and
 * requests a rebind, and executeBindings then applies the sub-model and runs both includes'
 * pending bindings. This binding registers no observers, so changes inside the model are picked up
 * here only after setModel or invalidateAll.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.RefreshRecyclerViewModel;

public class ActivityPageBindingImpl extends ActivityPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is contentLayout, 2 is the title_layout
        // include, 3 is the view_emptystate include inside contentLayout, and 4 is the recycler
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {R.layout.title_layout});
        sIncludes.setIncludes(1, 
            new String[] {"view_emptystate"},
            new int[] {3},
            new int[] {R.layout.view_emptystate});
        // The recycler view is found by its resource id rather than a binding tag, which is why it
        // needs this entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshRecyclerview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.velvovex.r2.databinding.ViewEmptystateBinding emptyStateBinding;
    @Nullable
    private final com.velvovex.r2.databinding.TitleLayoutBinding titleLayout;

    public ActivityPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, and onFieldChange handles no id.
        super(bindingComponent, root, 0
            , (com.velvovex.r2.commomview.SwipToRefreshRecyclerView) bindings[4]
            );
        this.titleLayout = (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[2];
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyStateBinding = (com.velvovex.r2.databinding.ViewEmptystateBinding) bindings[3];
        setContainedBinding(this.emptyStateBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone lies in the 0x3 mask used by executeBindings, so a full invalidation
                // re-reads the empty-state model.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 124, the id setModel announces, is accepted; any other id returns false.
        if (124 == variableId) {
            setModel((RefreshRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * A null model is allowed, and executeBindings then passes null to the empty-state include.
     */
    @Override
    public void setModel(@Nullable RefreshRecyclerViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.RefreshRecyclerViewModel model = mModel;
        com.velvovex.r2.model.EmptyStateModel modelMEmptyModel = null;

        // Both dirty bits lead to the same work, so the outer and inner 0x3 tests always agree.
        // With neither bit set, the empty-state include keeps its model.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    if (model != null) {
                        // read model.mEmptyModel
                        modelMEmptyModel = model.getMEmptyModel();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyStateBinding.setModel(modelMEmptyModel);
        }
        // Both includes run their own pending bindings on every pass, after the model has been
        // handed on.
        android.databinding.ViewDataBinding.executeBindingsOn(titleLayout);
        android.databinding.ViewDataBinding.executeBindingsOn(emptyStateBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
