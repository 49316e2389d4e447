/*
 * Shows or hides rootLayout from the model's isAppointComission flag and passes the whole model to
 * an included basecomissionsetting_view binding. setCommissionSettingModel and the observable
 * callback mark bits in mDirtyFlags and request a rebind. executeBindings clears the bits under
 * the lock, re-registers the observable, computes visibility and writes the views whose bits are
 * set. The include shares invalidation, lifecycle owner and execution with this binding.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.model.LComissionSettingModel;

public class FragmentLcomissionsettingBindingImpl extends FragmentLcomissionsettingBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the outer LinearLayout that holds the include, 1 is rootLayout, 2 is
        // the included binding; no views are looked up by id.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(
                0
                , new String[]{"basecomissionsetting_view"}
                , new int[]{2}
                , new int[]{R.layout.basecomissionsetting_view});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 isAppointComission changed, 0x2 model set, 0x4 full invalidation; 0x8 and 0x10
     * appear only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @Nullable
    private final BasecomissionsettingViewBinding mboundView2;
    public FragmentLcomissionsettingBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, INCLUDES, sViewsWithIds));
    }
    private FragmentLcomissionsettingBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // One observable slot, used for isAppointComission.
        super(_bindingComponent, _root, 1
            , (FrameLayout) _bindings[1]
            );
        this.rootLayout.setTag(null);
        this.mboundView0 = (LinearLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (BasecomissionsettingViewBinding) _bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both masks 0x7 and 0x6, so the first pass writes rootLayout
            // visibility and the include's model.
            mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isAppointComission observable registered in executeBindings.
                return onChangeCommissionSettingModelIsAppointComission((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommissionSettingModelIsAppointComission(ObservableBoolean CommissionSettingModelIsAppointComission, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCommissionSettingModel(@Nullable LComissionSettingModel CommissionSettingModel) {
        this.mCommissionSettingModel = CommissionSettingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 76 is the id setVariable routes back to this setter.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the setters keeps a change made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        LComissionSettingModel commissionSettingModel = mCommissionSettingModel;
        ObservableBoolean commissionSettingModelIsAppointComission = null;
        boolean commissionSettingModelIsAppointComissionGet = false;
        int commissionSettingModelIsAppointComissionBindRootLayoutAndroidVisibility = 0;

        // Every bit of 0x7 leads here, so even a model swap with no flag change recomputes
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {


            // The field is read directly, not through a getter; with a null model it stays null.
            if (commissionSettingModel != null) {
                // read commissionSettingModel.isAppointComission
                commissionSettingModelIsAppointComission = commissionSettingModel.isAppointComission;
            }
            // A null observable unregisters slot 0, so an old model's flag stops triggering
            // rebinds.
            updateRegistration(0, commissionSettingModelIsAppointComission);


            if (commissionSettingModelIsAppointComission != null) {
                // read commissionSettingModel.isAppointComission.get()
                commissionSettingModelIsAppointComissionGet = commissionSettingModelIsAppointComission.get();
            }
            // Sets 0x10 for true and 0x8 for false, on the local copy only.
            if ((dirtyFlags & 0x7L) != 0) {
                if(commissionSettingModelIsAppointComissionGet) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read commissionSettingModel.isAppointComission.get() ? View.VISIBLE : View.GONE
                commissionSettingModelIsAppointComissionBindRootLayoutAndroidVisibility = ((commissionSettingModelIsAppointComissionGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: a null model or a false flag gives View.GONE, hiding rootLayout; a true
            // flag gives View.VISIBLE.
            if ((dirtyFlags & 0x7L) != 0) {
            this.rootLayout.setVisibility(commissionSettingModelIsAppointComissionBindRootLayoutAndroidVisibility);
        }
        // 0x6 skips a flag-only change (0x1 & 0x6 = 0): the include gets the model again only when
        // it is replaced or on invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setComissionSetting(commissionSettingModel);
        }
        // Executes the include's pending bindings right after its model is set.
        executeBindingsOn(mboundView2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (76 == variableId) {
            setCommissionSettingModel((LComissionSettingModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
