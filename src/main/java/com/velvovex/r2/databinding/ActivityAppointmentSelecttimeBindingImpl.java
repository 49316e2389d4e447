/*
 * Binds the activity_appointment_selecttime layout. A date model feeds a grid recycler view its
 * layout manager, divider decoration, adapter and observable list, while the head model is handed
 * on to the included head item binding. Setters and change callbacks record dirty bits.
 * executeBindings reads and clears those bits, re-reads only the affected values, pushes them into
 * the views, and then runs the included title and head bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each reach both included bindings as well.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAppointmentSelecttimeBindingImpl extends ActivityAppointmentSelecttimeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in 0, the recycler view in 1, and two layouts included directly
        // under the root, title_layout in 2 and item_appointmentmessages_head in 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new java.lang.String[] {"title_layout", "item_appointmentmessages_head"},
            new int[] {2, 3},
            new int[] {com.velvovex.r2.R.layout.title_layout, com.velvovex.r2.R.layout.item_appointmentmessages_head});
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 is a change in the date model datas observable, 0x2 a head binding change, 0x4 a
     * replaced head model, 0x8 a replaced date model and 0x10 invalidate everything.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.velvovex.r2.databinding.TitleLayoutBinding titleLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.velvovex.r2.commomview.DataBindingRecyclerView recyclerView;

    public ActivityAppointmentSelecttimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentSelecttimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the date model's list and 1 for the head binding.
        super(bindingComponent, root, 2
            , (com.velvovex.r2.databinding.ItemAppointmentmessagesHeadBinding) bindings[3]
            );
        // headBinding was assigned by the superclass constructor, so it is already set here.
        setContainedBinding(this.headBinding);
        this.titleLayout = (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[2];
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.velvovex.r2.commomview.DataBindingRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask that executeBindings tests, so every value is
                // re-applied.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        headBinding.invalidateAll();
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
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 54 and 61 are the only variable IDs handled; any other ID returns false.
            if (54 == variableId) {
                setDateModel((com.velvovex.r2.model.ItemAppointMentDateModel) variable);
            }
            else if (61 == variableId) {
                setHeadModel((com.velvovex.r2.model.ItemAppointMessagesHeadModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDateModel(@Nullable com.velvovex.r2.model.ItemAppointMentDateModel DateModel) {
        this.mDateModel = DateModel;
        synchronized(this) {
            // 0x8 re-reads the decoration, layout manager, adapter and list from the new date
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setHeadModel(@Nullable com.velvovex.r2.model.ItemAppointMessagesHeadModel HeadModel) {
        this.mHeadModel = HeadModel;
        synchronized(this) {
            // 0x4 only re-sends the head model to headBinding; the recycler view is untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in executeBindings for the date model's list; slot 1 stands for the
        // head binding.
        switch (localFieldId) {
            case 0 :
                return onChangeDatas((android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>>) object, fieldId);
            case 1 :
                return onChangeHeadBinding((com.velvovex.r2.databinding.ItemAppointmentmessagesHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDatas(android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>> Datas, int fieldId) {
        // A whole-value change of the list field, field ID 0, gives bit 0x1, which reaches only
        // setModels.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadBinding(com.velvovex.r2.databinding.ItemAppointmentmessagesHeadBinding HeadBinding, int fieldId) {
        // Field ID 0 from the head binding sets 0x2 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets changes made during this pass schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.ItemAppointMessagesHeadModel headModel = mHeadModel;
        com.velvovex.r2.model.ItemAppointMentDateModel dateModel = mDateModel;
        android.support.v7.widget.GridLayoutManager modelLayoutManager = null;
        com.velvovex.r2.adapter.AppointMentDateAdapter modelAdapter = null;
        com.velvovex.r2.commomview.GridDividerItemDecoration modelItemDocuration = null;
        java.util.List<com.velvovex.r2.model.BaseModel> datasGet = null;
        android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>> modelDatas = null;

        // For example, setDateModel sets 0x8, which passes both 0x19 and 0x18, so the decoration,
        // layout manager, adapter and list are all read. A list change alone (0x1) passes only
        // 0x19.
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (dateModel != null) {
                        // read dateModel.itemDocuration
                        modelItemDocuration = dateModel.getItemDocuration();
                        // read dateModel.layoutManager
                        modelLayoutManager = dateModel.getLayoutManager();
                        // read dateModel.adapter
                        modelAdapter = dateModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (dateModel != null) {
                        // read dateModel.datas
                        modelDatas = dateModel.getDatas();
                    }
                    // Follows the current datas field in slot 0, or stops listening when it is
                    // null.
                    updateRegistration(0, modelDatas);


                    if (modelDatas != null) {
                        // read dateModel.datas.get()
                        datasGet = modelDatas.get();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The head model goes to the included binding, which applies it when executeBindingsOn
            // runs at the end of this pass.
            this.headBinding.setModel(headModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Applied only on a new date model or on invalidation, so a list change keeps the
            // grid's layout manager and adapter.
            this.recyclerView.setItemDecoration(modelItemDocuration);
            this.recyclerView.setLayoutManager(modelLayoutManager);
            this.recyclerView.setModelAdapter(modelAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null list is passed when the date model or its datas field is null.
            this.recyclerView.setModels(datasGet);
        }
        // The included bindings run after this layout's views: the title first, then the head
        // binding with any model just passed to it.
        android.databinding.ViewDataBinding.executeBindingsOn(this.titleLayout);
        android.databinding.ViewDataBinding.executeBindingsOn(this.headBinding);
    }
}
