/*
 * Binds a WaterMarkGalleryModel to the gallery layout: the model's column count goes to the grid's
 * setMostColomn, and the adapter held in its waterMarkAdapter ObservableField goes to the grid's
 * setAdapter. setModel, or a set() on that field, sets a dirty bit and requests a rebind.
 * executeBindings clears the bits, re-reads what they cover, re-registers the adapter field and
 * updates the grid. An included title_layout binding is held as a child that is invalidated, given
 * the lifecycle owner and executed after this one.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityWatermarkgalleryBindingImpl extends ActivityWatermarkgalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the grid and 2 the included title binding;
        // there are no id-only views, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {2}, new int[] {com.velvovex.r2.R.layout.title_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.velvovex.r2.databinding.TitleLayoutBinding titleLayout;

    public ActivityWatermarkgalleryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWatermarkgalleryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, for model.waterMarkAdapter; the title binding is not
        // registered as a watched field here.
        super(bindingComponent, root, 1
            , (com.velvovex.r2.commomview.DataBindingLinearGridView) bindings[1]
            );
        this.gridView.setTag(null);
        // The title binding comes from slot 2, where mapBindings placed the include.
        this.titleLayout = (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[2];
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 2, which both masks in executeBindings() contain.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists: fieldId 0, from a set() on the ObservableField, sets bit 0, and
        // other ids change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeWaterMarkAdapter((android.databinding.ObservableField<com.velvovex.r2.adapter.BaseModelAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWaterMarkAdapter(android.databinding.ObservableField<com.velvovex.r2.adapter.BaseModelAdapter> WaterMarkAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 146 is the id that setModel passes to notifyPropertyChanged; any other id returns false.
        if (146 == variableId) {
            setModel((com.velvovex.r2.model.WaterMarkGalleryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.WaterMarkGalleryModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelNumColumns = 0;
        android.databinding.ObservableField<com.velvovex.r2.adapter.BaseModelAdapter> modelWaterMarkAdapter = null;
        com.velvovex.r2.model.WaterMarkGalleryModel model = this.model;
        com.velvovex.r2.adapter.BaseModelAdapter modelWaterMarkAdapterGet = null;

        // 0x7 covers every bit, so any change enters this block, while the column count is re-read
        // only for a model change or a full rebind (0x6).
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    // With a null model, modelNumColumns stays 0.
                    if (model != null) {
                        // read model.numColumns
                        modelNumColumns = model.getNumColumns();
                    }
                }

                // The adapter field has no inner mask, so it is re-read and re-registered whenever
                // any bit is set; for example, with dirtyFlags 0x1 the column count is skipped and
                // only setAdapter gets the new value.
                if (model != null) {
                    // read model.waterMarkAdapter
                    modelWaterMarkAdapter = model.getWaterMarkAdapter();
                }
                updateRegistration(0, modelWaterMarkAdapter);


                if (modelWaterMarkAdapter != null) {
                        // read model.waterMarkAdapter.get()
                        modelWaterMarkAdapterGet = modelWaterMarkAdapter.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives 0 when the model is null.
            this.gridView.setMostColomn(modelNumColumns);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or empty field still reaches setAdapter as null.
            this.gridView.setAdapter(modelWaterMarkAdapterGet);
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.waterMarkAdapter
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
