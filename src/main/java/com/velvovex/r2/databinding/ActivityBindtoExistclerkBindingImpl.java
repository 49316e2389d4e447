/*
 * Concrete binding for the existing-clerk layout; it wires up the included title bar but reads
 * nothing from its model. The constructor resolves views through the include table and two id
 * lookups, then invalidates everything. executeBindings only clears the flags and runs the title
 * binding's pending work. setModel stores the reference without marking anything dirty, so it
 * never triggers a refresh by itself.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ActivityBindtoExistClerkModel;

public class ActivityBindtoExistclerkBindingImpl extends ActivityBindtoExistclerkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots are set up here. The root in slot 0 hosts the included title_layout, stored
        // in slot 1. The description text and the RecyclerView are found by id and land in slots 2
        // and 3, which matches the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"title_layout"},
                new int[] {1},
                new int[] {R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idDesc, 2);
        sViewsWithIds.put(R.id.idRecyclerView, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long dirtyFlags = -1L;
    public ActivityBindtoExistclerkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBindtoExistclerkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, id 0, which onFieldChange maps to the included title
        // binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TitleLayoutBinding) bindings[1]
            );
        // The included title binding, already stored by the superclass, is registered as a child
        // of this binding.
        setContainedBinding(this.titleLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is recognised; any other id returns false.
        if (12 == variableId) {
            setModel((ActivityBindtoExistClerkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ActivityBindtoExistClerkModel Model) {
        // No dirty bit, property notification or rebind request follows, so this call does not
        // refresh any view.
        this.model = Model;
    }

    @Override
    protected void executeBindings() {
        // Nothing from the model is bound, so a pass only uses up the flags. Without clearing
        // them, hasPendingBindings would keep reporting work.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks everything dirty. The included binding is invalidated too, so
                // both rebind together.
                this.dirtyFlags = 0x4L;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChange((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChange(TitleLayoutBinding TitleLayout, int fieldId) {
        // A whole-object change (field id 0) from the title binding sets 0x1 and returns true to
        // request a rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        0x1L: titleLayout
        0x4L: invalidate all
    */
}
