/*
 * Binds a SelectClerkModel to a layout of nine views: a SwipeMenuLayout root, a clickable
 * RelativeLayout, error and content texts, a grid of ClerkNameTextViewModel children, a hint text,
 * an arrow view and a delete area with its text. Each of the model's nine observable properties is
 * registered in a numbered slot. A change in slot i sets dirty bit i, a new model sets bit 9
 * (0x200), and invalidateAll sets bit 10 (0x400). executeBindings takes a locked snapshot of those
 * bits and rereads only the properties whose mask they hit. It then pushes each fresh value onto
 * its own view, so an unrelated change never rewrites a view.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSelectclerkBindingImpl extends com.velvovex.r2.databinding.ItemSelectclerkBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so there are no included layouts and no views looked up by id;
        // mapBindings finds all nine views through their binding tags instead.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout swipeMenu;
    /**
     * Receives the listener held in the model's onClick property; no other view gets that
     * listener.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView errorText;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final com.velvovex.r2.commomview.UnRegularityGridView clerkGrid;
    @NonNull
    private final android.widget.TextView emptyHintText;
    @NonNull
    private final android.view.View arrowView;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout deleteLayout;
    @NonNull
    private final android.widget.TextView deleteText;

    /**
     * mapBindings fills a nine-slot array with the views in layout order; the private constructor
     * then casts each slot to its view type.
     */
    public ItemSelectclerkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSelectclerkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 9 is the number of observable slots, matching cases 0 to 8 of onFieldChange and the
        // nine updateRegistration calls; it is not the view count, even though that is also nine.
        super(bindingComponent, root, 9
            );
        this.swipeMenu = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        // Each view's tag is reset to null once it has been picked up, because mapBindings located
        // the view by that tag.
        this.swipeMenu.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.errorText = (android.widget.TextView) bindings[2];
        this.errorText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.clerkGrid = (com.velvovex.r2.commomview.UnRegularityGridView) bindings[4];
        this.clerkGrid.setTag(null);
        this.emptyHintText = (android.widget.TextView) bindings[5];
        this.emptyHintText.setTag(null);
        this.arrowView = (android.view.View) bindings[6];
        this.arrowView.setTag(null);
        this.deleteLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[7];
        this.deleteLayout.setTag(null);
        this.deleteText = (android.widget.TextView) bindings[8];
        this.deleteText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full pass. A fresh binding therefore shows the null-model defaults until
        // setClerkModel is called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with bit 10, which is part of every property mask from
     * 0x601 to 0x700, so the next pass rereads all nine properties. requestRebind then schedules
     * that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit from a property change, a model swap or an invalidation has not yet
     * been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 130, the clerkModel variable, is accepted; any other id changes nothing and
     * returns false. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setClerkModel((com.velvovex.r2.model.SelectClerkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 9 (0x200) sits in every property mask, so a new model, or null, makes the next pass
     * reread all nine properties and re-register each slot against the new model's observables.
     * notifyPropertyChanged(130) informs observers of the binding itself that the variable
     * changed.
     */
    @Override
    public void setClerkModel(@Nullable com.velvovex.r2.model.SelectClerkModel ClerkModel) {
        this.clerkModel = ClerkModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * Routes a change in observable slot localFieldId, the slot number given to
     * updateRegistration, to the handler for that property. Returning true tells the base class a
     * rebind is needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTranslationXChanged((android.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onClerkModelsChanged((android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.ClerkNameTextViewModel>>) object, fieldId);
            case 2 :
                return onDeleteClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onContentChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onContainsAllClerkChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onShowDeleteBtnChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onOnClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 7 :
                return onShowArrowChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onErrorDescChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableFloat, ObservableField or ObservableBoolean reports when its
     * value is set, so only that marks bit 0 (0x1). Other ids return false; the eight handlers
     * below repeat this with bits 0x2 through 0x100.
     */
    private boolean onTranslationXChanged(android.databinding.ObservableFloat ClerkModelTranslationX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onClerkModelsChanged(android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.ClerkNameTextViewModel>> ClerkModelClerkModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDeleteClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ClerkModelDeleteClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(android.databinding.ObservableField<java.lang.String> ClerkModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onContainsAllClerkChanged(android.databinding.ObservableBoolean ClerkModelContainsAllClerk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowDeleteBtnChanged(android.databinding.ObservableBoolean ClerkModelShowDeleteBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onOnClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ClerkModelOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowArrowChanged(android.databinding.ObservableBoolean ClerkModelShowArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorDescChanged(android.databinding.ObservableField<java.lang.String> ClerkModelErrorDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pass has two phases. First, each property whose mask hits the snapshot is read from the
     * model, re-registered in its slot and unwrapped; then only those values are written to views.
     * A mask is the property's own bit OR 0x200 OR 0x400; for example, a content change alone
     * gives 0x8, which matches 0x608 and no other mask, so only contentText is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.SelectClerkModel clerkModel = this.clerkModel;
        java.lang.String errorDesc = null;
        java.util.List<com.velvovex.r2.model.ClerkNameTextViewModel> clerkModelsGet = null;
        android.view.View.OnClickListener onClickClerkModelOnClickGet = null;
        android.databinding.ObservableFloat clerkModelTranslationX = null;
        boolean clerkModelContainsAllClerkGet = false;
        int clerkGridVISIBLEClerkModelContainsAllClerkVISIBLEGONE = 0;
        float clerkModelTranslationXGet = 0;
        int arrowViewVISIBLEAndroidVisibilityInvisible = 0;
        boolean clerkModelShowArrowGet = false;
        android.databinding.ObservableBoolean clerkModelShowArrow = null;
        int deleteLayoutVISIBLEAndroidVisibilityGone = 0;
        android.databinding.ObservableField<android.view.View.OnClickListener> clerkModelDeleteClick = null;
        android.view.View.OnClickListener clerkModelDeleteClickGet = null;
        java.lang.String clerkModelContentGet = null;
        android.databinding.ObservableBoolean clerkModelShowDeleteBtn = null;
        boolean clerkModelShowDeleteBtnGet = false;
        android.databinding.ObservableField<android.view.View.OnClickListener> clerkModelOnClick = null;
        android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.ClerkNameTextViewModel>> clerkModelClerkModels = null;
        android.databinding.ObservableField<java.lang.String> clerkModelContent = null;
        int emptyHintTextVISIBLEClerkModelContainsAllClerkGetVISIBLEGONE = 0;
        android.databinding.ObservableBoolean clerkModelContainsAllClerk = null;
        android.databinding.ObservableField<java.lang.String> clerkModelErrorDesc = null;

        // 0x7ff covers bits 0 to 10. If none of them is set, nothing is read, and because every
        // write mask below also lies inside 0x7ff, no view is touched either.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null model the observable stays null, so updateRegistration drops
                    // slot 0's listener and the translation falls back to 0.
                    if (clerkModel != null) {
                        // read clerkModel.translationX
                        clerkModelTranslationX = clerkModel.getTranslationX();
                    }
                    // Re-subscribing keeps slot 0 pointed at the current model's ObservableFloat,
                    // so later changes to it arrive at onFieldChange case 0.
                    updateRegistration(0, clerkModelTranslationX);


                    if (clerkModelTranslationX != null) {
                        // read clerkModel.translationX.get()
                        clerkModelTranslationXGet = clerkModelTranslationX.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    // A null list from the model or from the field reaches setChildModels as null.
                    if (clerkModel != null) {
                        // read clerkModel.clerkModels
                        clerkModelClerkModels = clerkModel.getClerkModels();
                    }
                    updateRegistration(1, clerkModelClerkModels);


                    if (clerkModelClerkModels != null) {
                        // read clerkModel.clerkModels.get()
                        clerkModelsGet = clerkModelClerkModels.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (clerkModel != null) {
                        // read clerkModel.deleteClick
                        clerkModelDeleteClick = clerkModel.getDeleteClick();
                    }
                    updateRegistration(2, clerkModelDeleteClick);


                    if (clerkModelDeleteClick != null) {
                        // read clerkModel.deleteClick.get()
                        clerkModelDeleteClickGet = clerkModelDeleteClick.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (clerkModel != null) {
                        // read clerkModel.content
                        clerkModelContent = clerkModel.getContent();
                    }
                    updateRegistration(3, clerkModelContent);


                    if (clerkModelContent != null) {
                        // read clerkModel.content.get()
                        clerkModelContentGet = clerkModelContent.get();
                    }
            }
            // containsAllClerk drives two views at once. True hides the grid with GONE and shows
            // emptyHintText; false, which is also what a null model or null observable yields,
            // does the opposite.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (clerkModel != null) {
                        // read clerkModel.containsAllClerk
                        clerkModelContainsAllClerk = clerkModel.getContainsAllClerk();
                    }
                    updateRegistration(4, clerkModelContainsAllClerk);


                    if (clerkModelContainsAllClerk != null) {
                        // read clerkModel.containsAllClerk.get()
                        clerkModelContainsAllClerkGet = clerkModelContainsAllClerk.get();
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(clerkModelContainsAllClerkGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read clerkModel.containsAllClerk.get() ? View.GONE : View.VISIBLE
                clerkGridVISIBLEClerkModelContainsAllClerkVISIBLEGONE = ((clerkModelContainsAllClerkGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read clerkModel.containsAllClerk.get() ? View.VISIBLE : View.GONE
                emptyHintTextVISIBLEClerkModelContainsAllClerkGetVISIBLEGONE = ((clerkModelContainsAllClerkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A true showDeleteBtn shows deleteLayout; a false value, or a missing model or
            // observable, collapses it with GONE.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (clerkModel != null) {
                        // read clerkModel.showDeleteBtn
                        clerkModelShowDeleteBtn = clerkModel.getShowDeleteBtn();
                    }
                    updateRegistration(5, clerkModelShowDeleteBtn);


                    if (clerkModelShowDeleteBtn != null) {
                        // read clerkModel.showDeleteBtn.get()
                        clerkModelShowDeleteBtnGet = clerkModelShowDeleteBtn.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(clerkModelShowDeleteBtnGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read clerkModel.showDeleteBtn.get() ? View.VISIBLE : View.GONE
                    deleteLayoutVISIBLEAndroidVisibilityGone = ((clerkModelShowDeleteBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the listener is read here; it is applied to rootLayout in the second phase.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (clerkModel != null) {
                        // read clerkModel.onClick
                        clerkModelOnClick = clerkModel.getOnClick();
                    }
                    updateRegistration(6, clerkModelOnClick);


                    if (clerkModelOnClick != null) {
                        // read clerkModel.onClick.get()
                        onClickClerkModelOnClickGet = clerkModelOnClick.get();
                    }
            }
            // A false showArrow yields INVISIBLE rather than GONE, so the arrow keeps its space in
            // the layout while hidden.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (clerkModel != null) {
                        // read clerkModel.showArrow
                        clerkModelShowArrow = clerkModel.getShowArrow();
                    }
                    updateRegistration(7, clerkModelShowArrow);


                    if (clerkModelShowArrow != null) {
                        // read clerkModel.showArrow.get()
                        clerkModelShowArrowGet = clerkModelShowArrow.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(clerkModelShowArrowGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read clerkModel.showArrow.get() ? View.VISIBLE : View.INVISIBLE
                    arrowViewVISIBLEAndroidVisibilityInvisible = ((clerkModelShowArrowGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // When the model or its errorDesc field is null, errorDesc stays null and is passed as
            // is to setText on errorText.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (clerkModel != null) {
                        // read clerkModel.errorDesc
                        clerkModelErrorDesc = clerkModel.getErrorDesc();
                    }
                    updateRegistration(8, clerkModelErrorDesc);


                    if (clerkModelErrorDesc != null) {
                        // read clerkModel.errorDesc.get()
                        errorDesc = clerkModelErrorDesc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x640L) != 0) {

            // The listener may be null when the model or its onClick field is null; it is handed
            // to DataBindingAdapter.setOnClick unchanged.
            DataBindingAdapter.setOnClick(this.rootLayout, onClickClerkModelOnClickGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, errorDesc);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, clerkModelContentGet);
        }
        // The same translationX is applied to both the grid and emptyHintText, so whichever one is
        // visible shifts by the same amount.
        if ((dirtyFlags & 0x601L) != 0) {

            // View.setTranslationX exists only from API level 11, hence the build-SDK check; on
            // older builds the value is read but not applied.
            if (getBuildSdkInt() >= 11) {
                this.clerkGrid.setTranslationX(clerkModelTranslationXGet);
                this.emptyHintText.setTranslationX(clerkModelTranslationXGet);
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Both visibilities come from the same containsAllClerk value, so exactly one of the
            // grid and the hint is VISIBLE after this step.
            this.clerkGrid.setVisibility(clerkGridVISIBLEClerkModelContainsAllClerkVISIBLEGONE);
            this.emptyHintText.setVisibility(emptyHintTextVISIBLEClerkModelContainsAllClerkGetVISIBLEGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.clerkGrid.setChildModels(clerkModelsGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.arrowView.setVisibility(arrowViewVISIBLEAndroidVisibilityInvisible);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.deleteLayout.setVisibility(deleteLayoutVISIBLEAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The deleteClick listener goes on deleteText, not on deleteLayout; deleteLayout only
            // has its visibility set.
            DataBindingAdapter.setOnClick(this.deleteText, clerkModelDeleteClickGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clerkModel.translationX
        flag 1 (0x2L): clerkModel.clerkModels
        flag 2 (0x4L): clerkModel.deleteClick
        flag 3 (0x8L): clerkModel.content
        flag 4 (0x10L): clerkModel.containsAllClerk
        flag 5 (0x20L): clerkModel.showDeleteBtn
        flag 6 (0x40L): clerkModel.onClick
        flag 7 (0x80L): clerkModel.showArrow
        flag 8 (0x100L): clerkModel.errorDesc
        flag 9 (0x200L): clerkModel
        flag 10 (0x400L): null
        flag 11 (0x800L): clerkModel.showArrow.get() is false
        flag 12 (0x1000L): clerkModel.showArrow.get() is true
        flag 13 (0x2000L): clerkModel.showDeleteBtn.get() is false
        flag 14 (0x4000L): clerkModel.showDeleteBtn.get() is true
        flag 15 (0x8000L): clerkModel.containsAllClerk.get() is false
        flag 16 (0x10000L): clerkModel.containsAllClerk.get() is true
        flag 17 (0x20000L): clerkModel.containsAllClerk.get() is false
        flag 18 (0x40000L): clerkModel.containsAllClerk.get() is true
    flag mapping end*/
}
