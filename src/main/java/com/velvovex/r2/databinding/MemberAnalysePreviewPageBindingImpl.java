/*
 * Binds a MemberPreviewModel onto a LinearLayout root that includes three child layouts: the base
 * card, the round statistics and the circle statistics. Four observable fields of the model get
 * local slots 0 to 3, whose changes set dirty bits. executeBindings turns the bits into visibility
 * values and child models, pushes them into the child bindings, then runs each child's pending
 * bindings so the whole tree updates in one pass. showThis shows or hides the root.
 * showRoundStatistics picks between the two statistics children: round when true, circle when
 * false, so one is visible and the other is GONE.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MemberAnalyseCircleStatisticsModel;
import com.velvovex.r2.model.MemberAnalyseRoundStatisticsModel;
import com.velvovex.r2.model.MemberCardAnalyseBaseModel;
import com.velvovex.r2.model.MemberPreviewModel;

public class MemberAnalysePreviewPageBindingImpl extends MemberAnalysePreviewPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for four bound elements. The include entry at index 0 declares that the three
        // included layouts sit directly under the root and receive binding indexes 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"member_cardanalyse_base", "member_analyse_roundstatistics", "member_analyse_circlestatistics"},
            new int[] {1, 2, 3},
            new int[] {R.layout.member_cardanalyse_base, R.layout.member_analyse_roundstatistics,
                R.layout.member_analyse_circlestatistics});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final MemberCardanalyseBaseBinding mboundView1;
    @Nullable
    private final MemberAnalyseRoundstatisticsBinding mboundView2;
    @Nullable
    private final MemberAnalyseCirclestatisticsBinding mboundView3;
    @NonNull
    private final LinearLayout mboundView0;

    public MemberAnalysePreviewPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For indexes 1 to 3, mapBindings stores child binding objects rather than views, which
        // the constructor casts accordingly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberAnalysePreviewPageBindingImpl(DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        super(bindingComponent, root, 4
        );
        this.mboundView1 = (MemberCardanalyseBaseBinding) bindings[1];
        // Registering the child as contained makes its rebind requests go through this parent, so
        // the parent's pass also drives the child.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MemberAnalyseRoundstatisticsBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (MemberAnalyseCirclestatisticsBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the page, even when this binding's own
        // bits are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // Children are invalidated together with the parent so the next pass rewrites their views
        // as well.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Slot numbers match the updateRegistration indexes in executeBindings. fieldId 0 in each
        // handler is the whole-value notification that set() sends.
        switch (localFieldId) {
        case 0 :
            return onChangeModelMemberAnalyseRoundStatisticsModel((ObservableField<MemberAnalyseRoundStatisticsModel>) variable, variableId);
        case 1 :
            return onChangeModelShowRoundStatistics((ObservableBoolean) variable, variableId);
        case 2 :
            return onChangeModelMemberAnalyseCircleStatisticsModel((ObservableField<MemberAnalyseCircleStatisticsModel>) variable, variableId);
        case 3 :
            return onChangeModelShowThis((ObservableBoolean) variable, variableId);
        }
        return false;
    }
    private boolean onChangeModelMemberAnalyseRoundStatisticsModel(ObservableField<MemberAnalyseRoundStatisticsModel> ModelMemberAnalyseRoundStatisticsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowRoundStatistics(ObservableBoolean ModelShowRoundStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMemberAnalyseCircleStatisticsModel(ObservableField<MemberAnalyseCircleStatisticsModel> ModelMemberAnalyseCircleStatisticsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowThis(ObservableBoolean ModelShowThis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 98 is accepted; other ids return false and leave the model unchanged.
        if (98 == variableId) {
            setModel((MemberPreviewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MemberPreviewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is inside every group mask, including 0x30, so a new model re-reads all four
            // observables and the plain base-card model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.showRoundStatistics
        ObservableBoolean modelShowRoundStatistics = null;
        // model
        MemberPreviewModel model = mModel;
        // model.memberAnalyseRoundStatisticsModel.get()
        MemberAnalyseRoundStatisticsModel modelMemberAnalyseRoundStatisticsModelGet = null;
        // model.memberAnalyseRoundStatisticsModel
        ObservableField<MemberAnalyseRoundStatisticsModel> modelMemberAnalyseRoundStatisticsModel = null;
        // model.showRoundStatistics.get()
        boolean modelShowRoundStatisticsGet = false;
        // model.showThis
        ObservableBoolean modelShowThis = null;
        // model.memberAnalyseCircleStatisticsModel
        ObservableField<MemberAnalyseCircleStatisticsModel> modelMemberAnalyseCircleStatisticsModel = null;
        // model.showThis.get()
        boolean showThisGet = false;
        // model.memberAnalyseCircleStatisticsModel.get()
        MemberAnalyseCircleStatisticsModel modelMemberAnalyseCircleStatisticsModelGet = null;
        // model.memberCardAnalyseBaseModel
        MemberCardAnalyseBaseModel modelMemberCardAnalyseBaseModel = null;


        int modelShowRoundStatisticsViewVISIBLEViewGONE = 0;
        int modelShowRoundStatisticsViewGONEViewVISIBLE = 0;
        int modelShowThisViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.memberAnalyseRoundStatisticsModel
                        modelMemberAnalyseRoundStatisticsModel = model.getMemberAnalyseRoundStatisticsModel();
                    }
                    // Registering the current observable, or null when there is no model, moves
                    // the slot 0 listener off any previous model's field.
                    updateRegistration(0, modelMemberAnalyseRoundStatisticsModel);

                    if (modelMemberAnalyseRoundStatisticsModel != null) {
                        // read model.memberAnalyseRoundStatisticsModel.get()
                        modelMemberAnalyseRoundStatisticsModelGet = modelMemberAnalyseRoundStatisticsModel.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        // read model.showRoundStatistics
                        modelShowRoundStatistics = model.getShowRoundStatistics();
                    }
                    updateRegistration(1, modelShowRoundStatistics);

                    if (modelShowRoundStatistics != null) {
                        // read model.showRoundStatistics.get()
                        modelShowRoundStatisticsGet = modelShowRoundStatistics.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelShowRoundStatisticsGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.showRoundStatistics.get() ? View.VISIBLE : View.GONE
                    modelShowRoundStatisticsViewVISIBLEViewGONE = ((modelShowRoundStatisticsGet) ? (View.VISIBLE) : (View.GONE));
                    // read model.showRoundStatistics.get() ? View.GONE : View.VISIBLE
                    modelShowRoundStatisticsViewGONEViewVISIBLE = ((modelShowRoundStatisticsGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                        // read model.memberAnalyseCircleStatisticsModel
                        modelMemberAnalyseCircleStatisticsModel = model.getMemberAnalyseCircleStatisticsModel();
                    }
                    updateRegistration(2, modelMemberAnalyseCircleStatisticsModel);

                    if (modelMemberAnalyseCircleStatisticsModel != null) {
                        // read model.memberAnalyseCircleStatisticsModel.get()
                        modelMemberAnalyseCircleStatisticsModelGet = modelMemberAnalyseCircleStatisticsModel.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                        // read model.showThis
                        modelShowThis = model.getShowThis();
                    }
                    updateRegistration(3, modelShowThis);

                    if (modelShowThis != null) {
                        // read model.showThis.get()
                        showThisGet = modelShowThis.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(showThisGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read model.showThis.get() ? View.VISIBLE : View.GONE
                    modelShowThisViewVISIBLEViewGONE = ((showThisGet) ? (View.VISIBLE) : (View.GONE));
            }
            // memberCardAnalyseBaseModel is read as a plain value with no registration, so only a
            // new model (0x10) or a full invalidate (0x20) refreshes it. Changes inside it are not
            // observed here.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.memberCardAnalyseBaseModel
                        modelMemberCardAnalyseBaseModel = model.getMemberCardAnalyseBaseModel();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setModel(modelMemberCardAnalyseBaseModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A false or missing showThis makes the whole page GONE, children included.
            this.mboundView0.setVisibility(modelShowThisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility is set on each child's root view, because an included layout has no
            // separate wrapper view in this tree.
            this.mboundView2.getRoot().setVisibility(modelShowRoundStatisticsViewVISIBLEViewGONE);
            this.mboundView3.getRoot().setVisibility(modelShowRoundStatisticsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The child receives the unwrapped value. A later set() on the outer ObservableField
            // sets bit 0x1, and the new value is fetched and passed down on the next pass.
            this.mboundView2.setModel(modelMemberAnalyseRoundStatisticsModelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The circle child takes its data through setStatistics rather than setModel.
            this.mboundView3.setStatistics(modelMemberAnalyseCircleStatisticsModelGet);
        }
        // Children run their pending bindings synchronously after the parent has called their
        // setters, so parent and child views change in the same frame.
        ViewDataBinding.executeBindingsOn(mboundView1);
        ViewDataBinding.executeBindingsOn(mboundView2);
        ViewDataBinding.executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.memberAnalyseRoundStatisticsModel
        flag 1 (0x2L): model.showRoundStatistics
        flag 2 (0x4L): model.memberAnalyseCircleStatisticsModel
        flag 3 (0x8L): model.showThis
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.showRoundStatistics != true
        flag 7 (0x80L): model.showRoundStatistics
        flag 8 (0x100L): model.showThis != true
        flag 9 (0x200L): model.showThis
        flag 10 (0x400L): model.showRoundStatistics != true
        flag 11 (0x800L): model.showRoundStatistics
    flag mapping end*/
}
