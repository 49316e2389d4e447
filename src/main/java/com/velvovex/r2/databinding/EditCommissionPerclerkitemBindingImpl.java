/*
 * Keeps the per-clerk row in sync with its model: the clerk name fills clerkNameText, the total
 * amount in cents is converted by MoneyConvertUtil.centsToYuan into totalMoneyText, and a boolean
 * ensured flag shows or hides a second text view. Changes arrive through setModel, invalidateAll
 * or the three observable listeners. Each of these sets bits in mDirtyFlags under a lock and
 * requests a rebind. executeBindings then takes a snapshot of the flags and clears them. It
 * re-registers and reads only the observables whose bits are set, and it writes only the views
 * that depend on them.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.model.EditCommissionPerClerkItemModel;
import com.velvovex.r2.util.MoneyConvertUtil;

public class EditCommissionPerclerkitemBindingImpl extends EditCommissionPerclerkitemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The list view has an id but no binding expression, so it is located by id and placed in slot
     * 4 of the mapped view array; the other slots hold views found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is isEnsured, 2 is clerkName, 4 is totalMoney, 8 is a new model and 16 is a full
     * invalidate. The initial -1 has every bit set, and the constructor's invalidateAll then
     * replaces it with 16.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    static {
        sViewsWithIds.put(R.id.edit_commission_perclerkitem_id_lv, 4);
    }

    public EditCommissionPerclerkitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 root layout, 1 clerk name, 2 the ensured-only text, 3 total
        // money, 4 the list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EditCommissionPerclerkitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves listener slots for isEnsured, clerkName and totalMoney, matching
        // the ids passed to updateRegistration.
        super(bindingComponent, root, 3, (TextView) bindings[1], (ScrollListView) bindings[4], (StyleDinTextView) bindings[3]);
        // Clearing the tags that carried binding markers leaves the views free for application use
        // once mapping is done.
        this.clerkNameText.setTag(null);
        this.totalMoneyText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass to evaluate every expression even before a model is set, so the
        // views start from a consistent empty state.
        invalidateAll();
    }

    private boolean onChangeIsEnsured(ObservableBoolean isEnsured, int fieldId) {
        // Field id 0 means the whole observable value changed; any other id is ignored and
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClerkName(ObservableField<String> clerkName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalMoney(ObservableLong totalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means a change that arrives
            // mid-pass sets fresh bits and triggers another pass instead of being lost.
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String clerkNameModelClerkNameGet = null;
        String modelTotalMoneyYuan = null;
        EditCommissionPerClerkItemModel model = this.model;
        ObservableField<String> clerkName = null;
        int mboundView2VisibilityMOptionalIsEnsuredGetMboundView2AndroidViewVisibilityGone = 0;
        ObservableLong totalMoney = null;
        String modelClerkNameGet = null;
        ObservableBoolean isEnsured = null;
        long modelTotalMoneyGet = 0L;
        boolean modelIsEnsuredGet = false;

        // 31 is 1|2|4|8|16, so this block is skipped only when nothing is dirty.
        if ((localDirtyFlags & 31L) != 0) {


            // 25 is 16|8|1: a full invalidate, a new model, or a change to isEnsured itself.
            if ((localDirtyFlags & 25L) != 0) {

                if (model != null) {
                    // read model.isEnsured
                    isEnsured = model.isEnsured;
                }
                // Passing null detaches any listener held in slot 0, so replacing or clearing the
                // model stops updates from the old observable.
                updateRegistration(0, isEnsured);


                if (isEnsured != null) {
                    // read model.isEnsured.get()
                    modelIsEnsuredGet = isEnsured.get();
                }
                if ((localDirtyFlags & 25L) != 0) {
                    if (modelIsEnsuredGet) {
                        localDirtyFlags |= 64L;
                    } else {
                        localDirtyFlags |= 32L;
                    }
                }


                // With no model or no isEnsured observable, the flag stays false and the view is
                // GONE.
                mboundView2VisibilityMOptionalIsEnsuredGetMboundView2AndroidViewVisibilityGone = modelIsEnsuredGet ? View.VISIBLE : View.GONE;
            }
            // 26 is 16|8|2, so the clerk name is reread on invalidate, on a new model, or when
            // clerkName fires.
            if ((localDirtyFlags & 26L) != 0) {

                if (model != null) {
                    // read model.clerkName
                    clerkName = model.clerkName;
                }
                updateRegistration(1, clerkName);


                if (clerkName != null) {
                    // read model.clerkName.get()
                    modelClerkNameGet = clerkName.get();
                }
                clerkNameModelClerkNameGet = modelClerkNameGet;
            }
            // 28 is 16|8|4. For example, totalMoney holding 1250 is read as 1250 cents and passed
            // to centsToYuan; if model or totalMoney is null, 0 is passed.
            if ((localDirtyFlags & 28L) != 0) {

                if (model != null) {
                    // read model.totalMoney
                    totalMoney = model.totalMoney;
                }
                updateRegistration(2, totalMoney);


                if (totalMoney != null) {
                    // read model.totalMoney.get()
                    modelTotalMoneyGet = totalMoney.get();
                }


                // read MoneyConvertUtil.centsToYuan(model.totalMoney.get())
                modelTotalMoneyYuan = MoneyConvertUtil.centsToYuan(modelTotalMoneyGet);
            }
        }
        // View writes use the same masks as the reads above, so a view is touched only when a
        // value it depends on was recomputed.
        if ((localDirtyFlags & 26L) != 0) {

            TextViewBindingAdapter.setText(this.clerkNameText, clerkNameModelClerkNameGet);
        }
        if ((localDirtyFlags & 28L) != 0) {

            TextViewBindingAdapter.setText(this.totalMoneyText, modelTotalMoneyYuan);
        }
        if ((localDirtyFlags & 25L) != 0) {

            this.mboundView2.setVisibility(mboundView2VisibilityMOptionalIsEnsuredGetMboundView2AndroidViewVisibilityGone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 16 is enough because 16 is part of the 25, 26 and 28 masks, so all
            // three views refresh.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number here is the one given to updateRegistration, so case 0 is isEnsured, 1
        // clerkName and 2 totalMoney.
        switch (localFieldId) {
            case 0:
                return onChangeIsEnsured((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeClerkName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTotalMoney((ObservableLong) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable id is handled; any other id leaves state unchanged and returns
        // false.
        if (23 == variableId) {
            setModel((EditCommissionPerClerkItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable EditCommissionPerClerkItemModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 8 is in every view mask, so a new model, even null, re-registers all three
            // observables and rewrites every view.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
