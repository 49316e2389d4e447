/*
 * Binds an ItemPayTypeListModel to a pay-type list row. The model's four observables drive a
 * background resource on mboundView1, the texts of typeView and statesView, and the visibility of
 * viewSpace. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, re-reads and re-registers just the
 * observables whose bits are set, then pushes the values to the matching views. Bit 0x10 marks a
 * new model and bit 0x20 a full invalidation, and either one refreshes every view.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

 public class ItemPaytypelistBindingImpl extends ItemPaytypelistBinding {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings finds all five
     * views through their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView typeView;
    @NonNull
    private final android.widget.TextView statesView;
    @NonNull
    private final android.view.View viewSpace;

    public ItemPaytypelistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into a five-slot array, one slot per bound view,
        // which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaytypelistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that updateRegistration and onFieldChange use,
        // ids 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Once a view is held in a field its binding tag is no longer needed, so each tag is reset
        // to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.typeView = (android.widget.TextView) bindings[2];
        this.typeView.setTag(null);
        this.statesView = (android.widget.TextView) bindings[3];
        this.statesView.setTag(null);
        this.viewSpace = (android.view.View) bindings[4];
        this.viewSpace.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x20, which every branch of
        // executeBindings matches, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x20 on its own already selects
                // every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a model change that has not yet been
            // rebound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 103 returns false, so a caller can tell the variable does not belong
        // to this layout; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 103 is the id of the model variable
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.ItemPayTypeListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ItemPayTypeListModel Model) {
        this.listModel = Model;
        synchronized(this) {
            // Bit 0x10 is part of all four masks 0x31, 0x32, 0x34 and 0x38, so a new model, null
            // included, makes executeBindings re-read and re-register every observable.
            mDirtyFlags |= 0x10L;
        }
        // Property listeners hear of the change now, but the views update only when
        // executeBindings runs.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 icon, 1
        // spaceViewVisible, 2 type, 3 states.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIcon((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelSpaceViewVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelStates((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIcon(android.databinding.ObservableInt ModelIcon, int fieldId) {
        // Only fieldId 0 marks the icon dirty; other ids return false and leave the flags
        // untouched, and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSpaceViewVisible(android.databinding.ObservableBoolean ModelSpaceViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelType(android.databinding.ObservableField<java.lang.String> ModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStates(android.databinding.ObservableField<java.lang.String> ModelStates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or an observable is null: icon 0, texts null,
        // visibility flag false.
        int modelIconGet = 0;
        com.velvovex.r2.model.ItemPayTypeListModel model = this.listModel;
        android.databinding.ObservableField<java.lang.String> modelType = null;
        java.lang.String modelTypeGet = null;
        java.lang.String modelStatesGet = null;
        boolean modelSpaceViewVisibleGet = false;
        android.databinding.ObservableInt modelIcon = null;
        android.databinding.ObservableBoolean modelSpaceViewVisible = null;
        int viewSpaceVISIBLEVIEWGONE = 0;
        android.databinding.ObservableField<java.lang.String> modelStates = null;

        // 0x3f covers bits 0 to 5; with none of them set there is nothing to read, and every view
        // update below is skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after only model.icon changes, dirtyFlags is 0x1, which matches 0x31 but
            // not 0x32, 0x34 or 0x38, so just the icon is re-read and only mboundView1 is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.icon
                        modelIcon = model.icon;
                    }
                    // Re-registering slot 0 moves the listener to the current model's icon, so
                    // changes on a previous model's observable no longer reach this binding.
                    updateRegistration(0, modelIcon);


                    if (modelIcon != null) {
                        // read model.icon.get()
                        modelIconGet = modelIcon.get();
                    }
            }
            // A missing model or observable leaves the flag false, which maps to View.GONE; only a
            // true value shows viewSpace.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.spaceViewVisible
                        modelSpaceViewVisible = model.spaceViewVisible;
                    }
                    updateRegistration(1, modelSpaceViewVisible);


                    if (modelSpaceViewVisible != null) {
                        // read model.spaceViewVisible.get()
                        modelSpaceViewVisibleGet = modelSpaceViewVisible.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelSpaceViewVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read modelSpaceViewVisible.get() ? View.VISIBLE : View.GONE
                    viewSpaceVISIBLEVIEWGONE = ((modelSpaceViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.type
                        modelType = model.type;
                    }
                    updateRegistration(2, modelType);


                    if (modelType != null) {
                        // read model.type.get()
                        modelTypeGet = modelType.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.states
                        modelStates = model.states;
                    }
                    updateRegistration(3, modelStates);


                    if (modelStates != null) {
                        // read model.states.get()
                        modelStatesGet = modelStates.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The raw icon int goes to DataBindingAdapter.setBackgroundRes; with no model it
            // receives 0.
            DataBindingAdapter.setBackgroundRes(this.mboundView1, modelIconGet);
        }
        // A null model or observable makes the text view receive null text, and the same holds for
        // typeView below.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statesView, modelStatesGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, modelTypeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.viewSpace.setVisibility(viewSpaceVISIBLEVIEWGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.icon
        flag 1 (0x2L): model.spaceViewVisible
        flag 2 (0x4L): model.type
        flag 3 (0x8L): model.states
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.spaceViewVisible.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): model.spaceViewVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
