/*
 * Binds a MemberCardAnalyseBaseModel to a LinearLayout that holds a Space and three included
 * layouts: a second tab bar, a time section and a define-time section. The tab bar model sits in
 * an ObservableField, and the Space's visibility follows the define-time model's ObservableBoolean
 * showThis. Both are watched, so changes to them set dirty bits. The time-section and define-time
 * models are read through plain getters and only when the whole model is set or invalidated.
 * executeBindings takes the bits under the lock, updates only what they cover and then runs all
 * three included bindings.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MemberCardAnalyseBaseModel;

public class MemberCardanalyseBaseBindingImpl extends MemberCardanalyseBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root LinearLayout, 1 Space, and 2 to 4 the tab bar, time section and
        // define-time includes, all placed directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"member_cardanalyse_second_tabbar", "member_cardanalyse_timesection", "member_cardanalyse_definetime"}, new int[] {2, 3, 4}, new int[] {R.layout.member_cardanalyse_second_tabbar, R.layout.member_cardanalyse_timesection, R.layout.member_cardanalyse_definetime});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.velvovex.r2.databinding.MemberCardanalyseSecondTabbarBinding mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.velvovex.r2.databinding.MemberCardanalyseTimesectionBinding mboundView4;
    @Nullable
    private final com.velvovex.r2.databinding.MemberCardanalyseDefinetimeBinding mboundView5;
    @NonNull
    private final android.support.v4.widget.Space mboundView1;

    public MemberCardanalyseBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberCardanalyseBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed slot 0 is the tab bar ObservableField and slot 1 is the showThis
        // ObservableBoolean.
        super(bindingComponent, root, 2
            );
        // Field names do not match slot numbers: mboundView3 holds slot 2, mboundView4 holds slot
        // 3 and mboundView5 holds slot 4.
        this.mboundView3 = (com.velvovex.r2.databinding.MemberCardanalyseSecondTabbarBinding) bindings[2];
        setContainedBinding(mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.velvovex.r2.databinding.MemberCardanalyseTimesectionBinding) bindings[3];
        setContainedBinding(mboundView4);
        this.mboundView5 = (com.velvovex.r2.databinding.MemberCardanalyseDefinetimeBinding) bindings[4];
        setContainedBinding(mboundView5);
        this.mboundView1 = (android.support.v4.widget.Space) bindings[1];
        this.mboundView1.setTag(null);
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
        // Work is pending if own bits are set or any of the three included bindings reports
        // pending work.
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
            // 0x8 passes 0xd, 0xe and 0xc, so a full invalidation refreshes the Space and all
            // three included models.
            mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too, since each displays a model taken from this one.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 or 1 returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondTabBar((android.databinding.ObservableField<com.velvovex.r2.model.MemberCardAnalyseSecondTabBarModel>) object, fieldId);
            case 1 :
                return onChangeShowThis((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondTabBar(android.databinding.ObservableField<com.velvovex.r2.model.MemberCardAnalyseSecondTabBarModel> SecondTabBar, int fieldId) {
        // Only field id 0 sets bit 0x1, which mask 0xd alone tests, so only the tab bar is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowThis(android.databinding.ObservableBoolean ShowThis, int fieldId) {
        // Bit 0x2 passes only mask 0xe, so a showThis change updates just the Space's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 90 is the only id handled; any other id returns false.
        if (90 == variableId) {
            setModel((MemberCardAnalyseBaseModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MemberCardAnalyseBaseModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x4 passes every mask, so a new model refreshes the tab bar, the Space and both
            // plain sub-models.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int vMemberCardAnalyseDefineTimeModelShowThisViewVISIBLEViewGONE = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.MemberCardAnalyseBaseModel model_ = model;
        com.velvovex.r2.model.MemberCardAnalyseTimeSectionModel modelMemberCardAnalyseTimeSectionModel = null;
        com.velvovex.r2.model.MemberCardAnalyseSecondTabBarModel modelSecondTabBarModel = null;
        android.databinding.ObservableField<com.velvovex.r2.model.MemberCardAnalyseSecondTabBarModel> memberCardAnalyseSecondTabBarModel = null;
        android.databinding.ObservableBoolean memberCardAnalyseDefineTimeModelShowThis = null;
        boolean showThisGet = false;
        com.velvovex.r2.model.MemberCardAnalyseDefineTimeModel memberCardAnalyseDefineTimeModel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model_ != null) {
                        // read model.memberCardAnalyseSecondTabBarModel
                        memberCardAnalyseSecondTabBarModel = model_.getMemberCardAnalyseSecondTabBarModel();
                    }
                    // Re-points slot 0 at the current tab bar field; null drops the old listener.
                    updateRegistration(0, memberCardAnalyseSecondTabBarModel);


                    if (memberCardAnalyseSecondTabBarModel != null) {
                        // read model.memberCardAnalyseSecondTabBarModel.get()
                        modelSecondTabBarModel = memberCardAnalyseSecondTabBarModel.get();
                    }
            }
            // Example: toggling showThis gives dirtyFlags 0x2; 0xd and 0xc fail, so only the
            // define-time model is read and only the Space is changed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model_ != null) {
                        // read model.memberCardAnalyseDefineTimeModel
                        memberCardAnalyseDefineTimeModel = model_.getMemberCardAnalyseDefineTimeModel();
                    }


                    if (memberCardAnalyseDefineTimeModel != null) {
                        // read model.memberCardAnalyseDefineTimeModel.showThis
                        memberCardAnalyseDefineTimeModelShowThis = memberCardAnalyseDefineTimeModel.getShowThis();
                    }
                    // Only showThis is watched, not the define-time model object, so a different
                    // define-time model is picked up only after a new model or an invalidation.
                    updateRegistration(1, memberCardAnalyseDefineTimeModelShowThis);


                    // A missing define-time model or showThis leaves showThisGet false.
                    if (memberCardAnalyseDefineTimeModelShowThis != null) {
                        // read model.memberCardAnalyseDefineTimeModel.showThis.get()
                        showThisGet = memberCardAnalyseDefineTimeModelShowThis.get();
                    }
                // Records the chosen branch in the local copy of the flags: 0x20 for true, 0x10
                // for false.
                if((dirtyFlags & 0xeL) != 0) {
                    if(showThisGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read model.memberCardAnalyseDefineTimeModel.showThis.get() ? View.VISIBLE : View.GONE
                    vMemberCardAnalyseDefineTimeModelShowThisViewVISIBLEViewGONE = ((showThisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Any bit that passes 0xc also passes 0xe, so the define-time model has already been
            // read above by the time it is handed to mboundView5.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model_ != null) {
                        // read model.memberCardAnalyseTimeSectionModel
                        modelMemberCardAnalyseTimeSectionModel = model_.getMemberCardAnalyseTimeSectionModel();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(vMemberCardAnalyseDefineTimeModelShowThisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Gets the tab bar model, or null if the model or its field is absent.
            this.mboundView3.setModel(modelSecondTabBarModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView4.setModel(modelMemberCardAnalyseTimeSectionModel);
            this.mboundView5.setModel(memberCardAnalyseDefineTimeModel);
        }
        // The three included bindings run after their models are set, so they reflect them in this
        // same pass.
        android.databinding.ViewDataBinding.executeBindingsOn(this.mboundView3);
        android.databinding.ViewDataBinding.executeBindingsOn(this.mboundView4);
        android.databinding.ViewDataBinding.executeBindingsOn(this.mboundView5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.memberCardAnalyseSecondTabBarModel
        flag 1 (0x2L): model.memberCardAnalyseDefineTimeModel.showThis
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.memberCardAnalyseDefineTimeModel.showThis.get() is false
        flag 5 (0x20L): model.memberCardAnalyseDefineTimeModel.showThis.get() is true
    flag mapping end*/
}
