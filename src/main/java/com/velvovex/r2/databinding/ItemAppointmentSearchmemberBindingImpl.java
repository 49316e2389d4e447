/*
 * Binds a list item holding a CustomRadioButton and an included component_search layout to an
 * ItemAppointmentSearchMemberModel. The isShopMember flag checks the button and shows or hides the
 * included layout, and an observable click listener is attached to the button. The model's
 * component search model is handed to the child binding. Change callbacks and setModel only set
 * bits in dirtyFlags; executeBindings reads the dirty groups, writes the views, then runs the
 * child binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also act
 * on the child, keeping parent and child in step.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ItemAppointmentSearchMemberModel;

public class ItemAppointmentSearchmemberBindingImpl extends ItemAppointmentSearchmemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the size of the bindings array; setIncludes records that the root at index 0
        // includes component_search and that its binding goes to index 2 of that array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"component_search"}, new int[] {2}, new int[] {R.layout.component_search});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout root;
    @Nullable
    private final ComponentSearchBinding componentSearch;
    @NonNull
    private final com.velvovex.r2.commomview.CustomRadioButton shopMemberCheck;
    /**
     * Bits: 0x1 isShopMember, 0x2 isShopMemberClick, 0x4 a new model, 0x8 full invalidation. All
     * bits are set until the constructor's invalidateAll.
     */
    private  long dirtyFlags = -1L;

    public ItemAppointmentSearchmemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentSearchmemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for isShopMember and 1 for the click listener field.
        super(bindingComponent, root, 2);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.componentSearch = (ComponentSearchBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.componentSearch);
        this.shopMemberCheck = (com.velvovex.r2.commomview.CustomRadioButton) bindings[1];
        this.shopMemberCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, since executeBindings finishes by
        // executing the child.
        if (componentSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also redraws the search component.
        componentSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 must match the id that setModel passes to notifyPropertyChanged.
        if (65 == variableId) {
            setModel((ItemAppointmentSearchMemberModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemAppointmentSearchMemberModel model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsShopMember((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsShopMemberClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsShopMember(ObservableBoolean modelIsShopMember, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIsShopMemberClick(ObservableField<android.view.View.OnClickListener> modelIsShopMemberClick, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        componentSearch.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelRootGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean modelIsShopMember = null;
        android.view.View.OnClickListener modelIsShopMemberClickGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelIsShopMemberClick = null;
        com.velvovex.r2.model.ItemAppointmentSearchMemberModel model = mModel;
        com.velvovex.r2.model.ComponentSearchMemberModel modelComponentSearchModel = null;
        boolean modelIsShopMember1 = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means isShopMember, a new model or full invalidation. Example: a null model
            // leaves the flag false, so the search component's root is GONE and the radio button
            // is unchecked.
            if((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.isShopMember
                    modelIsShopMember = model.isShopMember();
                }
                updateRegistration(0, modelIsShopMember);


                if (modelIsShopMember != null) {
                    // read model.isShopMember.get()
                    modelIsShopMember1 = modelIsShopMember.get();
                }
                if(modelIsShopMember1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read model.isShopMember.get() ? View.VISIBLE : View.GONE
                modelRootGONEViewVISIBLE = ((modelIsShopMember1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xc leaves out both observable bits because componentSearchModel is read as a plain
            // value; it is reread only for a new model or full invalidation, not when either
            // observable fires.
            if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.componentSearchModel
                    modelComponentSearchModel = model.getComponentSearchModel();
                }
            }


            // 0xe means the click field, a new model or full invalidation; a null model or field
            // leaves the listener null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.isShopMemberClick
                        modelIsShopMemberClick = model.isShopMemberClick();
                    }
                    updateRegistration(1, modelIsShopMemberClick);


                    if (modelIsShopMemberClick != null) {
                        // read model.isShopMemberClick.get()
                        modelIsShopMemberClickGet = modelIsShopMemberClick.get();
                    }
            }
        }
        // Visibility and checked state come from the same flag, so they share the 0xd mask.
        if ((dirtyFlags & 0xdL) != 0) {

            this.componentSearch.getRoot().setVisibility(modelRootGONEViewVISIBLE);
            this.shopMemberCheck.setChecked(modelIsShopMember1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When this binding's model is null, the child receives a null model here.
            this.componentSearch.setModel(modelComponentSearchModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            DataBindingAdapter.setOnClick(this.shopMemberCheck, modelIsShopMemberClickGet);
        }
        // This comes after setModel on the child, so the included views take the model just passed
        // within the same pass.
        ViewDataBinding.executeBindingsOn(componentSearch);
    }
}
