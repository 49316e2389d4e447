/*
 * Binds a root container and five included sections to a MemberCardAnalyseModel: one base section,
 * two round-statistics sections and two vertical round-statistics sections. Six observables on the
 * model each own a dirty bit, with 0x40 for the model and 0x80 for a full invalidate.
 * executeBindings takes and clears the bits, re-reads and re-registers only the matching groups,
 * hands each child its unwrapped sub-model, shows either the round pair or the vertical pair, and
 * flushes all five children in the same pass. The lifecycle owner, invalidation and the pending
 * check are forwarded to every child.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.model.MemberCardAnalyseModel;

public class MemberCardanalysePageBindingImpl extends MemberCardanalysePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Six slots: slot 0, the root container, includes five layouts placed in slots 1 to 5 in
        // array order. Slot 1 is the base section, slots 2 and 3 the round-statistics sections,
        // and slots 4 and 5 the vertical ones. Reordering one array without the others pairs a
        // slot with the wrong layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
            new String[] {"member_cardanalyse_base", "member_analyse_roundstatistics", "member_analyse_roundstatistics", "member_analyse_verticalroundstatistics", "member_analyse_verticalroundstatistics"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.velvovex.r2.R.layout.member_cardanalyse_base, com.velvovex.r2.R.layout.member_analyse_roundstatistics, com.velvovex.r2.R.layout.member_analyse_roundstatistics, com.velvovex.r2.R.layout.member_analyse_verticalroundstatistics, com.velvovex.r2.R.layout.member_analyse_verticalroundstatistics});
        // There is no id map, so only tags and the include table fill the slots.
        viewIdMap = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout container;
    /**
     * For included layouts mapBindings stores child binding objects rather than views, so these
     * slots are cast to binding types.
     */
    @Nullable
    private final com.velvovex.r2.databinding.MemberAnalyseRoundstatisticsBinding mboundView2;
    @Nullable
    private final com.velvovex.r2.databinding.MemberAnalyseRoundstatisticsBinding mboundView3;
    @Nullable
    private final com.velvovex.r2.databinding.MemberAnalyseVerticalroundstatisticsBinding mboundView4;
    @Nullable
    private final com.velvovex.r2.databinding.MemberAnalyseVerticalroundstatisticsBinding mboundView5;
    @Nullable
    private final com.velvovex.r2.databinding.MemberCardanalyseBaseBinding mboundView1;

    public MemberCardanalysePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the five child bindings while walking root and returns a six-slot
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private MemberCardanalysePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots, local field ids 0 to 5, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 6
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView2 = (com.velvovex.r2.databinding.MemberAnalyseRoundstatisticsBinding) bindings[2];
        // setContainedBinding makes this binding the child's container, so a rebind requested by
        // the child is routed through this one.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.velvovex.r2.databinding.MemberAnalyseRoundstatisticsBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.velvovex.r2.databinding.MemberAnalyseVerticalroundstatisticsBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.velvovex.r2.databinding.MemberAnalyseVerticalroundstatisticsBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView1 = (com.velvovex.r2.databinding.MemberCardanalyseBaseBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // invalidateAll here also marks every child fully dirty before the first pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // After this binding takes the owner, the same owner is handed to each of the five
        // children.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during the pass
            // sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.MemberAnalyseRoundStatisticsModel modelMemberAnalyseSeriesCardRoundStatisticsModelGet = null;
        com.velvovex.r2.model.MemberAnalyseRoundStatisticsModel modelMemberAnalyseStoreCardRoundStatisticsModelGet = null;
        com.velvovex.r2.model.MemberCardAnalyseBaseModel modelMemberCardAnalyseBaseModel = null;
        boolean modelShowRoundStatisticsGet = false;
        boolean modelShowThisGet = false;
        com.velvovex.r2.model.MemberAnalyseVerticalRoundStatisticsModel modelMemberAnalyseSeriesCardCircleStatisticsModelGet = null;
        android.databinding.ObservableBoolean modelShowThis = null;
        com.velvovex.r2.model.MemberAnalyseVerticalRoundStatisticsModel modelMemberAnalyseStoreCardCircleStatisticsModelGet = null;
        android.databinding.ObservableField<com.velvovex.r2.model.MemberAnalyseVerticalRoundStatisticsModel> modelMemberAnalyseSeriesCardCircleStatisticsModel = null;
        android.databinding.ObservableField<com.velvovex.r2.model.MemberAnalyseVerticalRoundStatisticsModel> modelMemberAnalyseStoreCardCircleStatisticsModel = null;
        android.databinding.ObservableField<com.velvovex.r2.model.MemberAnalyseRoundStatisticsModel> modelMemberAnalyseSeriesCardRoundStatisticsModel = null;
        int modelShowRoundStatisticsViewVISIBLEViewGONE = 0;
        int modelShowRoundStatisticsViewGONEViewVISIBLE = 0;
        com.velvovex.r2.model.MemberCardAnalyseModel model = this.model;
        int modelShowThisViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<com.velvovex.r2.model.MemberAnalyseRoundStatisticsModel> modelMemberAnalyseStoreCardRoundStatisticsModel = null;
        android.databinding.ObservableBoolean modelShowRoundStatistics = null;

        // 0xff covers bits 0 to 7: the six observables, model 0x40 and invalidate 0x80. Otherwise
        // no value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each group mask is its own bit plus 0xc0 (model and invalidate). For example, when
            // only the series round observable fires, the flags are 0x1: 0x1 & 0xc1 is 1 but 0x1 &
            // 0xe0 is 0, so only slot 3 gets a new model and the store round section is left
            // alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.memberAnalyseSeriesCardRoundStatisticsModel
                        modelMemberAnalyseSeriesCardRoundStatisticsModel = model.getMemberAnalyseSeriesCardRoundStatisticsModel();
                    }
                    updateRegistration(0, modelMemberAnalyseSeriesCardRoundStatisticsModel);


                    if (modelMemberAnalyseSeriesCardRoundStatisticsModel != null) {
                        // read model.memberAnalyseSeriesCardRoundStatisticsModel.get()
                        modelMemberAnalyseSeriesCardRoundStatisticsModelGet = modelMemberAnalyseSeriesCardRoundStatisticsModel.get();
                    }
            }
            // The base sub-model is read but never registered, so nothing watches it. A different
            // base model reaches slot 1 only after setModel or invalidateAll on this binding.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (model != null) {
                        // read model.memberCardAnalyseBaseModel
                        modelMemberCardAnalyseBaseModel = model.getMemberCardAnalyseBaseModel();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.showRoundStatistics
                        modelShowRoundStatistics = model.getShowRoundStatistics();
                    }
                    // One boolean drives both values: true shows the round pair and hides the
                    // vertical pair, and false does the reverse, so exactly one pair is visible.
                    updateRegistration(1, modelShowRoundStatistics);


                    // A null model or a null showRoundStatistics leaves the boolean false, which
                    // shows the vertical pair.
                    if (modelShowRoundStatistics != null) {
                        // read model.showRoundStatistics.get()
                        modelShowRoundStatisticsGet = modelShowRoundStatistics.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(modelShowRoundStatisticsGet) {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100L;
                    }
                }


                    // read model.showRoundStatistics.get() ? View.VISIBLE : View.GONE
                    modelShowRoundStatisticsViewVISIBLEViewGONE = ((modelShowRoundStatisticsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.showRoundStatistics.get() ? View.GONE : View.VISIBLE
                    modelShowRoundStatisticsViewGONEViewVISIBLE = ((modelShowRoundStatisticsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc4 pairs store circle 0x4 with the model and invalidate bits.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.memberAnalyseStoreCardCircleStatisticsModel
                        modelMemberAnalyseStoreCardCircleStatisticsModel = model.getMemberAnalyseStoreCardCircleStatisticsModel();
                    }
                    updateRegistration(2, modelMemberAnalyseStoreCardCircleStatisticsModel);


                    if (modelMemberAnalyseStoreCardCircleStatisticsModel != null) {
                        // read model.memberAnalyseStoreCardCircleStatisticsModel.get()
                        modelMemberAnalyseStoreCardCircleStatisticsModelGet = modelMemberAnalyseStoreCardCircleStatisticsModel.get();
                    }
            }
            // 0xc8 pairs showThis 0x8 with the same bits. A null model or field leaves the boolean
            // false and hides the container.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.showThis
                        modelShowThis = model.getShowThis();
                    }
                    updateRegistration(3, modelShowThis);


                    if (modelShowThis != null) {
                        // read model.showThis.get()
                        modelShowThisGet = modelShowThis.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(modelShowThisGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.showThis.get() ? View.VISIBLE : View.GONE
                    modelShowThisViewVISIBLEViewGONE = ((modelShowThisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 is for series circle 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.memberAnalyseSeriesCardCircleStatisticsModel
                        modelMemberAnalyseSeriesCardCircleStatisticsModel = model.getMemberAnalyseSeriesCardCircleStatisticsModel();
                    }
                    updateRegistration(4, modelMemberAnalyseSeriesCardCircleStatisticsModel);


                    if (modelMemberAnalyseSeriesCardCircleStatisticsModel != null) {
                        // read model.memberAnalyseSeriesCardCircleStatisticsModel.get()
                        modelMemberAnalyseSeriesCardCircleStatisticsModelGet = modelMemberAnalyseSeriesCardCircleStatisticsModel.get();
                    }
            }
            // 0xe0 is for store round 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.memberAnalyseStoreCardRoundStatisticsModel
                        modelMemberAnalyseStoreCardRoundStatisticsModel = model.getMemberAnalyseStoreCardRoundStatisticsModel();
                    }
                    updateRegistration(5, modelMemberAnalyseStoreCardRoundStatisticsModel);


                    if (modelMemberAnalyseStoreCardRoundStatisticsModel != null) {
                        // read model.memberAnalyseStoreCardRoundStatisticsModel.get()
                        modelMemberAnalyseStoreCardRoundStatisticsModelGet = modelMemberAnalyseStoreCardRoundStatisticsModel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // Visibility is set on each child's root view. A hidden child still gets its model and
            // runs its own bindings below.
            this.mboundView2.getRoot().setVisibility(modelShowRoundStatisticsViewVISIBLEViewGONE);
            this.mboundView3.getRoot().setVisibility(modelShowRoundStatisticsViewVISIBLEViewGONE);
            this.mboundView4.getRoot().setVisibility(modelShowRoundStatisticsViewGONEViewVISIBLE);
            this.mboundView5.getRoot().setVisibility(modelShowRoundStatisticsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Slot 2 gets the store round content and slot 3 the series round content; slots 4 and
            // 5 take the store and series circle content. The unwrapped value is passed, so a null
            // observable or an unset field gives the child a null model.
            this.mboundView2.setModel(modelMemberAnalyseStoreCardRoundStatisticsModelGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView3.setModel(modelMemberAnalyseSeriesCardRoundStatisticsModelGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView4.setModel(modelMemberAnalyseStoreCardCircleStatisticsModelGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView5.setModel(modelMemberAnalyseSeriesCardCircleStatisticsModelGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.container.setVisibility(modelShowThisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Set only on a model change or an invalidate, as its 0xc0 mask allows.
            this.mboundView1.setModel(modelMemberCardAnalyseBaseModel);
        }
        // Flushes children 1 to 5 inside this pass, so the nested views reflect the models just
        // handed to them before this method returns.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
        ViewDataBinding.executeBindingsOn(this.mboundView2);
        ViewDataBinding.executeBindingsOn(this.mboundView3);
        ViewDataBinding.executeBindingsOn(this.mboundView4);
        ViewDataBinding.executeBindingsOn(this.mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.memberAnalyseSeriesCardRoundStatisticsModel
        flag 1 (0x2L): model.showRoundStatistics
        flag 2 (0x4L): model.memberAnalyseStoreCardCircleStatisticsModel
        flag 3 (0x8L): model.showThis
        flag 4 (0x10L): model.memberAnalyseSeriesCardCircleStatisticsModel
        flag 5 (0x20L): model.memberAnalyseStoreCardRoundStatisticsModel
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): model.showRoundStatistics.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.showRoundStatistics.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.showThis.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): model.showThis.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): model.showRoundStatistics.get() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): model.showRoundStatistics.get() ? View.GONE : View.VISIBLE
    flag mapping end*/


    @Override
    public void setModel(@Nullable MemberCardAnalyseModel Model) {
        // Bit 0x40 is in every group mask, so the next pass re-reads all six groups and the base
        // model. Listeners hear id 92 and a rebind is requested.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 92 is the only id accepted. Any other id returns false, and a value of another type
        // fails the cast.
        if (92 == variableId) {
            setModel((com.velvovex.r2.model.MemberCardAnalyseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while this binding or any child has dirty bits, so waiting on this
            // also covers the nested sections.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x80, which every mask contains, so all groups refresh. Each child is also
            // fully invalidated first, so the pass below flushes the children along with the rest.
            mDirtyFlags = 0x80L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slots passed to updateRegistration: 0 series round, 1 show round
        // statistics, 2 store circle, 3 show this, 4 series circle, 5 store round. Other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onSeriesCardRoundChanged((android.databinding.ObservableField<com.velvovex.r2.model.MemberAnalyseRoundStatisticsModel>) object, fieldId);
            case 1 :
                return onShowRoundStatisticsChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onStoreCardCircleChanged((android.databinding.ObservableField<com.velvovex.r2.model.MemberAnalyseVerticalRoundStatisticsModel>) object, fieldId);
            case 3 :
                return onShowThisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onSeriesCardCircleChanged((android.databinding.ObservableField<com.velvovex.r2.model.MemberAnalyseVerticalRoundStatisticsModel>) object, fieldId);
            case 5 :
                return onStoreCardRoundChanged((android.databinding.ObservableField<com.velvovex.r2.model.MemberAnalyseRoundStatisticsModel>) object, fieldId);
        }
        return false;
    }
    private boolean onSeriesCardRoundChanged(android.databinding.ObservableField<com.velvovex.r2.model.MemberAnalyseRoundStatisticsModel> ModelMemberAnalyseSeriesCardRoundStatisticsModel, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit, and returning true tells the
        // caller to request a rebind. This one marks slot 3's model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowRoundStatisticsChanged(android.databinding.ObservableBoolean ModelShowRoundStatistics, int fieldId) {
        // Sets 0x2, redoing the four section visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStoreCardCircleChanged(android.databinding.ObservableField<com.velvovex.r2.model.MemberAnalyseVerticalRoundStatisticsModel> ModelMemberAnalyseStoreCardCircleStatisticsModel, int fieldId) {
        // Sets 0x4, giving slot 4 a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowThisChanged(android.databinding.ObservableBoolean ModelShowThis, int fieldId) {
        // Sets 0x8, redoing only the container visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSeriesCardCircleChanged(android.databinding.ObservableField<com.velvovex.r2.model.MemberAnalyseVerticalRoundStatisticsModel> ModelMemberAnalyseSeriesCardCircleStatisticsModel, int fieldId) {
        // Sets 0x10, for slot 5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onStoreCardRoundChanged(android.databinding.ObservableField<com.velvovex.r2.model.MemberAnalyseRoundStatisticsModel> ModelMemberAnalyseStoreCardRoundStatisticsModel, int fieldId) {
        // Sets 0x20, for slot 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
