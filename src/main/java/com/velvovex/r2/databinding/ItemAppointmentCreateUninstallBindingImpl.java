/*
 * Implements the uninstall-item binding: it finds the layout's eleven views, keeps one dirty bit
 * per observable property of ItemAppointMentCreateUnInstallModel, and pushes changed values into
 * checked states, click listeners and visibilities. Setting a model, or a change callback reaching
 * onFieldChange, only sets bits in mDirtyFlags under this object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose bits are set.
 * Bits 0 to 7 stand for the eight observable properties, bit 8 (0x100) for a replaced model and
 * bit 9 (0x200) for a full refresh, and every update block tests its own bit together with 0x300.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.model.ItemAppointMentCreateUnInstallModel;

public class ItemAppointmentCreateUninstallBindingImpl extends ItemAppointmentCreateUninstallBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no included layouts and no views looked up by id
        // alone, so all eleven views are found through mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ItemAppointmentCreateUninstallBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 11 slots indexed by the views' binding positions; the
        // private constructor below picks the entries it needs by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentCreateUninstallBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable properties this binding can listen to, matching local
        // field ids 0 to 7 in onFieldChange. Slots 10, 6, 3 and 4 become the public eyelashRadio,
        // unLoadNailBeforeRadio, unLoadNailLayout and unLoadNailRadio fields; the remaining slots
        // are kept in the private fields below.
        super(bindingComponent, root, 8
            , (com.velvovex.r2.commomview.CustomRadioButton) bindings[10]
            , (com.velvovex.r2.commomview.CustomRadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.velvovex.r2.commomview.CustomRadioButton) bindings[4]
            );
        // Tags are cleared once the views have been located, so each view's tag is free again; the
        // same is done for every private view below.
        this.eyelashRadio.setTag(null);
        this.unLoadNailBeforeRadio.setTag(null);
        this.unLoadNailLayout.setTag(null);
        this.unLoadNailRadio.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this call replaces that with the
        // single refresh bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies inside 0x3ff and inside every 0x3xx block mask in executeBindings, so
                // this one bit forces every block to run while the per-property bits stay clear.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the model bit 0x100, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the same id setUninstallModel reports through notifyPropertyChanged; any other id
        // is declined with false, so the caller can tell the variable does not belong here. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (52 == variableId) {
            setUninstallModel((ItemAppointMentCreateUnInstallModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUninstallModel(@Nullable ItemAppointMentCreateUnInstallModel UninstallModel) {
        // The field is written before the bit is set, so a rebind triggered by this call reads the
        // new model. Bit 0x100 appears in every block mask, so a new model causes all eight
        // properties to be re-read and their listeners re-registered.
        this.mUninstallModel = UninstallModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Property-change callbacks registered on this binding hear about the model change under
        // id 52 before the rebind is requested.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 unLoadNail,
        // 1 unLoadNailBeforeClick, 2 eyelashSelected, 3 showEyelash, 4 unLoadNailBefore, 5
        // showUnLoadNail, 6 eyelashClick, 7 unLoadNailClick. The casts rely on that pairing; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUninstallModelUnLoadNail((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUninstallModelUnLoadNailBeforeClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeUninstallModelEyelashSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeUninstallModelShowEyelash((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeUninstallModelUnLoadNailBefore((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeUninstallModelShowUnLoadNail((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeUninstallModelEyelashClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 7 :
                return onChangeUninstallModelUnLoadNailClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUninstallModelUnLoadNail(android.databinding.ObservableBoolean UninstallModelUnLoadNail, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1; other ids return false and leave
        // the flags as they are. The seven handlers below follow the same rule, each with its own
        // bit from 0x2 to 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUninstallModelUnLoadNailBeforeClick(android.databinding.ObservableField<android.view.View.OnClickListener> UninstallModelUnLoadNailBeforeClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUninstallModelEyelashSelected(android.databinding.ObservableBoolean UninstallModelEyelashSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUninstallModelShowEyelash(android.databinding.ObservableBoolean UninstallModelShowEyelash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUninstallModelUnLoadNailBefore(android.databinding.ObservableBoolean UninstallModelUnLoadNailBefore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUninstallModelShowUnLoadNail(android.databinding.ObservableBoolean UninstallModelShowUnLoadNail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUninstallModelEyelashClick(android.databinding.ObservableField<android.view.View.OnClickListener> UninstallModelEyelashClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUninstallModelUnLoadNailClick(android.databinding.ObservableField<android.view.View.OnClickListener> UninstallModelUnLoadNailClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change that arrives while views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean uninstallModelUnLoadNail = null;
        android.view.View.OnClickListener uninstallModelUnLoadNailBeforeClickGet = null;
        boolean uninstallModelEyelashSelectedGet = false;
        int uninstallModelShowEyelashBooleanViewVISIBLEViewGONE = 0;
        boolean uninstallModelUnLoadNailBeforeGet = false;
        android.databinding.ObservableBoolean uninstallModelEyelashSelected = null;
        int uninstallModelShowUnLoadNailBooleanViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean uninstallModelShowEyelash = null;
        android.view.View.OnClickListener uninstallModelEyelashClickGet = null;
        android.databinding.ObservableBoolean uninstallModelUnLoadNailBefore = null;
        // The model is read once into a local. When a null model is bound, every property local
        // keeps its default, so radios end unchecked, listeners are passed as null and both
        // optional rows become GONE.
        com.velvovex.r2.model.ItemAppointMentCreateUnInstallModel uninstallModel = mUninstallModel;
        android.view.View.OnClickListener uninstallModelUnLoadNailClickGet = null;
        boolean uninstallModelUnLoadNailGet = false;
        android.databinding.ObservableField<android.view.View.OnClickListener> uninstallModelUnLoadNailBeforeClick = null;
        android.databinding.ObservableBoolean uninstallModelShowUnLoadNail = null;
        boolean uninstallModelShowEyelashGet = false;
        boolean uninstallModelShowUnLoadNailGet = false;
        android.databinding.ObservableField<android.view.View.OnClickListener> uninstallModelEyelashClick = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> uninstallModelUnLoadNailClick = null;

        // 0x3ff covers the eight property bits plus the model and refresh bits; every update mask
        // below is inside it, so when none of these is set no view changes.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a change reported for unLoadNail sets only 0x1, so just this block and the
            // matching setChecked run; a new model (0x100) or a full refresh (0x200) runs it along
            // with all the others.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (uninstallModel != null) {
                        // read uninstallModel.unLoadNail
                        uninstallModelUnLoadNail = uninstallModel.getUnLoadNail();
                    }
                    // Registration happens even when the observable is null, so a listener left on
                    // an earlier model's observable stops feeding slot 0.
                    updateRegistration(0, uninstallModelUnLoadNail);


                    if (uninstallModelUnLoadNail != null) {
                        // read uninstallModel.unLoadNail.get()
                        uninstallModelUnLoadNailGet = uninstallModelUnLoadNail.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (uninstallModel != null) {
                        // read uninstallModel.unLoadNailBeforeClick
                        uninstallModelUnLoadNailBeforeClick = uninstallModel.getUnLoadNailBeforeClick();
                    }
                    updateRegistration(1, uninstallModelUnLoadNailBeforeClick);


                    if (uninstallModelUnLoadNailBeforeClick != null) {
                        // read uninstallModel.unLoadNailBeforeClick.get()
                        uninstallModelUnLoadNailBeforeClickGet = uninstallModelUnLoadNailBeforeClick.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (uninstallModel != null) {
                        // read uninstallModel.eyelashSelected
                        uninstallModelEyelashSelected = uninstallModel.getEyelashSelected();
                    }
                    updateRegistration(2, uninstallModelEyelashSelected);


                    if (uninstallModelEyelashSelected != null) {
                        // read uninstallModel.eyelashSelected.get()
                        uninstallModelEyelashSelectedGet = uninstallModelEyelashSelected.get();
                    }
            }
            // The Boolean becomes VISIBLE or GONE at the end of this block; GONE removes the
            // eyelash row from the layout instead of leaving a gap.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (uninstallModel != null) {
                        // read uninstallModel.showEyelash
                        uninstallModelShowEyelash = uninstallModel.getShowEyelash();
                    }
                    updateRegistration(3, uninstallModelShowEyelash);


                    if (uninstallModelShowEyelash != null) {
                        // read uninstallModel.showEyelash.get()
                        uninstallModelShowEyelashGet = uninstallModelShowEyelash.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(uninstallModelShowEyelashGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read uninstallModel.showEyelash.get() ? View.VISIBLE : View.GONE
                    uninstallModelShowEyelashBooleanViewVISIBLEViewGONE = ((uninstallModelShowEyelashGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (uninstallModel != null) {
                        // read uninstallModel.unLoadNailBefore
                        uninstallModelUnLoadNailBefore = uninstallModel.getUnLoadNailBefore();
                    }
                    updateRegistration(4, uninstallModelUnLoadNailBefore);


                    if (uninstallModelUnLoadNailBefore != null) {
                        // read uninstallModel.unLoadNailBefore.get()
                        uninstallModelUnLoadNailBeforeGet = uninstallModelUnLoadNailBefore.get();
                    }
            }
            // Same conversion for the uninstall-nail row; a missing model or observable gives
            // false and therefore GONE.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (uninstallModel != null) {
                        // read uninstallModel.showUnLoadNail
                        uninstallModelShowUnLoadNail = uninstallModel.getShowUnLoadNail();
                    }
                    updateRegistration(5, uninstallModelShowUnLoadNail);


                    if (uninstallModelShowUnLoadNail != null) {
                        // read uninstallModel.showUnLoadNail.get()
                        uninstallModelShowUnLoadNailGet = uninstallModelShowUnLoadNail.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(uninstallModelShowUnLoadNailGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read uninstallModel.showUnLoadNail.get() ? View.VISIBLE : View.GONE
                    uninstallModelShowUnLoadNailBooleanViewVISIBLEViewGONE = ((uninstallModelShowUnLoadNailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners are held in ObservableFields so the model can swap a handler at run time;
            // such a change sets 0x40 and re-applies only the handler on mboundView9.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (uninstallModel != null) {
                        // read uninstallModel.eyelashClick
                        uninstallModelEyelashClick = uninstallModel.getEyelashClick();
                    }
                    updateRegistration(6, uninstallModelEyelashClick);


                    if (uninstallModelEyelashClick != null) {
                        // read uninstallModel.eyelashClick.get()
                        uninstallModelEyelashClickGet = uninstallModelEyelashClick.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (uninstallModel != null) {
                        // read uninstallModel.unLoadNailClick
                        uninstallModelUnLoadNailClick = uninstallModel.getUnLoadNailClick();
                    }
                    updateRegistration(7, uninstallModelUnLoadNailClick);


                    if (uninstallModelUnLoadNailClick != null) {
                        // read uninstallModel.unLoadNailClick.get()
                        uninstallModelUnLoadNailClickGet = uninstallModelUnLoadNailClick.get();
                    }
            }
        }
        // The update section runs after all reads, so each view receives the value computed above;
        // a view whose bit is clear is left untouched even when other properties changed.
        if ((dirtyFlags & 0x304L) != 0) {

            this.eyelashRadio.setChecked(uninstallModelEyelashSelectedGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.unLoadNailBeforeRadio.setChecked(uninstallModelUnLoadNailBeforeGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The uninstall row's click listener goes through DataBindingAdapter.setOnClick on
            // unLoadNailLayout; with a null model, null is passed.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.unLoadNailLayout, uninstallModelUnLoadNailClickGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.unLoadNailRadio.setChecked(uninstallModelUnLoadNailGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // showUnLoadNail controls two views, mboundView1 and mboundView2, so they appear and
            // disappear together.
            this.mboundView1.setVisibility(uninstallModelShowUnLoadNailBooleanViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(uninstallModelShowUnLoadNailBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // unLoadNailBeforeClick is attached to the container mboundView5 rather than to
            // unLoadNailBeforeRadio itself.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView5, uninstallModelUnLoadNailBeforeClickGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // showEyelash likewise controls the pair mboundView7 and mboundView8.
            this.mboundView7.setVisibility(uninstallModelShowEyelashBooleanViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(uninstallModelShowEyelashBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView9, uninstallModelEyelashClickGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): uninstallModel.unLoadNail
            flag 1 (0x2L): uninstallModel.unLoadNailBeforeClick
            flag 2 (0x4L): uninstallModel.eyelashSelected
            flag 3 (0x8L): uninstallModel.showEyelash
            flag 4 (0x10L): uninstallModel.unLoadNailBefore
            flag 5 (0x20L): uninstallModel.showUnLoadNail
            flag 6 (0x40L): uninstallModel.eyelashClick
            flag 7 (0x80L): uninstallModel.unLoadNailClick
            flag 8 (0x100L): uninstallModel
            flag 9 (0x200L): null
            flag 10 (0x400L): showEyelash ? View.VISIBLE : View.GONE
            flag 11 (0x800L): showEyelash ? View.VISIBLE : View.GONE
            flag 12 (0x1000L): showUnLoadNail ? View.VISIBLE : View.GONE
            flag 13 (0x2000L): showUnLoadNail ? View.VISIBLE : View.GONE
        flag mapping end*/
}
