/*
 * Binds a list item whose LinearLayout root holds one NewUnRegularityGridView, feeding the grid
 * the list held in the model's observable childModels field. setModel, or a change to that field,
 * sets a dirty bit under the object lock and asks for a rebind. executeBindings then takes and
 * clears the bits, reads the list again, moves the field listener to the current observable in
 * slot 0, and hands the list to the grid. The constructor calls invalidateAll, so the first pass
 * binds even if no model is ever set.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velvovex.r2.commomview.NewUnRegularityGridView;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.ItemAppointMentCreateProjectModel;

import java.util.List;

public class ItemAppointmentCreateProjectBindingImpl extends ItemAppointmentCreateProjectBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings locates views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final NewUnRegularityGridView childGrid;

    public ItemAppointmentCreateProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views into an array: index 0 is the root and index 1
        // is the grid, which is the order the private constructor reads them in.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentCreateProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is used for model.childModels.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.childGrid = (NewUnRegularityGridView) bindings[1];
        this.childGrid.setTag(null);
        setRootTag(root);
        // This sets the invalidate bit, so the first executeBindings pushes a list into the grid,
        // which is null until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it also replaces the starting all-ones value;
                // 0x4 lies inside the 0x7 mask, so a full pass still runs.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 51, the id setModel reports, is accepted; any other id returns false so the
        // caller knows this layout has no such variable.
        if (51 == variableId) {
            setModel((ItemAppointMentCreateProjectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemAppointMentCreateProjectModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildModels((ObservableField<List<BaseModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildModels(ObservableField<List<BaseModel>> ChildModels, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value changes, which is
        // the only change that matters to the grid.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<BaseModel> childModelsGet = null;
        com.velvovex.r2.model.ItemAppointMentCreateProjectModel model = this.model;
        android.databinding.ObservableField<java.util.List<BaseModel>> childModels = null;

        // 0x7 covers all three bits, so any trigger redoes the whole chain; for example setModel
        // gives 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.childModels
                    childModels = model.getChildModels();
                }
                // This must run even when childModels is null, so the listener is taken off a
                // previous model's field and stale updates stop arriving.
                updateRegistration(0, childModels);


                if (childModels != null) {
                    // read model.childModels.get()
                    childModelsGet = childModels.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // If the model or its field is null, the grid receives a null list.
            this.childGrid.setChildModels((java.util.List) childModelsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.childModels
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
