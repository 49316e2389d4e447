/*
 * Binds a CategoryEditModel to the category edit screen: an EditText for the name and its text
 * watcher, an AppointmentHourRotateCheckedView for minutes and its change listener, a delete
 * TextView with its click listener and visibility, plus an included title layout. Setting the
 * model or changing any watched observable sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * mask matches. Each pass re-registers the model's current observables so later changes come back
 * through onFieldChange, and it ends by running the title layout's own bindings.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCategoryEditBindingImpl extends ActivityCategoryEditBinding  {

    /**
     * Describes the one include: the root at index 0 holds title_layout, whose binding is stored
     * at index 4 of the 6 binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {4},
            new int[] {com.velvovex.r2.R.layout.title_layout});
        // Views that have an id but no expressions; idSpaceView lands at bindings index 5 and
        // reaches the superclass as the plain View argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvovex.r2.R.id.idSpaceView, 5);
    }
    // dirty bits: one per observed field (0x1-0x40), the model (0x80), invalidate all (0x100)
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the model's minutes and hour-change listener.
     */
    @NonNull
    private final com.velvovex.r2.view.AppointmentHourRotateCheckedView mboundView2;
    /**
     * The delete control, whose click listener and VISIBLE/GONE state come from the model.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks root and fills a 6-slot array using sIncludes and sViewsWithIds, then the
     * private constructor unpacks that array.
     */
    public ActivityCategoryEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching onFieldChange cases 0 to 6; array
        // slots 1, 5 and 4 become editText, the spacer view and titleLayout.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[5]
            , (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[4]
            );
        this.editText.setTag(null);
        // Links titleLayout to this binding as its containing binding.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.velvovex.r2.view.AppointmentHourRotateCheckedView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules a rebind, so the first pass fills every view,
        // using defaults if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x100 is in every mask tested in
                // executeBindings, so this bit alone triggers every update.
                mDirtyFlags = 0x100L;
        }
        // The included title binding keeps its own flags and must be invalidated separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including titleLayout's 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the title binding guards its own flags.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the model's variable id, the same id notified in setModel; any other id returns
        // false so the caller knows it was not handled here.
        if (18 == variableId) {
            setModel((com.velvovex.r2.model.CategoryEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.CategoryEditModel Model) {
        // Only the reference changes here; the old model's observables stay registered until the
        // next executeBindings calls updateRegistration with the new model's values.
        this.model = Model;
        synchronized(this) {
            // 0x80 is in every per-field mask, so a new model refreshes all model-driven views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used with updateRegistration; case 4 is the title layout
        // binding and the others are model observables. Returning true makes the caller request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowDeleteBtn((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelServerMinutes((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelHourChangeListener((android.databinding.ObservableField<com.velvovex.r2.commomview.DataBindingRotateCheckedView.ContentChangeListener>) object, fieldId);
            case 3 :
                return onChangeModelDeleteClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeTitleLayout((com.velvovex.r2.databinding.TitleLayoutBinding) object, fieldId);
            case 5 :
                return onChangeModelCategoryName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelCategoryEditListener((android.databinding.ObservableField<android.text.TextWatcher>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every onChange helper below, only fieldId 0 sets the bit; any other field id returns
     * false and leaves the flags untouched, so no rebind follows.
     */
    private boolean onChangeModelShowDeleteBtn(android.databinding.ObservableBoolean ModelShowDeleteBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelServerMinutes(android.databinding.ObservableInt ModelServerMinutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelHourChangeListener(android.databinding.ObservableField<com.velvovex.r2.commomview.DataBindingRotateCheckedView.ContentChangeListener> ModelHourChangeListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelDeleteClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelDeleteClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10, which executeBindings leaves out of the model-reading block, so a title change is
     * handled only by executeBindingsOn.
     */
    private boolean onChangeTitleLayout(com.velvovex.r2.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCategoryName(android.databinding.ObservableField<java.lang.String> ModelCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCategoryEditListener(android.databinding.ObservableField<android.text.TextWatcher> ModelCategoryEditListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a change arriving mid-pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or an observable is null: minutes 0, delete control GONE,
        // text and listeners null.
        int ModelShowDeleteBtnViewVISIBLEViewGONE = 0;
        int modelServerMinutesGet = 0;
        boolean modelShowDeleteBtnGet = false;
        java.lang.String ModelCategoryNameGet1 = null;
        android.view.View.OnClickListener ModelDeleteClickGet1 = null;
        com.velvovex.r2.commomview.DataBindingRotateCheckedView.ContentChangeListener ModelHourChangeListenerGet1 = null;
        android.text.TextWatcher ModelCategoryEditListenerGet1 = null;
        android.databinding.ObservableBoolean ModelShowDeleteBtnGet = null;
        com.velvovex.r2.model.CategoryEditModel Model = this.model;
        android.databinding.ObservableInt ModelServerMinutesGet = null;
        android.databinding.ObservableField<com.velvovex.r2.commomview.DataBindingRotateCheckedView.ContentChangeListener> ModelHourChangeListenerGet2 = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> ModelDeleteClickGet2 = null;
        android.databinding.ObservableField<java.lang.String> ModelCategoryNameGet2 = null;
        android.databinding.ObservableField<android.text.TextWatcher> ModelCategoryEditListenerGet2 = null;

        // 0x1ef is every bit except the title layout's 0x10; for example flags of 0x10 alone give
        // 0x10 & 0x1ef = 0, so no model field is read and only executeBindingsOn does work.
        if ((dirtyFlags & 0x1efL) != 0) {
            // 0x181 is invalidate-all, model or showDeleteBtn; a new model sets 0x80, and 0x80 &
            // 0x181 is nonzero, so the flag is re-read even though the observable itself did not
            // change.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (Model != null) {
                        // read model.showDeleteBtn
                        ModelShowDeleteBtnGet = Model.getShowDeleteBtn();
                    }
                    // Called even when the observable is null, so slot 0 watches the current
                    // model's ObservableBoolean and not one left from a previous model.
                    updateRegistration(0, ModelShowDeleteBtnGet);


                    if (ModelShowDeleteBtnGet != null) {
                        // read model.showDeleteBtn.get()
                        modelShowDeleteBtnGet = ModelShowDeleteBtnGet.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(modelShowDeleteBtnGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read model.showDeleteBtn.get() ? View.VISIBLE : View.GONE
                    ModelShowDeleteBtnViewVISIBLEViewGONE = ((modelShowDeleteBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Minutes stay 0 when the model or its ObservableInt is null.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (Model != null) {
                        // read model.serverMinutes
                        ModelServerMinutesGet = Model.getServerMinutes();
                    }
                    updateRegistration(1, ModelServerMinutesGet);


                    if (ModelServerMinutesGet != null) {
                        // read model.serverMinutes.get()
                        modelServerMinutesGet = ModelServerMinutesGet.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (Model != null) {
                        // read model.hourChangeListener
                        ModelHourChangeListenerGet2 = Model.getHourChangeListener();
                    }
                    updateRegistration(2, ModelHourChangeListenerGet2);


                    if (ModelHourChangeListenerGet2 != null) {
                        // read model.hourChangeListener.get()
                        ModelHourChangeListenerGet1 = ModelHourChangeListenerGet2.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (Model != null) {
                        // read model.deleteClick
                        ModelDeleteClickGet2 = Model.getDeleteClick();
                    }
                    updateRegistration(3, ModelDeleteClickGet2);


                    if (ModelDeleteClickGet2 != null) {
                        // read model.deleteClick.get()
                        ModelDeleteClickGet1 = ModelDeleteClickGet2.get();
                    }
            }
            // 0x1a0 is invalidate-all, model or the categoryName bit 0x20.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (Model != null) {
                        // read model.categoryName
                        ModelCategoryNameGet2 = Model.getCategoryName();
                    }
                    updateRegistration(5, ModelCategoryNameGet2);


                    if (ModelCategoryNameGet2 != null) {
                        // read model.categoryName.get()
                        ModelCategoryNameGet1 = ModelCategoryNameGet2.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (Model != null) {
                        // read model.categoryEditListener
                        ModelCategoryEditListenerGet2 = Model.getCategoryEditListener();
                    }
                    updateRegistration(6, ModelCategoryEditListenerGet2);


                    if (ModelCategoryEditListenerGet2 != null) {
                        // read model.categoryEditListener.get()
                        ModelCategoryEditListenerGet1 = ModelCategoryEditListenerGet2.get();
                    }
            }
        }
        // Each setter uses the same mask as its read above, so with only 0x20 set just setText
        // runs and the other views keep their current values.
        if ((dirtyFlags & 0x1a0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, ModelCategoryNameGet1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Separate masks mean swapping the TextWatcher does not rewrite the text, and a text
            // change does not re-attach the watcher.
            com.velvovex.r2.databinding.DataBindingAdapter.setTextChangeListener(this.editText, ModelCategoryEditListenerGet1);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView2.setContentChangeListener(ModelHourChangeListenerGet1);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView2.setServerMinutes(modelServerMinutesGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClickListener(this.mboundView3, ModelDeleteClickGet1);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // VISIBLE when showDeleteBtn is true, otherwise GONE, so a hidden delete control takes
            // no space.
            this.mboundView3.setVisibility(ModelShowDeleteBtnViewVISIBLEViewGONE);
        }
        // Runs on every pass so any pending work in the title layout's binding is carried out
        // together with this one.
        executeBindingsOn(titleLayout);
    }
}
