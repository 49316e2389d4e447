/*
 * Binds a join-shop notice row to an ItemJoinShopNoticeModel: six observables drive the clerk
 * avatar and name, the request text, a refuse and an agree button, and a status area. Each
 * observable owns one dirty bit, from 0x1 for agreee up to 0x20 for acceptStatus, with 0x40 for
 * setModel and 0x80 for invalidateAll. executeBindings snapshots these bits, re-reads and
 * re-registers only the hit fields and writes the matching views. acceptStatus 1 or 2 counts as
 * decided, which shows the status area and hides both buttons; status 1 alone selects the agree
 * text and drawable.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemJoinshopNoticeBindingImpl extends ItemJoinshopNoticeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The four views listed below have ids but no binding
        // expressions, so they are placed by id at indexes 9 to 12 after the nine tagged views at
        // 0 to 8, which is why mapBindings is asked for 13 slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvovex.r2.R.id.messagelist_id_titletime, 9);
        sViewsWithIds.put(com.velvovex.r2.R.id.id_headshot, 10);
        sViewsWithIds.put(com.velvovex.r2.R.id.idArrow, 11);
        sViewsWithIds.put(com.velvovex.r2.R.id.messagelist_item_type02_id_content, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0, the root, has no expression, and mboundView3 shows applyContent. mboundView4 is
     * the area whose visibility follows the decided state, mboundView5 and mboundView6 show the
     * status drawable and text, and mboundView7 and mboundView8 receive the refuse and agree
     * listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;

    public ItemJoinshopNoticeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemJoinshopNoticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super receives 6, the number of observable slots (0 agreee to 5 acceptStatus), plus the
        // base view fields by index: clerkAvatar 1, clerkNameView 2, titleTimeView 9, headshot 10
        // and contentLayout 12. divider takes index 11, the view registered under R.id.idArrow.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[11]
            , (com.velvovex.r2.commomview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.velvovex.r2.commomview.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Tags are cleared only on views that hold expressions; the four id-only views keep
        // theirs. setRootTag and invalidateAll follow the view assignments, so the first full bind
        // is scheduled only once every field is set.
        this.clerkAvatar.setTag(null);
        this.clerkNameView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the single bit 0x80, which every mask in executeBindings contains,
     * so the next pass re-reads all six fields and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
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
     * Only variable id 74 is accepted and cast to ItemJoinShopNoticeModel. An object of another
     * type throws ClassCastException, and any other id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setModel((com.velvovex.r2.model.ItemJoinShopNoticeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, present in every field mask, so a new or null model rebinds all views, then
     * reports id 74 to this binding's property listeners. With null, acceptStatus reads as 0,
     * which leaves the buttons visible and the status area GONE.
     */
    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ItemJoinShopNoticeModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used when each observable was registered: 0 agreee, 1 clerkName, 2
     * clerkAvatarUrl, 3 refuse, 4 applyContent, 5 acceptStatus; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAgreee(((android.databinding.ObservableField<android.view.View.OnClickListener>) object), fieldId);
            case 1 :
                return onChangeModelClerkName(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeModelClerkAvatarUrl(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeModelRefuse(((android.databinding.ObservableField<android.view.View.OnClickListener>) object), fieldId);
            case 4 :
                return onChangeModelApplyContent(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeModelAcceptStatus(((android.databinding.ObservableInt) object), fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its field's bit, from 0x1 for agreee to 0x20 for acceptStatus, when
     * the observable reports field id 0, the id used when its value is set. Other ids return false
     * and trigger no rebind.
     */
    private boolean onChangeModelAgreee(android.databinding.ObservableField<android.view.View.OnClickListener> ModelAgreee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClerkName(android.databinding.ObservableField<java.lang.String> ModelClerkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClerkAvatarUrl(android.databinding.ObservableField<java.lang.String> ModelClerkAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefuse(android.databinding.ObservableField<android.view.View.OnClickListener> ModelRefuse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelApplyContent(android.databinding.ObservableField<java.lang.String> ModelApplyContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAcceptStatus(android.databinding.ObservableInt ModelAcceptStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot is taken and cleared under the lock, so changes that arrive during the pass set
     * new bits and lead to another pass. Example: a change to clerkName alone gives 0x2, so only
     * the 0xc2 block reads it and only clerkNameView gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelAgreeeGet = null;
        android.databinding.ObservableField<java.lang.String> modelClerkName = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelAgreee = null;
        java.lang.String modelApplyContentGet = null;
        com.velvovex.r2.model.ItemJoinShopNoticeModel model = this.model;
        java.lang.String modelClerkNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelApplyContent = null;
        int modelAcceptStatusGet = 0;
        boolean modelAcceptStatusInt1 = false;
        boolean modelAcceptStatusInt2 = false;
        boolean modelAcceptStatusDecided = false;
        int modelAcceptStatusDecidedViewVISIBLEViewGONE = 0;
        int modelAcceptStatusDecidedViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> modelClerkAvatarUrl = null;
        java.lang.String modelClerkAvatarUrlGet = null;
        android.graphics.drawable.Drawable modelAcceptStatusInt1CheckboxselectedIconErrorYellow = null;
        java.lang.String modelAcceptStatusInt1AgreeRefused = null;
        android.view.View.OnClickListener modelRefuseGet = null;
        android.databinding.ObservableInt modelAcceptStatus = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelRefuse = null;

        // 0xff covers bits 0x1 through 0x80, every bit that setModel, invalidateAll or a field
        // change can set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block's mask is its field bit plus 0xc0, the model and full-refresh bits, so
            // 0xc1 reads agreee on its own change or whenever everything is refreshed.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.agreee
                        modelAgreee = model.getAgreee();
                    }
                    // Moves slot 0's listener onto the observable just read, or drops it when that
                    // is null, so only the current model's field reports back.
                    updateRegistration(0, modelAgreee);


                    if (modelAgreee != null) {
                        // read model.agreee.get()
                        modelAgreeeGet = modelAgreee.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.clerkName
                        modelClerkName = model.getClerkName();
                    }
                    updateRegistration(1, modelClerkName);


                    if (modelClerkName != null) {
                        // read model.clerkName.get()
                        modelClerkNameGet = modelClerkName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.clerkAvatarUrl
                        modelClerkAvatarUrl = model.getClerkAvatarUrl();
                    }
                    updateRegistration(2, modelClerkAvatarUrl);


                    if (modelClerkAvatarUrl != null) {
                        // read model.clerkAvatarUrl.get()
                        modelClerkAvatarUrlGet = modelClerkAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.refuse
                        modelRefuse = model.getRefuse();
                    }
                    updateRegistration(3, modelRefuse);


                    if (modelRefuse != null) {
                        // read model.refuse.get()
                        modelRefuseGet = modelRefuse.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.applyContent
                        modelApplyContent = model.getApplyContent();
                    }
                    updateRegistration(4, modelApplyContent);


                    if (modelApplyContent != null) {
                        // read model.applyContent.get()
                        modelApplyContentGet = modelApplyContent.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.acceptStatus
                        modelAcceptStatus = model.getAcceptStatus();
                    }
                    updateRegistration(5, modelAcceptStatus);


                    // A missing observable leaves the status at 0, which matches neither 1 nor 2.
                    if (modelAcceptStatus != null) {
                        // read model.acceptStatus.get()
                        modelAcceptStatusGet = modelAcceptStatus.get();
                    }


                    // read model.acceptStatus.get() == 1
                    modelAcceptStatusInt1 = (modelAcceptStatusGet) == (1);
                // When the status is not 1, bit 0x400 is added to this local copy; the step after
                // the field reads tests that bit to decide whether the status == 2 check must be
                // evaluated.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(modelAcceptStatusInt1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read model.acceptStatus.get() == 1 ? @drawable/checkboxselected : @drawable/icon_error_yellow
                    modelAcceptStatusInt1CheckboxselectedIconErrorYellow = android.support.v7.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), ((modelAcceptStatusInt1) ? (com.velvovex.r2.R.drawable.checkboxselected) : (com.velvovex.r2.R.drawable.icon_error_yellow)));
                    // read model.acceptStatus.get() == 1 ? @string/joinshop_notice_item_agree : @string/joinshop_notice_item_refused
                    modelAcceptStatusInt1AgreeRefused = ((modelAcceptStatusInt1) ? (mboundView6.getResources().getString(com.velvovex.r2.R.string.joinshop_notice_item_agree)) : (mboundView6.getResources().getString(com.velvovex.r2.R.string.joinshop_notice_item_refused)));
            }
        }
        // Runs only for a status that was read and is not 1. For status 1 the result stays false
        // and is not needed, because decided is already true.
        if ((dirtyFlags & 0x400L) != 0) {

                // read model.acceptStatus.get() == 2
                modelAcceptStatusInt2 = (modelAcceptStatusGet) == (2);
        }
        // Status 0 is neither 1 nor 2, so decided is false, mboundView4 is GONE and both buttons
        // are VISIBLE. Status 2 makes decided true, showing the area with icon_error_yellow and
        // the refused string and hiding the buttons. Status 1 shows checkboxselected and the agree
        // string.
        if ((dirtyFlags & 0xe0L) != 0) {

                // read model.acceptStatus.get() == 1 ? true : model.acceptStatus.get() == 2
                modelAcceptStatusDecided = ((modelAcceptStatusInt1) ? (true) : (modelAcceptStatusInt2));
            if((dirtyFlags & 0xe0L) != 0) {
                if(modelAcceptStatusDecided) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // status shown once the request was agreed or refused, buttons shown otherwise
                modelAcceptStatusDecidedViewVISIBLEViewGONE = ((modelAcceptStatusDecided) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The buttons take the inverse of the status area, so for any status either the
                // area or both buttons are visible, never both at once.
                modelAcceptStatusDecidedViewGONEViewVISIBLE = ((modelAcceptStatusDecided) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The avatar URL goes to the project's loadImage adapter and is null when the model or its
        // field is missing.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.loadImage(this.clerkAvatar, modelClerkAvatarUrlGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.clerkNameView, modelClerkNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelApplyContentGet);
        }
        // These five writes depend only on acceptStatus, the model and full refresh, so they share
        // 0xe0. The drawable, loaded through AppCompatResources with mboundView5's context, and
        // the text are written even when mboundView4 is GONE.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView4.setVisibility(modelAcceptStatusDecidedViewVISIBLEViewGONE);
            com.velvovex.r2.databinding.DataBindingAdapter.bindImageDrawable(this.mboundView5, modelAcceptStatusInt1CheckboxselectedIconErrorYellow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelAcceptStatusInt1AgreeRefused);
            this.mboundView7.setVisibility(modelAcceptStatusDecidedViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(modelAcceptStatusDecidedViewGONEViewVISIBLE);
        }
        // Listeners are bound apart from visibility: mboundView7 takes refuse under 0xc8 and
        // mboundView8 takes agreee under 0xc1, so hiding the buttons leaves their listeners
        // unchanged.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView7, modelRefuseGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView8, modelAgreeeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
