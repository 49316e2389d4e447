/*
 * Binds one gift-list row to an ItemGiftListModel: eight observable fields feed a clickable row
 * body, five text views and a delete view inside a SwipeMenuLayout root. Each observable, the
 * model variable and a full-refresh request own one bit of mDirtyFlags. setGiftModel,
 * invalidateAll and the onChange handlers only set bits and request a rebind. executeBindings
 * later snapshots the bits, re-reads only the fields whose masks are hit, re-registers listeners
 * on what it read and writes the matching views. mDirtyFlags starts with every bit set, but the
 * constructor's invalidateAll replaces that with 0x200.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemGiftlistBindingImpl extends ItemGiftlistBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts and no views found by id alone, so
        // mapBindings collects only the eight views that carry binding tags, at indexes 0 to 7.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;
    /**
     * mboundView0, the SwipeMenuLayout root, has no expression of its own. mboundView1 receives
     * the itemClick listener, and mboundView2 to mboundView6 show memberName, giftSource,
     * createdTime, clerkName and giftItem in that order. mboundView7 gets both the deleteClick
     * listener and a visibility driven by showDeleteBtn.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the inflated tree under root and returns an array of eight views indexed
     * by binding slot, with the root itself at index 0; the private constructor then unpacks that
     * array.
     */
    public ItemGiftlistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGiftlistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super is the number of observable slots, 0 to 7, that updateRegistration
        // and onFieldChange use, not the view count, although both are eight here.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links root to this binding, and invalidateAll comes last so the first full
        // bind is scheduled only once all eight view fields have been assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the single bit 0x200 instead of ORing it in. Every mask in
     * executeBindings contains 0x200, so the next pass re-reads all eight fields and rewrites
     * every view; requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, meaning a change or refresh has been recorded that
     * executeBindings has not yet consumed; the read uses the same lock as the writers.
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
     * Only variable id 70 is accepted. The value is cast to ItemGiftListModel, so an object of
     * another type throws ClassCastException, while null is passed through; for any other id
     * nothing changes and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setGiftModel((com.velvovex.r2.model.ItemGiftListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100, which every field mask includes, so replacing the model rebinds all views,
     * then reports id 70 to this binding's own property listeners. With a null model every read in
     * executeBindings is skipped: the text views get null, both click listeners get null and the
     * delete view is set to GONE.
     */
    @Override
    public void setGiftModel(@Nullable com.velvovex.r2.model.ItemGiftListModel giftModel) {
        this.giftModel = giftModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot each observable was registered under in executeBindings: 0
     * createdTime, 1 itemClick, 2 showDeleteBtn, 3 deleteClick, 4 giftItem, 5 giftSource, 6
     * clerkName, 7 memberName. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCreatedTime(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeModelItemClick(((android.databinding.ObservableField<android.view.View.OnClickListener>) object), fieldId);
            case 2 :
                return onChangeModelShowDeleteBtn(((android.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onChangeModelDeleteClick(((android.databinding.ObservableField<android.view.View.OnClickListener>) object), fieldId);
            case 4 :
                return onChangeModelGiftItem(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeModelGiftSource(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 6 :
                return onChangeModelClerkName(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 7 :
                return onChangeModelMemberName(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets only its field's own bit, from 0x1 for createdTime up to 0x80
     * for memberName. It returns true when the change is reported with field id 0, the id
     * ObservableField and ObservableBoolean use when their value is set. Any other id returns
     * false, leaves the flags unchanged and so triggers no rebind.
     */
    private boolean onChangeModelCreatedTime(android.databinding.ObservableField<java.lang.String> ModelCreatedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelItemClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowDeleteBtn(android.databinding.ObservableBoolean ModelShowDeleteBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeleteClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelDeleteClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGiftItem(android.databinding.ObservableField<java.lang.String> ModelGiftItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGiftSource(android.databinding.ObservableField<java.lang.String> ModelGiftSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClerkName(android.databinding.ObservableField<java.lang.String> ModelClerkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMemberName(android.databinding.ObservableField<java.lang.String> ModelMemberName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock before anything is read, so a change arriving
     * while views are being written sets a fresh bit and causes another pass instead of being
     * lost. Example: if only giftSource changed, the snapshot is 0x20, only the 0x320 block reads
     * giftSource, and only mboundView3 receives new text while all other views keep what they
     * show.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCreatedTimeGet = null;
        android.view.View.OnClickListener modelItemClickGet = null;
        int modelShowDeleteBtnViewVISIBLEViewGONE = 0;
        boolean modelShowDeleteBtnGet = false;
        com.velvovex.r2.model.ItemGiftListModel giftModel = this.giftModel;
        android.view.View.OnClickListener modelDeleteClickGet = null;
        java.lang.String modelGiftItemGet = null;
        java.lang.String modelGiftSourceGet = null;
        android.databinding.ObservableField<java.lang.String> modelCreatedTime = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelItemClick = null;
        java.lang.String modelClerkNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelGiftItem = null;
        android.databinding.ObservableBoolean modelShowDeleteBtn = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelDeleteClick = null;
        android.databinding.ObservableField<java.lang.String> modelGiftSource = null;
        java.lang.String modelMemberNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelClerkName = null;
        android.databinding.ObservableField<java.lang.String> modelMemberName = null;

        // 0x3ff covers bits 0x1 through 0x200, every bit that can be set from outside this method;
        // when none is set, no field is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each field block is guarded by its own bit plus 0x300, the model and full-refresh
            // bits. 0x301 here is createdTime, so a new model or invalidateAll reads every field,
            // while a single field change reads only that one.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (giftModel != null) {
                        // read giftModel.createdTime
                        modelCreatedTime = giftModel.getCreatedTime();
                    }
                    // updateRegistration moves the listener in slot 0 onto the observable just
                    // obtained, dropping it when that is null. Later changes to this field then
                    // return through onFieldChange as slot 0 and stop coming from a previous
                    // model's field.
                    updateRegistration(0, modelCreatedTime);


                    if (modelCreatedTime != null) {
                        // read giftModel.createdTime.get()
                        modelCreatedTimeGet = modelCreatedTime.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (giftModel != null) {
                        // read giftModel.itemClick
                        modelItemClick = giftModel.getItemClick();
                    }
                    updateRegistration(1, modelItemClick);


                    if (modelItemClick != null) {
                        // read giftModel.itemClick.get()
                        modelItemClickGet = modelItemClick.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (giftModel != null) {
                        // read giftModel.showDeleteBtn
                        modelShowDeleteBtn = giftModel.getShowDeleteBtn();
                    }
                    updateRegistration(2, modelShowDeleteBtn);


                    if (modelShowDeleteBtn != null) {
                        // read giftModel.showDeleteBtn.get()
                        modelShowDeleteBtnGet = modelShowDeleteBtn.get();
                    }
                if((dirtyFlags & 0x304L) != 0) {
                    if(modelShowDeleteBtnGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read giftModel.showDeleteBtn.get() ? View.VISIBLE : View.GONE
                    modelShowDeleteBtnViewVISIBLEViewGONE = ((modelShowDeleteBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (giftModel != null) {
                        // read giftModel.deleteClick
                        modelDeleteClick = giftModel.getDeleteClick();
                    }
                    updateRegistration(3, modelDeleteClick);


                    if (modelDeleteClick != null) {
                        // read giftModel.deleteClick.get()
                        modelDeleteClickGet = modelDeleteClick.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (giftModel != null) {
                        // read giftModel.giftItem
                        modelGiftItem = giftModel.getGiftItem();
                    }
                    updateRegistration(4, modelGiftItem);


                    if (modelGiftItem != null) {
                        // read giftModel.giftItem.get()
                        modelGiftItemGet = modelGiftItem.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (giftModel != null) {
                        // read giftModel.giftSource
                        modelGiftSource = giftModel.getGiftSource();
                    }
                    updateRegistration(5, modelGiftSource);


                    if (modelGiftSource != null) {
                        // read giftModel.giftSource.get()
                        modelGiftSourceGet = modelGiftSource.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (giftModel != null) {
                        // read giftModel.clerkName
                        modelClerkName = giftModel.getClerkName();
                    }
                    updateRegistration(6, modelClerkName);


                    if (modelClerkName != null) {
                        // read giftModel.clerkName.get()
                        modelClerkNameGet = modelClerkName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (giftModel != null) {
                        // read giftModel.memberName
                        modelMemberName = giftModel.getMemberName();
                    }
                    updateRegistration(7, modelMemberName);


                    if (modelMemberName != null) {
                        // read giftModel.memberName.get()
                        modelMemberNameGet = modelMemberName.get();
                    }
            }
        }
        // Views are written only after every read, each under the same mask as its field, so a
        // view is touched only when its field, the model or a full refresh is flagged; mboundView1
        // gets the itemClick listener through the project's setOnClick adapter.
        if ((dirtyFlags & 0x302L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView1, modelItemClickGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMemberNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGiftSourceGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCreatedTimeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelClerkNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelGiftItemGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView7, modelDeleteClickGet);
        }
        // mboundView7 is shown only when showDeleteBtn is true and is GONE otherwise, including
        // when the model or the observable is null. Its click listener is set separately under
        // 0x308, so either can change without the other.
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView7.setVisibility(modelShowDeleteBtnViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
