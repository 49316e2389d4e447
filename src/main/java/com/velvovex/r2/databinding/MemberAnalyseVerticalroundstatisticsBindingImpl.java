/*
 * Pushes a MemberAnalyseVerticalRoundStatisticsModel into a RelativeLayout that holds a TextView
 * for the title, a DataBindingLinearLayoutView for the list of models, and an included empty-state
 * layout. Changes are only recorded as bits in mDirtyFlags, and a rebind is requested.
 * executeBindings then clears the bits under the lock, reads just the parts those bits name,
 * writes them to the views and finally executes the child binding. The watched title and list
 * fields are re-registered on every such read, so the binding always listens to the current field
 * objects.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MemberAnalyseVerticalRoundStatisticsModel;

public class MemberAnalyseVerticalroundstatisticsBindingImpl extends MemberAnalyseVerticalroundstatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has four slots: root RelativeLayout in 0, TextView in 1, list view in 2, and
        // the view_emptystate include under the root in 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_emptystate"}, new int[] {3}, new int[] {R.layout.view_emptystate});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.velvovex.r2.commomview.DataBindingLinearLayoutView mboundView2;
    @Nullable
    private final ViewEmptystateBinding mboundView3;

    public MemberAnalyseVerticalroundstatisticsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-slot array built from root by mapBindings is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberAnalyseVerticalroundstatisticsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 watches the list field and 1 watches the title
        // field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.velvovex.r2.commomview.DataBindingLinearLayoutView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ViewEmptystateBinding) bindings[3];
        // Makes the included binding a child of this one.
        setContainedBinding(mboundView3);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any of this binding's own bits is set; otherwise the included
            // binding decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single 0x8 bit satisfies the 0xd, 0xe and 0xc tests, so all views are refreshed.
            mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list field and slot 1 the title field; any other slot yields false, so
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeModels((android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>>) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModels(android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>> Models, int fieldId) {
        // Only field id 0 sets bit 0x1, which masks 0xd alone test, so only the list view is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Bit 0x2 reaches only the 0xe test, so the list and the empty state keep their values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 89 is the sole id accepted; others return false and nothing changes.
        if (89 == variableId) {
            setModel((MemberAnalyseVerticalRoundStatisticsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MemberAnalyseVerticalRoundStatisticsModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x4 passes all three inner masks, so every part of the new model is read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock leaves later changes for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.velvovex.r2.model.BaseModel> modelsGet = null;
        com.velvovex.r2.model.EmptyStateModel emptyModel = null;
        android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>> models = null;
        com.velvovex.r2.model.MemberAnalyseVerticalRoundStatisticsModel model_ = model;
        android.databinding.ObservableField<java.lang.String> title = null;
        java.lang.String title_ = null;

        // Example: a new model gives 0x4; 0xd, 0xe and 0xc all pass, so the list, the title and
        // the empty-state model are all re-read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model_ != null) {
                        // read model.models
                        models = model_.getModels();
                    }
                    // A null models value unregisters whatever slot 0 watched before.
                    updateRegistration(0, models);


                    // If the model or its field is absent, the list view gets null.
                    if (models != null) {
                        // read model.models.get()
                        modelsGet = models.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model_ != null) {
                        // read model.title
                        title = model_.getTitle();
                    }
                    // Slot 1 is re-registered the same way; a missing title passes null to
                    // setText.
                    updateRegistration(1, title);


                    if (title != null) {
                        // read model.title.get()
                        title_ = title.get();
                    }
            }
            // getEmptyModel is not observed, so this block runs only for a new model or a full
            // invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model_ != null) {
                        // read model.emptyModel
                        emptyModel = model_.getEmptyModel();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setModel(emptyModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title_);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setModels(modelsGet);
        }
        // Executes the child binding right after its model was set, so it updates in this pass.
        android.databinding.ViewDataBinding.executeBindingsOn(this.mboundView3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.models
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
