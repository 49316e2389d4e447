/*
 * Keeps the backgrounds of two image views in step with a MarketPlanChildModel's observable
 * integer fields, leftImageId and rightImageId. setModel and the field listeners only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock,
 * re-registers on the current model's fields, unboxes the values and passes them to
 * DataBindingAdapter.setBackgroundRes for each view whose mask matched. The model bit and the
 * invalidate bit are in both masks, so either one refreshes both images.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.model.MarketPlanChildModel;

public class MarketplanChild05BindingImpl extends MarketplanChild05Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * All ones so the first pass applies everything; the constructor's invalidateAll() call leaves only the
     * rebind bit, which both masks include.
     */
    private long mDirtyFlags = -1L;

    public MarketplanChild05BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three tagged views: index 0 is the layout, 1 is the left image and 2 is the right image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private MarketplanChild05BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 2 tracked observable fields, with local ids 0 for leftImageId and 1 for rightImageId.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both backgrounds are applied even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 103 is accepted, and it goes to setModel. Any other id returns false.
        if (103 == variableId) {
            setModel((MarketPlanChildModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MarketPlanChildModel Model) {
        this.model = Model;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new or null model resets both backgrounds on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the local ids passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeLeftImageId((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeRightImageId((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLeftImageId(ObservableField<Integer> LeftImageId, int fieldId) {
        // Only fieldId 0, the id ObservableField reports on set, marks the left image dirty. Any
        // other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightImageId(ObservableField<Integer> RightImageId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change made during this pass triggers a
        // new pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer leftImageIdGet = null;
        int leftImageIdUnboxed = 0;
        MarketPlanChildModel model = this.model;
        java.lang.Integer rightImageIdGet = null;
        int rightImageIdUnboxed = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // For example, a rightImageId change sets 0x2; since 0x2 & 0xd is 0, the left value is
            // not reread and the left background is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Integer> leftImageId = null;
                if (model != null) {
                    // read model.leftImageId
                    leftImageId = model.leftImageId;
                }
                updateRegistration(0, leftImageId);
                if (leftImageId != null) {
                    leftImageIdGet = leftImageId.get();
                }
                // safeUnbox turns a null Integer into 0. A missing model, missing field or unset
                // value therefore passes resource id 0 instead of throwing on unboxing.
                leftImageIdUnboxed = ViewDataBinding.safeUnbox(
                        leftImageIdGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Integer> rightImageId = null;
                if (model != null) {
                    // read model.rightImageId
                    rightImageId = model.rightImageId;
                }
                updateRegistration(1, rightImageId);
                if (rightImageId != null) {
                    rightImageIdGet = rightImageId.get();
                }
                rightImageIdUnboxed = ViewDataBinding.safeUnbox(
                        rightImageIdGet);
            }
        }


        // Each view is written only when its mask matched. After setModel the flags are 0x4, both
        // masks match, and both backgrounds are set.
        if ((dirtyFlags & 0xeL) != 0) {
            DataBindingAdapter.setBackgroundRes(this.mboundView2,
                    rightImageIdUnboxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            DataBindingAdapter.setBackgroundRes(this.mboundView1,
                    leftImageIdUnboxed);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model.leftImageId
        flag 1 (0x2L): model.rightImageId
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
