/*
 * Binds a TableItemSelectClerkModel to an eight-view row whose root is a swipe menu layout. A
 * RelativeLayout takes the row click, and two TextViews show the content and the error text.
 * Depending on containsAllClerk, either an UnRegularityGridView of clerk models or a TextView is
 * shown. A frame is shown by showDeleteBtn, and another TextView takes the delete listener.
 * setModel and the change handlers set bits in mDirtyFlags and request a rebind; executeBindings
 * then takes the bits, re-reads only the affected fields and writes the views. Bit 0x80 (new
 * model) and bit 0x100 (full refresh) sit in every mask.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TableitemSelectclerkBindingImpl extends TableitemSelectclerkBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;
    /**
     * Receives the row listener from model.getOnClick. The root mboundView0 gets no binding at
     * all.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Gets the clerk list through setChildModels and is visible only when containsAllClerk is
     * false.
     */
    @NonNull
    private final com.velvovex.r2.commomview.UnRegularityGridView mboundView4;
    /**
     * Shown in place of the grid: it is VISIBLE exactly when containsAllClerk is true.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Only its visibility is bound, following showDeleteBtn.
     */
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView6;
    /**
     * Takes its click listener from model.deleteClick.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public TableitemSelectclerkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 views as slots 0 to 7, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TableitemSelectclerkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Allows 7 local field slots, one per model observable, used as ids 0 to 6 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
        );
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.velvovex.r2.commomview.UnRegularityGridView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.zhy.autolayout.AutoFrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones start value with 0x100 and asks for a rebind, so the first pass
        // writes all eight views even without a model.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The read uses the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 lies inside every mask below, for example 0x188 and 0x1c0, so this one
            // assignment forces a full re-read and rewrite.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 141 is the only variable id accepted here. Other ids return false and store nothing, and
        // a value of another type fails at the cast.
        if (141 == variableId) {
            setModel((com.velvovex.r2.model.TableItemSelectClerkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.TableItemSelectClerkModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x80 is in all seven masks, so a new or null model re-registers every observable. A
            // lone clerkModels change sets only 0x1, which only the 0x181 checks match.
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners that variable id 141 changed; this is the same id setVariable
        // accepts.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 clerkModels, 1 errorDesc, 2 deleteClick, 3
        // containsAllClerk, 4 the field from getOnClick, 5 content, 6 showDeleteBtn. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelClerkModels((android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.ClerkNameTextViewModel>>) object, fieldId);
            case 1 :
                return onChangeModelErrorDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelDeleteClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeModelContainsAllClerk((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelShowDeleteBtn((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClerkModels(android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.ClerkNameTextViewModel>> ModelClerkModels, int fieldId) {
        // Only fieldId 0, the whole-value change reported when the field is set, marks the bit.
        // Returning true lets the base class request a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorDesc(android.databinding.ObservableField<java.lang.String> ModelErrorDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeleteClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelDeleteClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A flip sets 0x8, and the 0x188 checks then recompute the visibility of both the grid and
     * mboundView5 from that one value.
     */
    private boolean onChangeModelContainsAllClerk(android.databinding.ObservableBoolean ModelContainsAllClerk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks the field returned by model.getOnClick. Its bit 0x10 is tested by the 0x190 masks.
     */
    private boolean onChangeModelClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(android.databinding.ObservableField<java.lang.String> ModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowDeleteBtn(android.databinding.ObservableBoolean ModelShowDeleteBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a change that arrives while
            // views are being written sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.velvovex.r2.model.ClerkNameTextViewModel> modelClerkModelsGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelClick = null;
        int modelContainsAllClerkViewVISIBLEModelContainsAllClerkViewGONE = 0;
        int modelContainsAllClerkViewGONEModelContainsAllClerkViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> modelContent = null;
        android.view.View.OnClickListener modelClickGet = null;
        android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.ClerkNameTextViewModel>> modelClerkModels = null;
        android.view.View.OnClickListener modelDeleteClickGet = null;
        java.lang.String modelContentGet = null;
        com.velvovex.r2.model.TableItemSelectClerkModel model = this.model;
        boolean modelContainsAllClerkGet = false;
        int modelShowDeleteBtnViewVISIBLEModelShowDeleteBtnViewGONE = 0;
        boolean modelShowDeleteBtnGet = false;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelDeleteClick = null;
        java.lang.String modelErrorDescGet = null;
        android.databinding.ObservableField<java.lang.String> modelErrorDesc = null;
        android.databinding.ObservableBoolean modelContainsAllClerk = null;
        android.databinding.ObservableBoolean modelShowDeleteBtn = null;

        // 0x1ff spans bits 0 to 8. If none is set, nothing is read and no view is written, because
        // every view mask lies inside it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: replacing the list in clerkModels sets 0x1, which matches 0x181. Only the
            // list is re-read and passed to the grid, and no other field is fetched.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.clerkModels
                        modelClerkModels = model.getClerkModels();
                    }
                    // Moves slot 0's listener to the list field now held. A null model passes
                    // null, and the slot stops listening.
                    updateRegistration(0, modelClerkModels);


                    // A null model or a null field passes a null list on to setChildModels.
                    if (modelClerkModels != null) {
                        // read model.clerkModels.get()
                        modelClerkModelsGet = modelClerkModels.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.errorDesc
                        modelErrorDesc = model.getErrorDesc();
                    }
                    updateRegistration(1, modelErrorDesc);


                    if (modelErrorDesc != null) {
                        // read model.errorDesc.get()
                        modelErrorDescGet = modelErrorDesc.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.deleteClick
                        modelDeleteClick = model.getDeleteClick();
                    }
                    updateRegistration(2, modelDeleteClick);


                    if (modelDeleteClick != null) {
                        // read model.deleteClick.get()
                        modelDeleteClickGet = modelDeleteClick.get();
                    }
            }
            // With a null model or field the boolean stays false, so the grid becomes VISIBLE and
            // mboundView5 GONE; true gives the reverse.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.containsAllClerk
                        modelContainsAllClerk = model.getContainsAllClerk();
                    }
                    updateRegistration(3, modelContainsAllClerk);


                    if (modelContainsAllClerk != null) {
                        // read model.containsAllClerk.get()
                        modelContainsAllClerkGet = modelContainsAllClerk.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(modelContainsAllClerkGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read model.containsAllClerk.get() ? View.GONE : View.VISIBLE
                    modelContainsAllClerkViewGONEModelContainsAllClerkViewVISIBLE = ((modelContainsAllClerkGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.containsAllClerk.get() ? View.VISIBLE : View.GONE
                    modelContainsAllClerkViewVISIBLEModelContainsAllClerkViewGONE = ((modelContainsAllClerkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads model.getOnClick into slot 4. A null model yields a null row listener.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.onClick
                        modelClick = model.getOnClick();
                    }
                    updateRegistration(4, modelClick);


                    if (modelClick != null) {
                        // read model.onClick.get()
                        modelClickGet = modelClick.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                    }
                    updateRegistration(5, modelContent);


                    if (modelContent != null) {
                        // read model.content.get()
                        modelContentGet = modelContent.get();
                    }
            }
            // A null model or a null showDeleteBtn field leaves the boolean false, so mboundView6
            // becomes GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.showDeleteBtn
                        modelShowDeleteBtn = model.getShowDeleteBtn();
                    }
                    updateRegistration(6, modelShowDeleteBtn);


                    if (modelShowDeleteBtn != null) {
                        // read model.showDeleteBtn.get()
                        modelShowDeleteBtnGet = modelShowDeleteBtn.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(modelShowDeleteBtnGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.showDeleteBtn.get() ? View.VISIBLE : View.GONE
                    modelShowDeleteBtnViewVISIBLEModelShowDeleteBtnViewGONE = ((modelShowDeleteBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // The row listener goes to the RelativeLayout through DataBindingAdapter.setOnClick,
            // and the call is made even when it is null.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView1, modelClickGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelErrorDescGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelContentGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Both values come from the same boolean, so exactly one of the grid and mboundView5
            // is VISIBLE after this pair of calls.
            this.mboundView4.setVisibility(modelContainsAllClerkViewGONEModelContainsAllClerkViewVISIBLE);
            this.mboundView5.setVisibility(modelContainsAllClerkViewVISIBLEModelContainsAllClerkViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs only when the list, the model or the full-refresh bit changed, so toggling
            // containsAllClerk alone does not pass the list to the grid again.
            this.mboundView4.setChildModels(modelClerkModelsGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Applies the VISIBLE or GONE value computed from showDeleteBtn under the same 0x1c0
            // mask.
            this.mboundView6.setVisibility(modelShowDeleteBtnViewVISIBLEModelShowDeleteBtnViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The delete listener is re-applied only under 0x184, independent of the row listener.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView7, modelDeleteClickGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.clerkModels
        flag 1 (0x2L): model.errorDesc
        flag 2 (0x4L): model.deleteClick
        flag 3 (0x8L): model.containsAllClerk
        flag 4 (0x10L): model.onClick
        flag 5 (0x20L): model.content
        flag 6 (0x40L): model.showDeleteBtn
        flag 7 (0x80L): model
        flag 8 (0x100L): null
        flag 9 (0x200L): model.showDeleteBtn.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.showDeleteBtn.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): model.containsAllClerk.get() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): model.containsAllClerk.get() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): model.containsAllClerk.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): model.containsAllClerk.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
