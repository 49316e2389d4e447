/*
 * Connects an ActivityBestowProjectModel to a layout that holds a clickable text view, a
 * DataBindingRecyclerView and an included title bar. Setting the model, or a change in either of
 * its two observable fields, ORs a bit into dirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the affected values to the
 * views. Reading the observable fields again also registers listeners on them, so onFieldChange
 * can route later changes back to the right bit. The included title binding follows every
 * invalidate, lifecycle-owner and pending-bindings call.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter;
import com.velvovex.r2.commomview.DataBindingRecyclerView;
import com.velvovex.r2.commomview.SpaceDividerItemDecotation;
import com.velvovex.r2.model.ActivityBestowProjectModel;
import com.velvovex.r2.model.BaseModel;

import java.util.List;

public class ActivityBestowProjectBindingImpl extends ActivityBestowProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are set up here. Slot 1, the LinearLayout, hosts the included
        // title_layout, whose binding is stored in slot 4. Because sViewsWithIds is null, no bound
        // view is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"title_layout"},
                new int[] {4},
                new int[] {R.layout.title_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final DataBindingRecyclerView recyclerView;
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x8 before any
     * binding pass runs.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private final TitleLayoutBinding titleLayout;
    public ActivityBestowProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBestowProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are tracked: id 0 for the ensure-click field and id 1 for
        // the models field. The text view comes from slot 3.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            );
        this.textView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.titleLayout = (TitleLayoutBinding) bindings[4];
        setContainedBinding(this.titleLayout);
        this.recyclerView = (DataBindingRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings treat every value as changed.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, which is the same id setBestowProjectModel reports
        // through notifyPropertyChanged. Any other id returns false and leaves the binding
        // untouched.
        if (10 == variableId) {
            setBestowProjectModel((ActivityBestowProjectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBestowProjectModel(@Nullable ActivityBestowProjectModel BestowProjectModel) {
        this.bestowProjectModel = BestowProjectModel;
        // Bit 0x4 is part of all three masks 0xc, 0xd and 0xe. A new model therefore makes the
        // next pass re-read the decoration, the layout manager, the adapter and both observable
        // fields.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are updating sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener ensureClickListener=null;
        SpaceDividerItemDecotation modelDecoration=null;
        LinearLayoutManager modelLayoutManager=null;
        BaseModelRecyclerViewAdapter modelAdapter=null;
        List<BaseModel> modelModelsList=null;
        ActivityBestowProjectModel model = this.bestowProjectModel;
        ObservableField<View.OnClickListener> modelEnsureClick=null;
        ObservableField<List<BaseModel>> modelModels=null;

        // 0xf covers all four bits. With a null model every local stays null, and null is what
        // reaches the views below.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    modelDecoration = model.getDecoration();
                    modelLayoutManager = model.getLayoutManager();
                    modelAdapter = model.getAdapter();
                }
            }
            // The mask covers a click-field change, a new model or invalidate-all. The field is
            // registered again as local field 0, so a new model's field takes over the listener,
            // and passing null drops the old registration.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    modelEnsureClick = model.getEnsureClick();
                }
                updateRegistration(0, modelEnsureClick);

                if (modelEnsureClick != null) {
                    ensureClickListener = modelEnsureClick.get();
                }
            }
            // Example: if only the models field fires, dirtyFlags is 0x2. Then 0x2 & 0xc and 0x2 &
            // 0xd are both 0, while 0x2 & 0xe is 2. Only the list is read again here, and only
            // setModels runs below.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        modelModels = model.getModels();
                    }
                    updateRegistration(1, modelModels);

                    if (modelModels != null) {
                        modelModelsList = modelModels.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            DataBindingAdapter.setOnClick(this.textView, ensureClickListener);
        }
        // Decoration, layout manager and adapter come from plain getters with no listener. They
        // refresh only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.recyclerView.setItemDecoration(modelDecoration);
            this.recyclerView.setLayoutManager(modelLayoutManager);
            this.recyclerView.setModelAdapter(modelAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.recyclerView.setModels(modelModelsList);
        }
        // Runs any pending work of the included title binding after this layout's own updates.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes the same lifecycle.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because every mask in
                // executeBindings includes 0x8.
                this.dirtyFlags = 0x8L;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnsureClickChange((ObservableField<View.OnClickListener>) object, fieldId);
            case 1 :
                return onModelsChange((ObservableField<List<BaseModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onEnsureClickChange(ObservableField<View.OnClickListener> EnsureClick, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableField reports. Returning true
        // tells the base class to schedule a rebind. Other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelsChange(ObservableField<List<BaseModel>> Models, int fieldId) {
        // Same rule as for the click field, but this sets 0x2, so only the list is read again and
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        0x1L: model.getEnsureClick()
        0x2L: model.getModels()
        0x4L: model
        0x8L: invalidate all
    */
}
