/*
 * Binds an AppointMentRetainDayModel to a recycler view placed under an included title layout.
 * setModel and the observable list callback only record dirty bits. executeBindings re-reads the
 * model's layout manager, item decoration and adapter only when the model itself is new or
 * everything was invalidated, but it re-reads the list whenever the model or its observable list
 * changes, and it registers for that list. The title layout's binding is invalidated, given the
 * lifecycle owner and executed alongside this one.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAppointmentRetaindayBindingImpl extends ActivityAppointmentRetaindayBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in 0, the recycler view in 1, and the title layout binding in 2,
        // included directly under the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new java.lang.String[] {"title_layout"},
            new int[] {2},
            new int[] {com.velvovex.r2.R.layout.title_layout});
        // No views are looked up by ID; every slot comes from a binding tag or the include.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 is a change in the models observable, 0x2 a replaced model and 0x4 invalidate
     * everything. -1 sets all bits until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.velvovex.r2.databinding.TitleLayoutBinding titleLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.velvovex.r2.commomview.DataBindingRecyclerView recyclerView;

    public ActivityAppointmentRetaindayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentRetaindayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, for the model's list.
        super(bindingComponent, root, 1
            );
        this.titleLayout = (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[2];
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.velvovex.r2.commomview.DataBindingRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        
        setRootTag(root);
        // Leaves the flags at 0x4, which lies inside every mask, so the first pass applies every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 5 is the only variable ID this layout handles; any other ID returns false.
            if (5 == variableId) {
                setModel((com.velvovex.r2.model.AppointMentRetainDayModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.AppointMentRetainDayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 re-reads the layout manager, decoration, adapter and list from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModels((android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModels(android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>> Models, int fieldId) {
        // Only field ID 0, a whole-value change of the list field, triggers a rebind.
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
        // The flags are swapped out under the lock, so updates during the pass set new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.AppointMentRetainDayModel model = mModel;
        java.util.List<com.velvovex.r2.model.BaseModel> modelsGet = null;
        com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter modelAdapter = null;
        android.support.v7.widget.LinearLayoutManager modelsLayoutManager = null;
        android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>> modelsModels = null;
        com.velvovex.r2.commomview.SpaceDividerItemDecotation modelsItemDecoration = null;

        // For example, a new list set on models gives 0x1, which passes mask 0x7 but not 0x6. Only
        // setModels runs, and the layout manager, decoration and adapter stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                        // read model.itemDecoration
                        modelsItemDecoration = model.getItemDecoration();
                        // read model.layoutManager
                        modelsLayoutManager = model.getLayoutManager();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.models
                        modelsModels = model.getModels();
                    }
                    // Listens to the current models field in slot 0, or stops listening if it is
                    // null.
                    updateRegistration(0, modelsModels);


                    if (modelsModels != null) {
                        // read model.models.get()
                        modelsGet = modelsModels.get();
                    }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The layout manager, decoration and adapter go to the view only when the model is new
            // or everything was invalidated.
            this.recyclerView.setLayoutManager(modelsLayoutManager);
            this.recyclerView.setItemDecoration(modelsItemDecoration);
            this.recyclerView.setModelAdapter(modelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null list is passed when the model or its models field is null.
            this.recyclerView.setModels(modelsGet);
        }
        // The included title binding runs its own pending work after this layout's views are
        // updated.
        android.databinding.ViewDataBinding.executeBindingsOn(this.titleLayout);
    }
}
