/*
 * Concrete binding for the add-appointment page: it keeps the root LinearLayout, a
 * DataBindingRecyclerView and an included title layout binding, and drives the list from the
 * model. The model supplies a layout manager, item decoration and adapter, applied when the model
 * is set or all is invalidated, and an observable list of BaseModel items, applied on those events
 * and whenever that list field changes. dirtyFlags collects these causes, executeBindings clears
 * them under the lock, and each pass also runs the title binding's pending work.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter;
import com.velvovex.r2.commomview.DataBindingRecyclerView;
import com.velvovex.r2.commomview.SpaceDividerItemDecotation;
import com.velvovex.r2.model.ActivityAppointmentCreateModel;
import com.velvovex.r2.model.BaseModel;

import java.util.List;

/**
 * "添加预约"页面对应的DataBinding类
 */
public class ActivityAppointmentCreateBindingImpl extends ActivityAppointmentCreateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final TitleLayoutBinding titleLayout;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final DataBindingRecyclerView recyclerView;
    // bit 0: models, bit 1: model, bit 2: invalidate all
    private long dirtyFlags = -1L;

    static {
        // The root at index 0 includes title_layout, whose binding lands in bindings[2].
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{2}, new int[]{R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_book, 3);
    }

    public ActivityAppointmentCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAppointmentCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the models list; bindings[3] becomes tvBook in the parent.
        super(bindingComponent, root, 1, (TextView) bindings[3]);
        this.titleLayout = (TitleLayoutBinding) bindings[2];
        setContainedBinding(titleLayout);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.recyclerView = (DataBindingRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LinearLayoutManager layoutManagerGet = null;
        BaseModelRecyclerViewAdapter adapterGet = null;
        SpaceDividerItemDecotation itemDecorationGet = null;
        ActivityAppointmentCreateModel model = this.model;
        List<BaseModel> modelsGet = null;

        // Mask 7 is all three bits and 6 is bits 1 and 2, so the layout manager, decoration and
        // adapter are read only on a new model or invalidateAll, while the list is read on any set
        // bit, including bit 0 alone.
        if ((dirtyFlags & 7L) != 0L) {
            ObservableField<List<BaseModel>> models = null;
            if ((dirtyFlags & 6L) != 0L) {
                if(model != null){
                    // read model.layoutManager
                    layoutManagerGet = model.getLayoutManager();
                    // read model.itemDecoration
                    itemDecorationGet = model.getItemDecoration();
                    // read model.adapter
                    adapterGet = model.getAdapter();
                }
            }

            if(model != null){
                models = model.getModels();
            }
            // Moves slot 0 to the current model's list field, or clears it when there is no model,
            // so later changes to that field set bit 0.
            updateRegistration(0, models);

            // If the model or field is null, modelsGet stays null and null is handed to setModels.
            if(models != null) {
                // read models.get()
                modelsGet = models.get();
            }
        }

        // Decoration, layout manager and adapter are set before the list below, so a new model's
        // adapter is in place when setModels receives its items.
        if ((dirtyFlags & 6L) != 0L) {
            this.recyclerView.setItemDecoration(itemDecorationGet);
            this.recyclerView.setLayoutManager(layoutManagerGet);
            this.recyclerView.setModelAdapter(adapterGet);
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.recyclerView.setModels(modelsGet);
        }
        // Runs any pending work of the included title binding in the same pass.
        executeBindingsOn(titleLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the title binding also counts, so this reports true when only the title
        // needs an update.
        if(titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 4, which masks 6 and 7 both match; the title binding is
            // then invalidated as well.
            this.dirtyFlags = 4L;
        }

        this.titleLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onModelsChanged((ObservableField)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onModelsChanged(ObservableField<List<BaseModel>> models, int fieldId) {
        boolean changed = false;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Field id 0 sets bit 0, which refreshes only the item list; other ids return
                    // false.
                    this.dirtyFlags = this.dirtyFlags | 1L;
                    return true;
                }
            default:
                return changed;
        }
    }

    @Override
    public void setModel(@Nullable ActivityAppointmentCreateModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        this.titleLayout.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = false;
        if (2 == variableId) {
            setModel((ActivityAppointmentCreateModel) variable);
            result = true;
        }
        return result;
    }
}
