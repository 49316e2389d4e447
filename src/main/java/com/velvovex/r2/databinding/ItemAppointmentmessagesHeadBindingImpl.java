/*
 * Pushes an ItemAppointMessagesHeadModel onto a root DataBindingRecyclerView: its layout manager,
 * item decoration and adapter, plus the list held in its datas observable. mDirtyFlags tracks what
 * changed, with 0x1 for a change inside datas, 0x2 for a new model and 0x4 for invalidateAll.
 * setModel, invalidateAll and onChangeDatas set bits under the lock and ask for a rebind.
 * executeBindings then takes the bits and refreshes only the affected view setters. The datas
 * observable is registered as local field 0, which is how its changes reach onFieldChange.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemAppointmentmessagesHeadBindingImpl extends ItemAppointmentmessagesHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id'd views besides the root, so mapBindings
        // gets null for both.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.velvovex.r2.commomview.DataBindingRecyclerView mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change made while binding
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.ItemAppointMessagesHeadModel model = mModel;
        com.velvovex.r2.adapter.ItemAppointMessagesHeadAdapter androidDatabindingAdaptersDataBindingRecyclerViewAdapterModelAdapter = null;
        com.velvovex.r2.commomview.SpaceDividerItemDecotation itemDecorationModel = null;
        android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>> modelDatas = null;
        android.support.v7.widget.LinearLayoutManager modelLayoutManager = null;
        java.util.List<com.velvovex.r2.model.BaseModel> modelDatasGet = null;

        if ((dirtyFlags & 7) != 0) {
            // Only a new model (0x2) or a full invalidate (0x4) re-reads the layout manager,
            // decoration and adapter; a datas change alone (0x1) skips them.
            if ((dirtyFlags & 6) != 0) {
                    if (model != null) {
                        // read model.layoutManager
                        modelLayoutManager = model.getLayoutManager();
                        // read model.itemDecoration
                        itemDecorationModel = model.getItemDecoration();
                        // read model.adapter
                        androidDatabindingAdaptersDataBindingRecyclerViewAdapterModelAdapter = model.getAdapter();
                    }
            }
            if ((dirtyFlags & 7) != 0) {
                    if (model != null) {
                        // read model.datas
                        modelDatas = model.getDatas();
                    }
                    // Registers a listener on the current datas observable as local field 0 and
                    // drops the old one; a null model passes null and just unregisters.
                    updateRegistration(0, modelDatas);


                    if (modelDatas != null) {
                        // read model.datas.get()
                        modelDatasGet = modelDatas.get();
                    }
            }
        }
        // For example, flags 0x1 give 0x1 & 6 = 0, so only setModels runs, while flags 0x2 run
        // both blocks.
        if ((dirtyFlags & 6) != 0) {

            this.mboundView0.setItemDecoration(itemDecorationModel);
            this.mboundView0.setLayoutManager(modelLayoutManager);
            this.mboundView0.setModelAdapter(androidDatabindingAdaptersDataBindingRecyclerViewAdapterModelAdapter);
        }
        if ((dirtyFlags & 7) != 0) {

            // Receives null when the model, its datas or the list inside it is null.
            this.mboundView0.setModels(modelDatasGet);
        }
    }

    public ItemAppointmentmessagesHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 is the number of view slots mapBindings fills; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentmessagesHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the datas observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.velvovex.r2.commomview.DataBindingRecyclerView) bindings[0];
        // Clears the tag on the root view, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x4 alone already satisfies both masks.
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
        // Only id 61 belongs to this layout; any other id returns false and leaves the binding
        // unchanged.
        if (61 == variableId) {
            setModel((com.velvovex.r2.model.ItemAppointMessagesHeadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ItemAppointMessagesHeadModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 falls inside both masks, so a new model refreshes every setter.
            mDirtyFlags |= 0x2L;
        }
        // 61 is the generated id of the model variable
        notifyPropertyChanged(61);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the datas observable registered in executeBindings; other ids
                // are ignored.
                return onChangeDatas((android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDatas(android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>> Datas, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1, so the next pass re-reads the list but not the layout
                    // manager, decoration or adapter; returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other property ids on the observable cause no rebind.
        return false;
    }
}
