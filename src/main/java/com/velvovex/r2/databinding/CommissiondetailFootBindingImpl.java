/*
 * Keeps the commission footer views in step with a CommissionDetailFootModel. The model's total is
 * passed through MoneyConvertUtil.centsToYuan and shown in totalText, and its noItem flag hides or
 * shows a second view. Changes arrive through setModel, invalidateAll or a change callback from
 * one of the two observables, and each of these only sets bits in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * affected parts of the model, re-registers listeners on the current observables and writes the
 * views.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class CommissiondetailFootBindingImpl extends CommissiondetailFootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public CommissiondetailFootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array by index. Index 0 is the
        // root LinearLayout, index 1 is the view whose visibility follows noItem, and index 2 is
        // the total text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommissiondetailFootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field slots: slot 0 for model.noItem and slot 1 for model.total,
        // matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.velvovex.r2.commomview.StyleDinTextView) bindings[2]
            );
        this.totalText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root view so it can be found from that view later;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    // 0x1: model.noItem, 0x2: model.total, 0x4: model, 0x8: full rebind
    private long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change callback that has not
            // been bound yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the full-rebind bit is part of both masks tested in
            // executeBindings and so covers both views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeModelNoItem((android.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeModelTotal((android.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNoItem(android.databinding.ObservableBoolean ModelNoItem, int fieldId) {
        // Only field id 0, which an observable reports when its whole value changes, marks the
        // noItem bit. Any other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotal(android.databinding.ObservableLong ModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the only variable id accepted, and it is the same id that setModel announces
        // through notifyPropertyChanged. Any other id leaves the model untouched and returns
        // false.
        if (38 == variableId) {
            setModel((com.velvovex.r2.model.CommissionDetailFootModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.CommissionDetailFootModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Property listeners hear about the new model before the views change, because
        // requestRebind only schedules executeBindings.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a change that lands while the
            // views are being written sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidDatabindingViewDataBindingSafeUnboxModelNoItem = false;
        int ModelTotalCount = 0;
        com.velvovex.r2.model.CommissionDetailFootModel Model = this.model;
        long MoneyConvertUtilCentsToYuanModelTotalAndroidDatabindingViewDataBindingSafeUnboxModelNoItem = 0;
        android.databinding.ObservableBoolean ModelNoItem = null;
        android.databinding.ObservableLong ModelTotal = null;
        java.lang.String MoneyConvertUtilCentsToYuanModelTotal = null;

            // 0xd combines noItem (0x1), model (0x4) and full rebind (0x8), so a change that
            // touches only total skips this block.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (Model != null) {
                        // read model.noItem
                        ModelNoItem = Model.noItem;
                    }
                    // Points listener slot 0 at the current noItem observable, or drops it when
                    // the model or the field is null, so changes on a previous model no longer
                    // trigger rebinds.
                    updateRegistration(0, ModelNoItem);


                    if (ModelNoItem != null) {
                        // read model.noItem.get()
                        androidDatabindingViewDataBindingSafeUnboxModelNoItem = ModelNoItem.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxModelNoItem) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read model.noItem.get() ? 8 : 0
                    ModelTotalCount = ((androidDatabindingViewDataBindingSafeUnboxModelNoItem) ? (8) : (0));
            }
            // 0xe combines total (0x2), model (0x4) and full rebind (0x8), and it is the same mask
            // that guards the setText call below.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (Model != null) {
                        // read model.total
                        ModelTotal = Model.total;
                    }
                    updateRegistration(1, ModelTotal);


                    // With a null model or a null total the amount stays 0, so centsToYuan(0) is
                    // what totalText receives.
                    if (ModelTotal != null) {
                        // read model.total.get()
                        MoneyConvertUtilCentsToYuanModelTotalAndroidDatabindingViewDataBindingSafeUnboxModelNoItem = ModelTotal.get();
                    }


                    // read com.velvovex.r2.util.MoneyConvertUtil.centsToYuan(model.total.get())
                    MoneyConvertUtilCentsToYuanModelTotal = com.velvovex.r2.util.MoneyConvertUtil.centsToYuan(MoneyConvertUtilCentsToYuanModelTotalAndroidDatabindingViewDataBindingSafeUnboxModelNoItem);
            }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The text is written only under the mask that computed it, so a pass triggered only
            // by noItem never overwrites the total with the null default.
            TextViewBindingAdapter.setText(this.totalText, MoneyConvertUtilCentsToYuanModelTotal);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(ModelTotalCount);
        }
    }
}
